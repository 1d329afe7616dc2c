/*
 * Drives the unit-switcher views from an IUnitChangeable item and three plain inputs. Each setter
 * stores its value, sets its own dirty bit (item 0x1, background 0x2, text colour 0x4, background
 * colour 0x8) and requests a rebind. The item is also registered as observed field 0, so its
 * change notifications set 0x1 or 0x10 through onFieldChange. executeBindings snapshots and clears
 * the bits, recomputes only values whose inputs changed, and writes each view property under a
 * mask naming those inputs. Bit 0x20 marks a full refresh and is part of every mask.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;

public class QuestionUnitSwitcherViewBindingImpl extends QuestionUnitSwitcherViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tools.library.viewModel.question.interfaces.IUnitChangeable value;
        public OnClickListenerImpl setValue(com.tools.library.viewModel.question.interfaces.IUnitChangeable value) {
            this.value = value;
            // Returning null for a null item lets the caller hand the result straight to
            // setOnClickListener, which then clears the listener, so onClick only runs with a
            // non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnUnitChangeListener(arg0); 
        }
    }

    /**
     * One listener instance is kept and re-pointed at each new item instead of being recreated.
     */
    private OnClickListenerImpl mItemOnUnitChangeListenerAndroidViewViewOnClickListener;

    public QuestionUnitSwitcherViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuestionUnitSwitcherViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout used as the toggle, slot 1 the unit TextView and
        // slot 2 the ImageView; the 1 declares one observed field, the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imageView2.setTag(null);
        this.showUnits.setTag(null);
        this.toggleUnits.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; since every mask in executeBindings includes
                // 0x20, the first pass applies all views.
                mDirtyFlags = 0x20L;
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
            setItem((com.tools.library.viewModel.question.interfaces.IUnitChangeable) variable);
        }
        else if (BR.background == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.unitTextColor == variableId) {
            // The Object is unboxed to int, so a null value throws NullPointerException.
            setUnitTextColor((int) variable);
        }
        else if (BR.unitBackgroundColor == variableId) {
            setUnitBackgroundColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.viewModel.question.interfaces.IUnitChangeable Item) {
        // Moves the change-listener registration from the previous item to this one so its
        // property changes reach onFieldChange as field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setBackground(@Nullable android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    @Override
    public void setUnitTextColor(int UnitTextColor) {
        this.mUnitTextColor = UnitTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unitTextColor);
        super.requestRebind();
    }
    @Override
    public void setUnitBackgroundColor(int UnitBackgroundColor) {
        this.mUnitBackgroundColor = UnitBackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.unitBackgroundColor);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.viewModel.question.interfaces.IUnitChangeable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tools.library.viewModel.question.interfaces.IUnitChangeable Item, int fieldId) {
        // BR._all means any property may have changed and is handled as a new item (0x1); a
        // currentUnit change sets only 0x10, so just the unit title is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currentUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Reading and clearing in one locked step keeps bits set by setters during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        int visibility = 0;
        com.tools.library.viewModel.question.interfaces.IUnitChangeable item = mItem;
        android.graphics.drawable.Drawable background = mBackground;
        String unitTitle = null;
        com.tools.library.data.model.item.Unit currentUnit = null;
        int unitTextColor = mUnitTextColor;
        int unitBackgroundColor = mUnitBackgroundColor;
        boolean isUnitSwitchable = false;
        boolean isUnitVisible = false;
        OnClickListenerImpl itemOnUnitChangeAndroidViewViewOnClickListener = null;
        int toggleUnitsVisibility = 0;
        android.content.res.ColorStateList convertColorToColorStateList0 = null;
        android.content.res.ColorStateList convertColorToColorStateList1 = null;

        // Mask 0x31 is item, currentUnit or full refresh; all three require re-reading the current
        // unit's title.
        long fieldDirtyFlags_0 = dirtyFlags & 0x31L;
        if (fieldDirtyFlags_0 != 0) {

            long fieldDirtyFlags_1 = dirtyFlags & 0x21L;
            // Visibility and listener depend only on the item itself, so a currentUnit-only change
            // (0x10) skips this block, and the views keep their earlier state because their writes
            // use the same 0x21 mask.
            if (fieldDirtyFlags_1 != 0) {
                if (item != null) {
                    // read item.isUnitSwitchable()
                    isUnitSwitchable = item.isUnitSwitchable();
                    // read item::OnUnitChangeListener
                    this.mItemOnUnitChangeListenerAndroidViewViewOnClickListener = (null == this.mItemOnUnitChangeListenerAndroidViewViewOnClickListener) ? new OnClickListenerImpl() : this.mItemOnUnitChangeListenerAndroidViewViewOnClickListener;
                    itemOnUnitChangeAndroidViewViewOnClickListener = this.mItemOnUnitChangeListenerAndroidViewViewOnClickListener.setValue(item);
                    // read item.isUnitVisible()
                    isUnitVisible = item.isUnitVisible();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if(isUnitSwitchable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if(isUnitVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read isUnitSwitchable ? View.VISIBLE : View.GONE
                visibility = ((isUnitSwitchable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read isUnitVisible ? View.VISIBLE : View.GONE
                toggleUnitsVisibility = ((isUnitVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if (item != null) {
                // read item.getCurrentUnit()
                currentUnit = item.getCurrentUnit();
            }

            // A null item or null current unit leaves the title null, which is still handed to
            // setText.
            if (currentUnit != null) {
                // read item.getCurrentUnit().getTitle()
                unitTitle = currentUnit.getTitle();
            }
        }
        // Mask 0x24 is text colour or full refresh; setBackgroundTintList exists only from API 21,
        // so older builds get the text colour but no ImageView tint.
        if ((dirtyFlags & 0x24L) != 0) {
            if (getBuildSdkInt() >= 21) {

                    // read Converters.convertColorToColorStateList(unitTextColor)
                    convertColorToColorStateList0 = androidx.databinding.adapters.Converters.convertColorToColorStateList(unitTextColor);
                imageView2.setBackgroundTintList(convertColorToColorStateList0);
            }
            this.showUnits.setTextColor(unitTextColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.imageView2.setVisibility(visibility);
            this.toggleUnits.setOnClickListener(itemOnUnitChangeAndroidViewViewOnClickListener);
            this.toggleUnits.setVisibility(toggleUnitsVisibility);
        }
        // For a currentUnit change dirtyFlags is 0x10, and 0x10 & 0x31 is non-zero while 0x10 &
        // 0x21 is zero, so only this text write runs.
        if ((dirtyFlags & 0x31L) != 0) {
            com.tools.library.view.BindingAdapters.setText(this.showUnits, unitTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toggleUnits, background);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (getBuildSdkInt() >= 21) {

                    // read Converters.convertColorToColorStateList(unitBackgroundColor)
                    convertColorToColorStateList1 = androidx.databinding.adapters.Converters.convertColorToColorStateList(unitBackgroundColor);
                toggleUnits.setBackgroundTintList(convertColorToColorStateList1);
            }
        }
        // The tint mode depends on no input, so it is set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            com.tools.library.view.BindingAdapters.backgroundTintMode(this.toggleUnits, android.graphics.PorterDuff.Mode.SRC_OVER);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): background
        flag 2 (0x4L): unitTextColor
        flag 3 (0x8L): unitBackgroundColor
        flag 4 (0x10L): item.currentUnit
        flag 5 (0x20L): null
        flag 6 (0x40L): item.isUnitSwitchable() is false
        flag 7 (0x80L): item.isUnitSwitchable() is true
        flag 8 (0x100L): item.isUnitVisible() is false
        flag 9 (0x200L): item.isUnitVisible() is true
    flag mapping end*/
}
