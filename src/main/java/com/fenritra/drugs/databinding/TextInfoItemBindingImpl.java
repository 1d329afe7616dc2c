/*
 * Binds a TextInfoNextView item to a LinearLayout holding two TextViews: the title and rounded
 * corners go to the container and first text, and the content goes to the second. Setters and the
 * item's change notifications only set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads and clears those bits and updates only the views whose inputs changed.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.views.adapters.BindingAdapters;
import com.fenritra.drugs.views.nextViews.TextInfoNextView;

@SuppressWarnings("unchecked")
public class TextInfoItemBindingImpl extends TextInfoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bit 0x1 marks a new or wholly changed item, 0x2 a change to the item's field 23, and 0x4 a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TextInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the one observable slot, which setItem fills with the item at local field
        // id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);

        // invalidate all to start processing
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending bits with the full-rebind bit, which both
            // masks in executeBindings include.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 51 returns false, telling the caller this layout has no such variable.
        if (51 == variableId) {
            setItem((TextInfoNextView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TextInfoNextView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TextInfoNextView object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TextInfoNextView Item) {
        // Registering first moves the change listener from the old item to the new one.
        updateRegistration(0, Item);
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
            // Copying and zeroing under one lock lets a setter called during the view updates
            // queue a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextInfoNextView item = mItem;
        UiText displayViewVisibility = null;
        sections.RoundedCorners displayViewVisibilityGetBackground = null;
        UiText displayViewVisibilityHtml = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: flags 0x2 give 0x2 & 0x5 = 0, so the title and corners are skipped,
                // while 0x2 & 0x7 is non-zero and the content is reread.
                if ((dirtyFlags & 0x5L) != 0 && item != null) {
                    displayViewVisibility = item.getTitle();
                    displayViewVisibilityGetBackground = item.getRoundedCorners();
                }
                if (item != null) {
                    displayViewVisibilityHtml = item.getContentBindable();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves these values null, and they are still passed to the adapters
            // rather than the views keeping the previous item's values.
            RoundedCorners.setRoundedCorners(this.mboundView0, displayViewVisibilityGetBackground, null);
            BindingAdapters.setUiText(this.mboundView1, displayViewVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setUiText(this.mboundView2, displayViewVisibilityHtml);
        }
    }
}
