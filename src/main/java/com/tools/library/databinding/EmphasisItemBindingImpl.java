/*
 * Keeps an emphasis row, made of a root LinearLayout, an ImageView and a TextView, in step with an
 * EmphasisItemViewModel. setItem, or a property change reported by the registered item, sets bits
 * in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits, calls only the getters the set bits need, and writes only the matching views.
 * invalidateAll sets the full-rebind bit, which is part of every mask, so that pass rewrites every
 * view and also applies the fixed tint modes that no other bit reaches.
 */
package com.tools.library.databinding;

import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;

public class EmphasisItemBindingImpl extends EmphasisItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EmphasisItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root layout, index 1 the image and
        // index 2 the title. No included layouts or id-only views are looked up because both
        // static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmphasisItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; setItem registers the item in slot 0, and its change
        // notifications come back through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings found these views by their tags, so the tags are cleared once the references
        // are held.
        this.emphasisQuestionImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionTitle.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value with only 0x10, so the first pass still writes
        // every view even while mItem is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bits, which is harmless
                // because 0x10 is in every mask executeBindings tests.
                mDirtyFlags = 0x10L;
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
            setItem((com.tools.library.viewModel.item.EmphasisItemViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.viewModel.item.EmphasisItemViewModel Item) {
        // Slot 0 now listens to the new item instead of the old one, so changes on a replaced item
        // no longer mark this binding dirty.
        updateRegistration(0, Item);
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
            case 0 :
                return onChangeItem((com.tools.library.viewModel.item.EmphasisItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tools.library.viewModel.item.EmphasisItemViewModel Item, int fieldId) {
        // BR._all means every property may have changed, so it is handled like a new item with bit
        // 0x1, which rereads every getter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.roundedCornerPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.titleColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id sets no bit and returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set by another thread during this
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;
        com.tools.library.viewModel.item.EmphasisItemViewModel item = mItem;
        java.lang.String itemImage = null;
        int itemTitleColor = 0;
        int itemVisible = 0;
        int itemBackgroundColor = 0;

        // For example, a backgroundColor change alone leaves 0x2. 0x2 & 0x13 is nonzero, so only
        // the background colour is read; 0x2 & 0x11, 0x2 & 0x15 and 0x2 & 0x19 are zero, so title,
        // corners and image are left untouched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x13L) != 0)) {
                    // With a null item the defaults remain: null title, colour 0 and visibility 0,
                    // which is View.VISIBLE.
                    if (item != null) {
                        // read item.backgroundColor
                        itemBackgroundColor = item.getBackgroundColor();
                    }
            }
            if (((dirtyFlags & 0x11L) != 0)) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.visible
                        itemVisible = item.isVisible();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (item != null) {
                        // read item.roundedCornerPosition
                        itemRoundedCornerPosition = item.getRoundedCornerPosition();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (item != null) {
                        // read item.image
                        itemImage = item.getImage();
                        // read item.titleColor
                        itemTitleColor = item.getTitleColor();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.emphasisQuestionImage.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemBackgroundColor));
                this.rootLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemBackgroundColor));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.emphasisQuestionImage.setVisibility(itemVisible);
            com.tools.library.view.BindingAdapters.setText(this.questionTitle, itemTitle);
        }
        // Only the full-rebind bit passes this test, so the tint modes are set after invalidateAll
        // but not on each item change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tools.library.view.BindingAdapters.backgroundTintMode(this.emphasisQuestionImage, PorterDuff.Mode.SRC);
            com.tools.library.view.BindingAdapters.backgroundTintMode(this.rootLayout, PorterDuff.Mode.SRC_OVER);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Image and title colour are read together, so either an item change or a titleColor
            // change (0x8) reapplies both the drawable and the text colour.
            com.tools.library.view.BindingAdapters.setDrawableFromResId(this.emphasisQuestionImage, itemImage, itemTitleColor);
            this.questionTitle.setTextColor(itemTitleColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.tools.library.view.BindingAdapters.setRoundedCorners(this.rootLayout, itemRoundedCornerPosition, null);
        }
    }
    /**
     * The all-ones start value never reaches executeBindings because the constructor's
     * invalidateAll overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty bits
        0x1L: item
        0x2L: item.backgroundColor
        0x4L: item.roundedCornerPosition
        0x8L: item.titleColor
        0x10L: full rebind
    */
}
