/*
 * Binds a ToolLinkQuestionViewModel to a ConstraintLayout root that holds an included question
 * title, an add icon and an included link table. Setters and observed property changes record
 * pending work as bits in mDirtyFlags. executeBindings then reads and clears those bits under the
 * object's lock and updates only the views whose bits are set. The item's title goes into the
 * title binding and its linked table items into the table binding, and both nested bindings are
 * flushed at the end of the same pass. Clicks on the root are forwarded to the item through one
 * reused listener.
 */
package com.tools.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tools.library.BR;

public class ToolLinkQuestionTableBindingImpl extends ToolLinkQuestionTableBinding  {

    /**
     * Declares the two layouts included under root view 0: the question title in binding slot 2
     * and the link table in slot 3. The size 5 matches the view count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views located by id rather than through the include table; toolLinkIconOpen lands
     * in slot 4, which the constructor passes on as the second ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"question_title_view", "tool_link_table_view"},
            new int[] {2, 3},
            new int[] {com.tools.library.R.layout.question_title_view, com.tools.library.R.layout.tool_link_table_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tools.library.R.id.toolLinkIconOpen, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnLinkClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Resolves the five views of the layout into an array whose indexes follow the slots declared
     * in the static block, then hands that array to the private constructor.
     */
    public ToolLinkQuestionTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolLinkQuestionTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields: 0 is the item, 1 the table binding and 2
        // the title binding, matching the cases in onFieldChange. Slots 2, 1, 4 and 3 fill the
        // title include, the add icon, the open icon and the table include.
        super(bindingComponent, root, 3
            , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.tools.library.databinding.ToolLinkTableViewBinding) bindings[3]
            );
        // Registers the included title binding as contained in this one; the table include gets
        // the same treatment below.
        setContainedBinding(this.includeQuestionTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags these views carried for lookup; the root instead receives this binding's
        // own tag through setRootTag.
        this.mboundView0.setTag(null);
        this.toolLinkIconAdd.setTag(null);
        setContainedBinding(this.toolLinkTable);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is part of every mask tested in executeBindings, so this one bit
                // forces a full rebind. Assigning instead of OR-ing also replaces any finer bits
                // already pending.
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        includeQuestionTitle.invalidateAll();
        toolLinkTable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has dirty bits.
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
        // Only the item variable is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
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
        // Moves the registration in local field 0 to the new item, so that later property changes
        // on it arrive in onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 is part of every item mask, so a new item refreshes every item-derived view,
            // including the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item property changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
        toolLinkTable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by its local field id, which is the slot given to updateRegistration;
        // unknown ids return false.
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
    private boolean onChangeItem(com.tools.library.viewModel.question.ToolLinkQuestionViewModel Item, int fieldId) {
        // Each recognised property sets one bit. BR._all, a change of the whole object, sets flag
        // 0, which rebinds all item views. Returning true reports the change as relevant; an
        // unrecognised field returns false.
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
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.linkedTableItems) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the table binding sets flag 1; field-specific changes are
     * ignored.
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
     * Follows the same pattern as the table, using flag 2.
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
        // Copies the flags and clears them under the lock. A property change made during this pass
        // then sets fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIcon = null;
        java.util.List<com.tools.library.data.model.item.Result> itemLinkedTableItems = null;
        java.lang.String itemTitle = null;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;
        boolean itemLinkedTableItemsIsNull = false;
        com.tools.library.viewModel.question.ToolLinkQuestionViewModel item = mItem;
        int itemLinkedTableItemsInt8 = 0;
        OnClickListenerImpl itemOnLinkClickAndroidViewViewOnClickListenerNull = null;

        // 0xf9 combines flag 0, flags 3 to 6 and flag 7; when none is set, no item value is read.
        // Example: only the title changed, so dirtyFlags is 0x20. This test passes, only the 0xa1
        // branch reads, and later only setTitle runs, leaving the listener, corners, icon and
        // table untouched.
        if ((dirtyFlags & 0xf9L) != 0) {


            // The listener is created lazily and then reused. It is only obtained for a non-null
            // item, so with no item the root is given a null listener.
            if ((dirtyFlags & 0x81L) != 0) {
                    if (item != null) {
                        // read item::onLinkClick
                        if (mOnLinkClickListener == null) {
                            mOnLinkClickListener = new OnClickListenerImpl();
                        }
                        itemOnLinkClickAndroidViewViewOnClickListenerNull = mOnLinkClickListener.setValue(item);
                    }
            }
            // With a null item or a null list the table is hidden. 8 and 0 are the View.GONE and
            // View.VISIBLE values named in the flag mapping, and setItems(null) still runs below.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (item != null) {
                        // read item::linkedTableItems
                        itemLinkedTableItems = item.getLinkedTableItems();
                    }


                    // read item::linkedTableItems == null
                    itemLinkedTableItemsIsNull = itemLinkedTableItems == null;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(itemLinkedTableItemsIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item::linkedTableItems == null ? 8 : 0
                    itemLinkedTableItemsInt8 = ((itemLinkedTableItemsIsNull) ? (8) : (0));
            }
            // Each remaining read is gated by its own property flag plus flags 0 and 7; with a
            // null item the value stays null and null reaches the view or adapter.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (item != null) {
                        // read item::title
                        itemTitle = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (item != null) {
                        // read item::roundedCornerPosition
                        itemRoundedCornerPosition = item.getRoundedCornerPosition();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (item != null) {
                        // read item::icon
                        itemIcon = item.getIcon();
                    }
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.includeQuestionTitle.setTitle(itemTitle);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // A null listener removes any click handling set by an earlier item.
            this.mboundView0.setOnClickListener(itemOnLinkClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.tools.library.view.BindingAdapters.setDrawableFromResId(this.toolLinkIconAdd, itemIcon, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.toolLinkTable.getRoot().setVisibility(itemLinkedTableItemsInt8);
            this.toolLinkTable.setItems(itemLinkedTableItems);
        }
        // Flushes the included bindings after their inputs were set above, so the new title and
        // table items appear in this same pass.
        executeBindingsOn(includeQuestionTitle);
        executeBindingsOn(toolLinkTable);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tools.library.viewModel.question.ToolLinkQuestionViewModel value;
        /**
         * Returns this listener, or null when the item is null so that no listener gets installed.
         */
        public OnClickListenerImpl setValue(com.tools.library.viewModel.question.ToolLinkQuestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item. This listener is only installed for a
            // non-null item.
            value.onLinkClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): toolLinkTable
        flag 2 (0x4L): includeQuestionTitle
        flag 3 (0x8L): item.roundedCornerPosition
        flag 4 (0x10L): item.icon
        flag 5 (0x20L): item.title
        flag 6 (0x40L): item.linkedTableItems
        flag 7 (0x80L): null
        flag 8 (0x100L): item.linkedTableItems == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): item.linkedTableItems == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
