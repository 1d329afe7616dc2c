/*
 * Binds a ScrollableFooterNextView item to a text view inside a horizontal scroll view, and
 * redraws the text when the item is replaced or reports a change. setItem and onChangeItem set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * the object lock and, if any of the three is set, builds the footer string from the item and
 * writes it. The item is registered as observed field 0, so its notifications arrive in
 * onFieldChange.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ScrollableFooterNextViewBindingImpl extends ScrollableFooterNextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ScrollableFooterNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree, with the root scroll view in
        // slot 0 and the text view in slot 1; no included layouts or id-mapped views are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScrollableFooterNextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed field, which is the item that setItem
        // registers under local id 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer set every bit, but this call replaces them with the full-rebind
        // bit, so the first pass writes the text even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x4 on its own already passes
                // the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only variable id 51 is accepted, the same id that setItem notifies on; any other id
        // returns false and leaves the item unchanged.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.ScrollableFooterNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.ScrollableFooterNextView Item) {
        // Registers a listener on the new item under local field 0, so the item's property
        // notifications arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.views.nextViews.ScrollableFooterNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.ScrollableFooterNextView Item, int fieldId) {
        // Field id 0 sets the item bit and field id 42 sets the footer bit; any other id returns
        // false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.fenritra.drugs.views.nextViews.ScrollableFooterNextView item = mItem;
        java.lang.String javaLangStringItemFooterRViewGetContextItemFooterItemFooterRes = null;
        java.lang.String itemFooter = null;
        java.lang.Integer itemFooterRes = null;

        // All three bits lead to the same reads. For example, a footer change leaves 0x2, and 0x2
        // & 0x7 is nonzero, so the text is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.footer
                    itemFooter = item.getFooter();
                    // read item.footerRes
                    itemFooterRes = item.getFooterRes();
                }


                // With a null item the string stays null, and the text view is given null.
                if (item != null) {
                    // read item.footer(rView.getContext(), item.footer, item.footerRes)
                    javaLangStringItemFooterRViewGetContextItemFooterItemFooterRes = item.getFooter(getRoot().getContext(), itemFooter, itemFooterRes);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringItemFooterRViewGetContextItemFooterItemFooterRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.footer
        flag 2 (0x4L): null
    flag mapping end*/
}
