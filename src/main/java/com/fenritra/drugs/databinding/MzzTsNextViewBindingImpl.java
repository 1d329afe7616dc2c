/*
 * Fills a LinearLayout row holding three TextViews from a MzzTsNextView item. setItem, or
 * setVariable with id 51, stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under the object
 * lock and, if either is set, rereads every value from the item and writes all four views. The
 * constructor calls invalidateAll, so the first pass always runs.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MzzTsNextViewBindingImpl extends MzzTsNextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views found by id alone, so mapBindings locates all
        // four views through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView drugNameView;
    @NonNull
    private final android.widget.TextView packagingView;
    @NonNull
    private final android.widget.TextView patientCoverView;

    /**
     * mapBindings fills a four-slot array: index 0 is the root LinearLayout, and 1 to 3 are the
     * drug name, packaging and patient cover TextViews, as cast in the private constructor.
     */
    public MzzTsNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MzzTsNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag that mapBindings read to place this view in the array.
        this.rootLayout.setTag(null);
        this.drugNameView = (android.widget.TextView) bindings[1];
        this.drugNameView.setTag(null);
        this.packagingView = (android.widget.TextView) bindings[2];
        this.packagingView.setTag(null);
        this.patientCoverView = (android.widget.TextView) bindings[3];
        this.patientCoverView.setTag(null);
        setRootTag(root);
        // The field initialiser left every flag bit set; this narrows the flags to 0x2 and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes
                // the 0x3 test in executeBindings and rebinds everything.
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
        // Only variable id 51 is accepted; any other id leaves the item unchanged and returns
        // false, so the caller knows it was not handled.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.MzzTsNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.MzzTsNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 51 that setVariable accepts, then schedules a rebind instead
        // of updating the views right away.
        notifyPropertyChanged(51);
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
            // Reading and zeroing the flags together under the lock means a setItem arriving
            // during this pass sets its bit again and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.newDrugDetails.views.MzzTsNextView item = mItem;
        java.lang.String drugName = null;
        java.lang.String drugItemPackagingItemPackagingDescription = null;
        sections.RoundedCorners itemRoundedCorners = null;
        int itemTextColor = 0;
        java.lang.String patientCoverViewAndroidStringEmptyPatientCoverViewItemGetPatientCoverContextPatientCoverViewItemGetPatientCoverContextString = null;
        android.graphics.drawable.Drawable itemGetBackgroundDrawableGetRootContextDrawableItemGetBackgroundDrawableGetRootContextPatientCoverViewItemGetPatientCoverContextLevelListDrawable = null;

        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the item is read.
        // With a null item every local keeps its default: texts and background become null and the
        // text colour becomes 0, which is fully transparent ARGB.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.drugName
                    drugName = item.getDrugName();
                    // read item.packagingDescription
                    drugItemPackagingItemPackagingDescription = item.getPackagingDescription();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.getTextColor(getRoot().getContext())
                    itemTextColor = item.getTextColor(getRoot().getContext());
                    // read item.getBackgroundDrawable(getRoot().getContext())
                    itemGetBackgroundDrawableGetRootContextDrawableItemGetBackgroundDrawableGetRootContextPatientCoverViewItemGetPatientCoverContextLevelListDrawable = item.getBackgroundDrawable(getRoot().getContext());
                    // read item.getPatientCover(getRoot().getContext())
                    patientCoverViewAndroidStringEmptyPatientCoverViewItemGetPatientCoverContextPatientCoverViewItemGetPatientCoverContextString = item.getPatientCover(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RoundedCorners.setRoundedCorners(this.rootLayout, itemRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugNameView, drugName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packagingView, drugItemPackagingItemPackagingDescription);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.patientCoverView, itemGetBackgroundDrawableGetRootContextDrawableItemGetBackgroundDrawableGetRootContextPatientCoverViewItemGetPatientCoverContextLevelListDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientCoverView, patientCoverViewAndroidStringEmptyPatientCoverViewItemGetPatientCoverContextPatientCoverViewItemGetPatientCoverContextString);
            this.patientCoverView.setTextColor(itemTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
