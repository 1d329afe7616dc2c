/*
 * Concrete binding for category_button that writes an icon as the ImageView background and a title
 * as the TextView text. Each setter stores its value, sets its own flag bit (0x1 for the icon, 0x2
 * for the title), notifies its property id and requests a rebind. invalidateAll sets 0x4.
 * executeBindings takes a snapshot of the flags and clears them, then updates each view only when
 * its own bit or 0x4 is set.
 */
package com.fenritra.drugs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryButtonBindingImpl extends CategoryButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CategoryButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: the LinearLayout root in slot 0, the ImageView in slot 1 and the
        // TextView in slot 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags on all three bound views are cleared before setRootTag links the root to this
        // binding.
        this.buttonCategory.setTag(null);
        this.buttonImageView.setTag(null);
        this.buttonTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings include 0x4, so a full invalidation rewrites the
                // background and the text together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is routed to the icon and id 19 to the title; any other id returns false. A value
        // of the wrong type throws ClassCastException.
        if (17 == variableId) {
            setButtonIcon((Drawable) variable);
        }
        else if (19 == variableId) {
            setButtonTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonIcon(@Nullable Drawable ButtonIcon) {
        this.mButtonIcon = ButtonIcon;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears the flags
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setButtonTitle(@Nullable String ButtonTitle) {
        this.mButtonTitle = ButtonTitle;
        synchronized(this) {
            // Only bit 0x2 is set, so the next binding pass updates the text while leaving the
            // background alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            // The flags are captured and reset together, so a setter called during binding marks
            // work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable buttonIcon = mButtonIcon;
        java.lang.String buttonTitle = mButtonTitle;

        // The mask 0x5 is the icon bit plus the invalidate bit. For example, after only
        // setButtonTitle, dirtyFlags is 0x2: 0x2 & 0x5 is 0, so the background is skipped, while
        // 0x2 & 0x6 is 2, so the text is set.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null icon is passed through as it is.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonImageView, buttonIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The stored title, which may be null, is written to the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTextView, buttonTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonIcon
        flag 1 (0x2L): buttonTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
