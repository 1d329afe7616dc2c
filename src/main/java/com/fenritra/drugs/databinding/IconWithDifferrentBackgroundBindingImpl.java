/*
 * Turns the three bindable values into view updates lazily, through a bit mask. Each setter stores
 * its value, sets its own bit in mDirtyFlags, announces the change and requests a rebind.
 * executeBindings later takes the mask, clears it and updates only the views whose bit, or the
 * full-refresh bit 0x8, is set. setVariable routes numeric variable ids to the same setters, and
 * invalidateAll marks every view for the next pass.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IconWithDifferrentBackgroundBindingImpl extends IconWithDifferrentBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public IconWithDifferrentBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two bound views into an array, with the CardView at
        // index 0 and the ImageView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IconWithDifferrentBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, ties the binding to the root
        // and then schedules a first full bind.
        this.iconBackground.setTag(null);
        this.iconImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask in executeBindings includes it, so after
                // this call all three view updates run.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the value was not taken; a value of
        // the wrong type fails its cast.
        if (16 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (46 == variableId) {
            setIconColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // The dirty bits are 0x1 for the background color, 0x2 for the icon and 0x4 for the
            // icon color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIconColor(@Nullable java.lang.Integer IconColor) {
        this.mIconColor = IconColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer backgroundColor = mBackgroundColor;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Integer iconColor = mIconColor;
        int androidxDatabindingViewDataBindingSafeUnboxBackgroundColor = 0;
        boolean apiVersion = false;

        // Mask 0x9 is the background bit plus the full bit. For example, flags of 0x1 after only
        // setBackgroundColor match it, while flags of 0x2 do not. safeUnbox turns a null color
        // into 0.
        if ((dirtyFlags & 0x9L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(backgroundColor);
        }
        // Mask 0xc is the icon-color bit plus the full bit, and it gates the tint step below.
        if ((dirtyFlags & 0xcL) != 0) {

                // background tint lists need API 21
                apiVersion = (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.iconBackground.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxBackgroundColor);
        }
        // The icon drawable is set as the ImageView's background, not as its image, so the tint
        // below applies to it.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconImageView, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The tint is applied only on SDK 21 or later; on older devices the icon color has no
            // effect.
            if (apiVersion) {
                this.iconImageView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
