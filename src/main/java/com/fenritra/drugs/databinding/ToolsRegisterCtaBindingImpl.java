/*
 * Concrete binding for the registration call-to-action layout, which copies the item's
 * registration text into the subtitle. setItem stores the item, raises dirty bit 0x1 and asks for
 * a rebind, while invalidateAll raises bit 0x2. executeBindings snapshots and clears the flags
 * under the lock, then writes the subtitle when either bit is set. The image and title are only
 * located, never written.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public class ToolsRegisterCtaBindingImpl extends ToolsRegisterCtaBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 2);
        // The subtitle has no entry here, yet it is cast from slot 1 and its tag is cleared
        // afterwards, so mapBindings locates it other than by this id table. Slots 2 and 3 come
        // from these ids and slot 0 is the root.
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolsRegisterCtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolsRegisterCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // 51 is the generated binding id of the "item" variable
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.items.ToolsRegisterCta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.items.ToolsRegisterCta Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a changed item, separate from invalidateAll's 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setItem racing with this
            // run sets a fresh bit and forces another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.items.ToolsRegisterCta item = mItem;
        java.lang.String itemRegistrationCtaString = null;

        // Mask 0x3 covers both bits. After setItem the flags are 0x1 and after invalidateAll they
        // are 0x2; either gives a non-zero result, so the subtitle is rewritten, and with a null
        // item it is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemRegistrationCtaString = item.getRegistrationCtaString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemRegistrationCtaString);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
