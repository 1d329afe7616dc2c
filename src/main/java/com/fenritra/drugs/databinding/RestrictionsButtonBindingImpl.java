/*
 * Drives a restriction button made of a CardView root, a LinearLayout, a title TextView and an
 * included icon_with_differrent_background layout. Each of the four setters sets its own dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under lock and sets the title.
 * It forwards icon color, background color and icon to the nested binding, each only when its own
 * bit or the full-refresh bit 0x20 is set, and then runs the nested binding's pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are also passed on to the nested binding.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class RestrictionsButtonBindingImpl extends RestrictionsButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 4 is the size of the bindings array; setIncludes(1, ...) places the include inside the
        // view at slot 1, the LinearLayout, with its binding stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"icon_with_differrent_background"},
            new int[] {3},
            new int[] { R.layout.icon_with_differrent_background});
        // No view needs lookup by id; every slot is reached through tags or through the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RestrictionsButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RestrictionsButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the nested binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.fenritra.drugs.databinding.IconWithDifferrentBackgroundBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the container of the nested one so the two are tied together.
        setContainedBinding(this.buttonImageView);
        this.buttonRestriction.setTag(null);
        this.buttonTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The nested binding is also invalidated so it fully rebinds on its next pass.
        buttonImageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested one has bits set.
        if (buttonImageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 16 backgroundColor, 17 buttonIcon, 19 buttonTitle, 46 iconColor
        if (16 == variableId) {
            // Each branch casts to the setter's type and throws ClassCastException for an object
            // of another type.
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setButtonIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (19 == variableId) {
            setButtonTitle((java.lang.String) variable);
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
    public void setBackgroundColor(@Nullable java.lang.Integer backgroundColor) {
        this.mBackgroundColor = backgroundColor;
        synchronized(this) {
            // Bits: 0x2 background color, 0x4 icon, 0x8 title, 0x10 icon color, each merged with
            // OR.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setButtonIcon(@Nullable android.graphics.drawable.Drawable buttonIcon) {
        this.mButtonIcon = buttonIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setButtonTitle(@Nullable java.lang.String buttonTitle) {
        this.mButtonTitle = buttonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIconColor(@Nullable java.lang.Integer iconColor) {
        this.mIconColor = iconColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        buttonImageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // Local field 0 is the nested icon binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonImageView((com.fenritra.drugs.databinding.IconWithDifferrentBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonImageView(com.fenritra.drugs.databinding.IconWithDifferrentBackgroundBinding ButtonImageView, int fieldId) {
        // A whole-object change (fieldId 0) sets bit 0x1 and returns true so a rebind is
        // scheduled; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter running meanwhile
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer backgroundColor = mBackgroundColor;
        android.graphics.drawable.Drawable buttonIcon = mButtonIcon;
        java.lang.String buttonTitle = mButtonTitle;
        java.lang.Integer iconColor = mIconColor;

        // 0x28 is the title bit 0x8 plus 0x20; after only setButtonTitle the bits are 0x8, so only
        // this block runs.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTextView, buttonTitle);
        }
        // 0x30 is the icon color bit 0x10 plus 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            this.buttonImageView.setIconColor(iconColor);
        }
        // 0x22 is the background color bit 0x2 plus 0x20.
        if ((dirtyFlags & 0x22L) != 0) {

            this.buttonImageView.setBackgroundColor(backgroundColor);
        }
        // 0x24 is the icon bit 0x4 plus 0x20.
        if ((dirtyFlags & 0x24L) != 0) {

            this.buttonImageView.setIcon(buttonIcon);
        }
        // The nested pass runs on every call and comes after the forwarded values have been set,
        // so it applies them straight away.
        executeBindingsOn(buttonImageView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonImageView
        flag 1 (0x2L): backgroundColor
        flag 2 (0x4L): buttonIcon
        flag 3 (0x8L): buttonTitle
        flag 4 (0x10L): iconColor
        flag 5 (0x20L): null
    flag mapping end*/
}
