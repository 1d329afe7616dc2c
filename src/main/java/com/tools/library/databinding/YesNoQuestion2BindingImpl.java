/*
 * Binds a yes/no question layout to a YesNoQuestionViewModel. The layout is a root constraint
 * layout holding a toggle button, a spacer and two included layouts for the title and the
 * explanation. setItem and the item's property-change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, reads just the item
 * properties whose bits are set, and pushes them into the toggle, the root corners and the
 * included bindings. The two included bindings share this binding's lifecycle owner and
 * invalidation, and they are executed after it so they see the values it has just set.
 */
package com.tools.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.library.BR;
import com.tools.library.R;

public class YesNoQuestion2BindingImpl extends YesNoQuestion2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the toggle, 2 and 3 the included title and
        // explanation bindings, and 4 the spacer.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root view, slot 0, hosts both include tags, so mapBindings stores their bindings in
        // slots 2 and 3 in the order given here.
        sIncludes.setIncludes(0, 
            new String[] {"question_title_view", "question_explanation_view"},
            new int[] {2, 3},
            new int[] {R.layout.question_title_view,
                R.layout.question_explanation_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The spacer has no binding expression, so it is found by its id and still gets slot 4 and
        // a field in the base class.
        sViewsWithIds.put(R.id.space, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public YesNoQuestion2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-element array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YesNoQuestion2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids (0 item, 1 includeTitle, 2
        // includeExplanationView), the same ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.tools.library.databinding.QuestionExplanationViewBinding) bindings[3]
            , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[2]
            , (android.widget.Space) bindings[4]
            , (android.widget.ToggleButton) bindings[1]
            );
        // Registering the included bindings as contained ties them to this binding, so their
        // changes report back through local ids 1 and 2.
        setContainedBinding(this.includeExplanationView);
        setContainedBinding(this.includeTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags set on these views for mapBindings are cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.yesNoToggleButton.setTag(null);
        setRootTag(root);
        // Forces the first full bind as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 appears in every mask in executeBindings, so this one bit makes every
                // expression re-evaluate, even with no item set.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        includeTitle.invalidateAll();
        includeExplanationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; included bindings are asked only if this one
            // has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeExplanationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.question.YesNoQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.viewModel.question.YesNoQuestionViewModel Item) {
        // Observes the new item under local id 0 so its property notifications reach onFieldChange
        // case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new item, including null, re-reads
            // every property. With null, every local keeps its default, so the toggle is unchecked
            // and the title is set to null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules executeBindings; views are not touched here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner so any lifecycle-aware data they observe follows
        // this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeExplanationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks this binding dirty for a rebind; unknown ids or properties return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.viewModel.question.YesNoQuestionViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.tools.library.databinding.QuestionTitleViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeExplanationView((com.tools.library.databinding.QuestionExplanationViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tools.library.viewModel.question.YesNoQuestionViewModel Item, int fieldId) {
        // Each named property sets only its own bit. For example, an isChecked change sets 0x10,
        // which in executeBindings matches only 0x1f9 and 0x111, so only the toggle's checked
        // state is re-read and applied.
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
        else if (fieldId == BR.isChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.answerChangedListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.tools.library.databinding.QuestionTitleViewBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in no mask of executeBindings; the included title is refreshed
                    // only through executeBindingsOn at the end of a pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeExplanationView(com.tools.library.databinding.QuestionExplanationViewBinding IncludeExplanationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Like bit 0x2, bit 0x4 is in no mask; the explanation view refreshes only
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        boolean isItemIsChecked = false;
        com.tools.library.viewModel.AnswerChangedListener itemAnswerChangedListener = null;
        com.tools.library.viewModel.question.YesNoQuestionViewModel item = mItem;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;
        com.tools.library.data.model.question.YesNoQuestion roomItemModel = null;
        java.lang.String roomItemTitle = null;

        // 0x1f9 is bits 0, 3, 4, 5, 6, 7 and 8: the whole item, any tracked item property, or a
        // full invalidation.
        if ((dirtyFlags & 0x1f9L) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.title
                        roomItemTitle = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (item != null) {
                        // read item.isChecked
                        isItemIsChecked = item.getIsChecked();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (item != null) {
                        // read item.roundedCornerPosition
                        itemRoundedCornerPosition = item.getRoundedCornerPosition();
                    }
            }
            // 0x161 is bits 0, 5, 6 and 8. The model is re-read when the answer listener changes
            // as well, because the checked-change listener below needs both values.
            if ((dirtyFlags & 0x161L) != 0) {

                    if (item != null) {
                        // read item.model
                        roomItemModel = item.getModel();
                    }
            }
            // 0x101 has no property bit of its own, so the toggle text is re-read only when the
            // item is replaced or everything is invalidated.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (item != null) {
                        // read item.text
                        itemText = item.getText();
                    }
            }
            if ((dirtyFlags & 0x161L) != 0) {

                    if (item != null) {
                        // read item.answerChangedListener
                        itemAnswerChangedListener = item.getAnswerChangedListener();
                    }
            }
        }
        // 0x141 leaves out the listener bit, so a listener-only change never resets the
        // explanation view's item.
        if ((dirtyFlags & 0x141L) != 0) {

            this.includeExplanationView.setItem(roomItemModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.includeTitle.setTitle(roomItemTitle);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Corner styling is reapplied only for bits 0, 3 and 8.
            com.tools.library.view.BindingAdapters.setRoundedCorners(this.rootLayout, itemRoundedCornerPosition, null);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yesNoToggleButton, isItemIsChecked);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            com.tools.library.view.BindingAdapters.setText(this.yesNoToggleButton, itemText);
        }
        if ((dirtyFlags & 0x161L) != 0) {

            // Uses the model and listener read under the same 0x161 mask, so the two values always
            // come from the same item.
            com.tools.library.viewModel.question.YesNoQuestionViewModel.setOncheckedChangedListener(this.yesNoToggleButton, roomItemModel, itemAnswerChangedListener);
        }
        // Runs after the parent has pushed the title and model into them, so those values show in
        // this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeExplanationView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): includeExplanationView
        flag 3 (0x8L): item.roundedCornerPosition
        flag 4 (0x10L): item.isChecked
        flag 5 (0x20L): item.answerChangedListener
        flag 6 (0x40L): item.model
        flag 7 (0x80L): item.title
        flag 8 (0x100L): null
    flag mapping end*/
}
