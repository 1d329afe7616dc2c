/*
 * Shows a TextViewItem's plain string in the single TextView of the text_view_item layout; the
 * enclosing LinearLayout is captured but given no data. setItem and invalidateAll only mark
 * mDirtyFlags and request a rebind, and executeBindings reads and clears the flags and sets the
 * text once per pass. Nothing on the item is observed, so edits to it show up only after setItem
 * is called again or the binding is invalidated.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenritra.drugs.views.items.TextViewItem;

@SuppressWarnings("unchecked")
public class TextViewItemBindingImpl extends TextViewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * 0x1 means a new item and 0x2 a full invalidation; both fall inside the 0x3 mask checked in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TextViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        // invalidate all to start processing
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 51 is handled; other ids return false with no effect.
        if (51 == variableId) {
            setItem((TextViewItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TextViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means flags set during the update start a new pass
        // rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextViewItem item = mItem;
        java.lang.String displayViewVisibilityHtml = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // A null item leaves the string null, which is still passed to setText instead
                    // of the view keeping the previous item's text.
                    displayViewVisibilityHtml = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, displayViewVisibilityHtml);
        }
    }
}
