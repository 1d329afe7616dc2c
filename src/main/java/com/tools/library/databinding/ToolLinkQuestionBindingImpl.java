/*
 * Binds a ToolLinkQuestionViewModel to a question row made of a title include, score and
 * explanation texts, three icons, a results view and a linked-table include. The view model's
 * property notifications arrive through onFieldChange and onChangeItem, which set one bit per
 * property in mDirtyFlags. setItem sets the whole-item bit and requests a rebind. executeBindings
 * then copies and clears that mask, calls only the getters whose bits are set, writes the values
 * into the views, and finally runs both include bindings. invalidateAll sets only bit 16, and
 * every mask in executeBindings tests that bit, so one call refreshes every view.
 */
package com.tools.library.databinding;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;

import com.tools.library.BR;
import com.tools.library.data.model.item.Result;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.view.BindingAdapters;
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel;

import java.util.List;

public class ToolLinkQuestionBindingImpl extends ToolLinkQuestionBinding  {

    /**
     * Root slot 0 holds two included layouts, placed in binding slots 8 and 9; slot 10 is the
     * space view found by id, so the array has 11 slots (0–10).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 must equal the slot count passed to mapBindings in the public constructor, or
        // indexing the bindings array would go out of range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"question_title_view", "tool_link_table_view"},
            new int[] {8, 9},
            new int[] {com.tools.library.R.layout.question_title_view,
                com.tools.library.R.layout.tool_link_table_view});
        // Maps views that carry only an id and no binding expression to their slot, here the space
        // view to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tools.library.R.id.space, 10);
    }
    /**
     * Slot 0 of the bindings array; it receives the click listener and the rounded-corner styling.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl itemOnLinkClickListener;

    public ToolLinkQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolLinkQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local objects: 0 is the item, 1 the table include and 2
        // the title include, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.tools.library.databinding.ToolLinkTableViewBinding) bindings[9]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.explanation.setTag(null);
        setContainedBinding(this.includeQuestionTitle);
        this.linkedScore.setTag(null);
        this.linkedScoreText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolLinkIconAdd.setTag(null);
        this.toolLinkIconOpen.setTag(null);
        this.toolLinkIconOpen2.setTag(null);
        this.toolLinkResults.setTag(null);
        setContainedBinding(this.toolLinkTable);
        // Attaches this binding to the root view so that DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty bits can be set from notifying threads while executeBindings copies them, so every
        // access to the mask takes this lock.
        synchronized(this) {
                // Overwrites rather than ORs the mask; bit 16 alone is enough because every mask
                // tested in executeBindings includes 0x10000.
                mDirtyFlags = 0x10000L;
        }
        includeQuestionTitle.invalidateAll();
        toolLinkTable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeQuestionTitle.hasPendingBindings()) {
            return true;
        }
        if (toolLinkTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.question.ToolLinkQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.viewModel.question.ToolLinkQuestionViewModel Item) {
        // Moves observation at local id 0 to the new view model, so its property notifications
        // come back through onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is part of every read mask in executeBindings, so a new item causes every
            // getter to be called again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
        toolLinkTable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.viewModel.question.ToolLinkQuestionViewModel) object, fieldId);
            case 1 :
                return onChangeToolLinkTable((com.tools.library.databinding.ToolLinkTableViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeQuestionTitle((com.tools.library.databinding.QuestionTitleViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each bindable property id to its own bit. For example, a title change sets 0x40, which
     * passes only the 0x1fff9 outer test and the 0x10041 masks, so the next pass calls only
     * getTitle and includeQuestionTitle.setTitle. BR._all sets bit 0, the same as a new item, so
     * every property is reread. Unknown ids return false.
     */
    private boolean onChangeItem(com.tools.library.viewModel.question.ToolLinkQuestionViewModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.roundedCornerPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.leftArrowVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.activityAccentColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.scoreResultVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.explanationText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.activityPrimaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.textScoreVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.linkedScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.numberScoreVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.explanationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.linkedTableItems) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * From the table include, only BR._all is acted on; any other field id returns false.
     */
    private boolean onChangeToolLinkTable(com.tools.library.databinding.ToolLinkTableViewBinding ToolLinkTable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * From the title include, only BR._all is acted on; any other field id returns false.
     */
    private boolean onChangeIncludeQuestionTitle(com.tools.library.databinding.QuestionTitleViewBinding IncludeQuestionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When item is null these defaults are what reach the views: null texts, colour 0, and
        // visibility 0, which is View.VISIBLE.
        java.lang.String linkedScore = null;
        int itemActivityPrimaryColorInt = 0;
        java.lang.String itemExplanationText = null;
        int scoreResultVisibility = 0;
        int itemNumberScoreVisibility = 0;
        List<Result> itemLinkedTableItems = null;
        int itemLinkedTableItemsNullViewGONEViewVISIBLE = 0;
        java.lang.String itemIcon = null;
        android.view.View.OnClickListener itemOnLinkClickListenerAndroidViewViewOnClickListener = null;
        int textScoreVisibility = 0;
        // mItem is read once so that every getter in this pass uses the same view model.
        ToolLinkQuestionViewModel item = mItem;
        int itemLeftArrowVisibility = 0;
        java.lang.String itemTitle = null;
        int itemActivityAccentColorInt = 0;
        ItemRoundedCornerPosition itemRoundedCornerPosition = null;
        int explanationVisibility = 0;

        // 0x1fff9 covers bits 0 and 3 through 16. A change that only sets bit 1 or 2, from an
        // include, skips every getter call.
        if ((dirtyFlags & 0x1fff9L) != 0) {
            if ((dirtyFlags & 0x10081L) != 0) {
                if (item != null) {
                    // read item.activityAccentColor
                    itemActivityAccentColorInt = item.getActivityAccentColor();
                }
            }
            // With a null item the list stays null, so the table ends up hidden.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (item != null) {
                    // read item.linkedTableItems
                    itemLinkedTableItems = item.getLinkedTableItems();
                }
                // read item.linkedTableItems == null
                boolean itemLinkedTableItemsNull = (itemLinkedTableItems) == (null);
                if((dirtyFlags & 0x18001L) != 0) {
                    if(itemLinkedTableItemsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read item.linkedTableItems == null ? View.GONE : View.VISIBLE
                itemLinkedTableItemsNullViewGONEViewVISIBLE = ((itemLinkedTableItemsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x10401L) != 0) {
                if (item != null) {
                    // read item.activityPrimaryColor
                    itemActivityPrimaryColorInt = item.getActivityPrimaryColor();
                }
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                if (item != null) {
                    // read item.roundedCornerPosition
                    itemRoundedCornerPosition = item.getRoundedCornerPosition();
                }
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                if (item != null) {
                    // read item.linkedScore
                    linkedScore = item.getLinkedScore();
                }
            }
            if ((dirtyFlags & 0x10101L) != 0) {
                if (item != null) {
                    // read item.scoreResultVisibility
                    scoreResultVisibility = item.getScoreResultVisibility();
                }
            }
            if ((dirtyFlags & 0x10801L) != 0) {
                if (item != null) {
                    // read item.textScoreVisibility
                    textScoreVisibility = item.getTextScoreVisibility();
                }
            }
            // The listener is rebuilt only for a new item or invalidateAll, not for individual
            // property changes.
            if ((dirtyFlags & 0x10001L) != 0) {
                if (item != null) {
                    // read item::onLinkClick
                    if (itemOnLinkClickListener == null) {
                        itemOnLinkClickListener = new OnClickListenerImpl();
                    }
                    itemOnLinkClickListenerAndroidViewViewOnClickListener = itemOnLinkClickListener.setValue(item);
                }
            }
            if ((dirtyFlags & 0x10041L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            if ((dirtyFlags & 0x10201L) != 0) {
                if (item != null) {
                    // read item.explanationText
                    itemExplanationText = item.getExplanationText();
                }
            }
            if ((dirtyFlags & 0x14001L) != 0) {
                if (item != null) {
                    // read item.explanationVisibility
                    explanationVisibility = item.getExplanationVisibility();
                }
            }
            if ((dirtyFlags & 0x12001L) != 0) {
                if (item != null) {
                    // read item.numberScoreVisibility
                    itemNumberScoreVisibility = item.getNumberScoreVisibility();
                }
            }
            if ((dirtyFlags & 0x10011L) != 0) {
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                }
            }
            if ((dirtyFlags & 0x10021L) != 0) {
                if (item != null) {
                    // read item.leftArrowVisibility
                    itemLeftArrowVisibility = item.getLeftArrowVisibility();
                }
            }
        }
        // From here on, each view is written only if one of its source bits was set.
        if ((dirtyFlags & 0x14001L) != 0) {
            this.explanation.setVisibility(explanationVisibility);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            BindingAdapters.setText(this.explanation, itemExplanationText);
            BindingAdapters.setText(this.linkedScoreText, itemExplanationText);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            this.includeQuestionTitle.setTitle(itemTitle);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            BindingAdapters.setText(this.linkedScore, linkedScore);
        }
        // The primary colour feeds both score text colours and the second open icon's tint.
        // setBackgroundTintList exists only from API 21, hence the SDK check.
        if ((dirtyFlags & 0x10401L) != 0) {
            this.linkedScore.setTextColor(itemActivityPrimaryColorInt);
            this.linkedScoreText.setTextColor(itemActivityPrimaryColorInt);
            if (getBuildSdkInt() >= 21) {
                this.toolLinkIconOpen2.setBackgroundTintList(Converters.convertColorToColorStateList(itemActivityPrimaryColorInt));
            }
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            this.linkedScore.setVisibility(itemNumberScoreVisibility);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            this.linkedScoreText.setVisibility(textScoreVisibility);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            this.rootLayout.setOnClickListener(itemOnLinkClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            // The third argument is passed as null.
            BindingAdapters.setRoundedCorners(this.rootLayout, itemRoundedCornerPosition, null);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            // The icon value is a string handed to the adapter, with null as the third argument.
            BindingAdapters.setDrawableFromResId(this.toolLinkIconAdd, itemIcon, null);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            this.toolLinkIconOpen.setVisibility(itemLeftArrowVisibility);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.toolLinkResults.setBackgroundTintList(Converters.convertColorToColorStateList(itemActivityAccentColorInt));
            }
        }
        // The tint mode is a constant, so it is applied only on invalidateAll, which in practice
        // means the first bind.
        if ((dirtyFlags & 0x10000L) != 0) {
            BindingAdapters.backgroundTintMode(this.toolLinkResults, PorterDuff.Mode.SRC);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            this.toolLinkResults.setVisibility(scoreResultVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // The include root's visibility comes from the null check, and setItems receives the
            // list even when it is null.
            this.toolLinkTable.getRoot().setVisibility(itemLinkedTableItemsNullViewGONEViewVISIBLE);
            this.toolLinkTable.setItems(itemLinkedTableItems);
        }
        // Runs the includes' pending bindings in the same pass, so values set on them above show
        // up at once.
        executeBindingsOn(this.includeQuestionTitle);
        executeBindingsOn(this.toolLinkTable);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tools.library.viewModel.question.ToolLinkQuestionViewModel value;
        public OnClickListenerImpl setValue(com.tools.library.viewModel.question.ToolLinkQuestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever the last setValue call stored.
            this.value.onLinkClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): toolLinkTable
        flag 2 (0x4L): includeQuestionTitle
        flag 3 (0x8L): item.roundedCornerPosition
        flag 4 (0x10L): item.icon
        flag 5 (0x20L): item.leftArrowVisibility
        flag 6 (0x40L): item.title
        flag 7 (0x80L): item.activityAccentColor
        flag 8 (0x100L): item.scoreResultVisibility
        flag 9 (0x200L): item.explanationText
        flag 10 (0x400L): item.activityPrimaryColor
        flag 11 (0x800L): item.textScoreVisibility
        flag 12 (0x1000L): item.linkedScore
        flag 13 (0x2000L): item.numberScoreVisibility
        flag 14 (0x4000L): item.explanationVisibility
        flag 15 (0x8000L): item.linkedTableItems
        flag 16 (0x10000L): invalidateAll
        flag 17 (0x20000L): item.linkedTableItems == null ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): item.linkedTableItems == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
