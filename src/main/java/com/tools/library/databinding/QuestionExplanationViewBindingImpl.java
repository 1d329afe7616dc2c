/*
 * Binds an IExpandable item to a vertical explanation layout. The item's explanation text goes
 * into an ExpandableTextView, and the root layout plus the item go to a read-more controller. The
 * constructor maps the inflated views into slots and requests a full refresh. setItem or
 * setVariable store the item and set a dirty bit, and executeBindings later reads and clears those
 * bits under the object's lock before touching any view.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;
import com.tools.library.R;

public class QuestionExplanationViewBindingImpl extends QuestionExplanationViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toggle button has an id but no expression, so it is placed by id into slot 2 of the
        // three-slot bindings array.
        sViewsWithIds.put(R.id.read_more_text_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuestionExplanationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuestionExplanationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means changes made inside the item are not tracked, only
        // replacement of the item itself.
        super(bindingComponent, root, 0
            , (com.tools.library.view.ExpandableTextView) bindings[1]
            , (android.widget.ToggleButton) bindings[2]
            );
        this.expandedView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; assigning rather than OR-ing also drops a
                // pending item bit, which is harmless because the 0x3 mask covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tools.library.data.model.item.IExpandable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.data.model.item.IExpandable Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.data.model.item.IExpandable item = mItem;
        String explanation = null;

        // Mask 0x3 fires for a new item (0x1) or a full refresh (0x2); right after construction
        // dirtyFlags is 0x2, so both adapters run even with a null item, which yields a null
        // explanation.
        long fieldDirtyFlags_1 = dirtyFlags & 0x3L;
        if (fieldDirtyFlags_1 != 0) {
            // read item != null ? item.getExplanation() : null
            explanation = (item != null) ? item.getExplanation() : null;
        }
        if ((fieldDirtyFlags_1 & 0x3L) != 0) {
            com.tools.library.view.BindingAdapters.setText(this.expandedView, explanation);
            // The controller receives the root layout, not the text view, together with the
            // possibly null item.
            com.tools.library.view.BindingAdapters.readMoreController(this.mboundView0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
