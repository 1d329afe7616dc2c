/*
 * Binds a SmpcRegisterCta to the smpc_trial_view layout. The item's text goes into the subtitle
 * and its click listener onto the root ConstraintLayout. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears
 * those bits under a lock and writes both values if either bit is set. The item is not observed,
 * so changes inside it reach the views only after another setItem or invalidateAll.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public class SmpcTrialViewBindingImpl extends SmpcTrialViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings fills four slots: the root at 0, the subtitle at 1, and the views with ids
        // imageView5 and title at 2 and 3.
        sViewsWithIds.put(R.id.imageView5, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // State tracker
    private long mDirtyFlags = -1L;

    public SmpcTrialViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SmpcTrialViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 51 sets the item; any other id returns false, and a value of another
        // type under 51 throws ClassCastException.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.items.SmpcRegisterCta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.items.SmpcRegisterCta Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no callback is expected here, and returning false
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setItem arriving during the writes below sets fresh
            // bits and is handled in a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemRegistrationCtaString = null;
        android.view.View.OnClickListener itemOnclickOnClickListener = null;
        com.fenritra.drugs.views.items.SmpcRegisterCta item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both values null, so the root loses its click listener and
                // the subtitle is cleared.
                if (item != null) {
                    // read item.registrationCtaString
                    itemRegistrationCtaString = item.getRegistrationCtaString();
                    // read item.onclickOnClickListener
                    itemOnclickOnClickListener = item.getOnclickOnClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and imageView5 are never written here; only the root and the subtitle take
            // values from the item.
            this.mboundView0.setOnClickListener(itemOnclickOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemRegistrationCtaString);
        }
    }
}
