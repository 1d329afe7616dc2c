/*
 * Fills the text_next_view layout from a TextNextView item: its HTML title, built with the root
 * view's Context, goes into the TextView, and its rounded corners go onto the LinearLayout. No
 * observable fields are registered, so the views refresh only when setItem or invalidateAll marks
 * the binding dirty. executeBindings then reads and clears the flags and rewrites both views
 * together.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenritra.drugs.views.nextViews.TextNextView;

@SuppressWarnings("unchecked")
public class TextNextViewBindingImpl extends TextNextViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation; executeBindings tests both through the
     * mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public TextNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextNextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing on the item is observed, which is why onFieldChange has
        // no cases.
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
        if (51 == variableId) {
            setItem((TextNextView) variable);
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
    public void setItem(@Nullable TextNextView Item) {
        // The item is stored without registering a listener, so changes inside it show only after
        // another setItem or invalidateAll.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextNextView item = mItem;
        android.text.Spanned displayViewVisibilityHtml = null;
        sections.RoundedCorners displayViewVisibilityGetBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // getRoot() supplies the Context that getHtmlTitle takes to build the Spanned
                    // title.
                    displayViewVisibilityHtml = item.getHtmlTitle(getRoot().getContext());
                    displayViewVisibilityGetBackground = item.getRoundedCorners();
                }
        }
        // Both views are rewritten on every dirty pass. For example, setItem(null) sets 0x1, 0x1 &
        // 0x3 is non-zero, and both adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            RoundedCorners.setRoundedCorners(this.mboundView0, displayViewVisibilityGetBackground, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, displayViewVisibilityHtml);
        }
    }
}
