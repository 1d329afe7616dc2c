/*
 * Renders a previous-level ICD set row from a SetPreviousLevel in the same way as the
 * current-level row: code, title, a version badge with its own text, color, tint and visibility,
 * and rounded corners on the root. Changes reach the views in two steps. setItem or invalidateAll
 * marks bits and schedules a rebind. executeBindings then snapshots and clears the bits under the
 * lock and writes every view. Nothing inside the item is observed, so a changed SetPreviousLevel
 * needs another setItem or invalidateAll to show.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

import sections.RoundedCorners;

public class Icd10SetPreviousItemBindingImpl extends Icd10SetPreviousItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icdTitle is the single view found by id and lands in slot 4; slots 0 to 3 hold the views
        // that mapBindings locates.
        sViewsWithIds.put(R.id.icdTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * 0x1 marks a replaced item and 0x2 a full refresh; the constructor's invalidateAll sets 0x2
     * in place of this initial value.
     */
    private long mDirtyFlags = -1L;

    public Icd10SetPreviousItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root LinearLayout, 1 code, 2 icdVersion, 3 title, 4 icdTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Icd10SetPreviousItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, no observed object is ever registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views mapped without an id get their tags cleared; icdTitle keeps its tag.
        this.code.setTag(null);
        this.icdVersion.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so an unbound row still shows empty texts and a hidden badge
        // rather than layout defaults.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 51 is the only variable this layout takes; other ids return false so a generic caller
        // can tell it was not applied.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.data.entity.SetPreviousLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.fenritra.drugs.data.entity.SetPreviousLevel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bits are changed only under the lock that executeBindings uses to read and reset
            // them, so updates are not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 51 hear about the change at once; the views themselves wait for
        // executeBindings.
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
        // Taking the bits and zeroing them together lets a concurrent setItem schedule a further
        // pass instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String icdVersion = null;
        java.lang.String itemName = null;
        int itemIcdBadgeBorderColor = 0;
        java.lang.String itemSet = null;
        boolean itemShowIcdVersion = false;
        com.fenritra.drugs.data.entity.SetPreviousLevel item = mItem;
        RoundedCorners rootRoundedCornersAndroidSupportV4MediaSessionActionClickListenerNullUtilsAdapts = null;
        int itemIcdBadgeTextColor = 0;
        int iconVisibilityAndroidViewViewVISIBILITYGONEAndroidViewViewVISIBILITYVISIBLE = 0;

        // Bit 0x1 or 0x2 triggers a full re-read. For a null item: code, version and title null,
        // both colors 0, and visibility GONE because itemShowIcdVersion remains false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getSet()
                    itemSet = item.getSet();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getIcdBadgeBorderColor()
                    itemIcdBadgeBorderColor = item.getIcdBadgeBorderColor();
                    // read item.getShowIcdVersion(getRoot().getContext())
                    itemShowIcdVersion = item.getShowIcdVersion(getRoot().getContext());
                    // read item.getIcdVersion(getRoot().getContext())
                    icdVersion = item.getIcdVersion(getRoot().getContext());
                    // read item.getIcdBadgeTextColor(getRoot().getContext())
                    itemIcdBadgeTextColor = item.getIcdBadgeTextColor(getRoot().getContext());
                    // read item.getRoundedCorners()
                    rootRoundedCornersAndroidSupportV4MediaSessionActionClickListenerNullUtilsAdapts = item.getRoundedCorners();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemShowIcdVersion) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read ItemShowIcdVersion ? View.VISIBLE : View.GONE
                    iconVisibilityAndroidViewViewVISIBILITYGONEAndroidViewViewVISIBILITYVISIBLE = ((itemShowIcdVersion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, itemSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icdVersion, icdVersion);
            this.icdVersion.setTextColor(itemIcdBadgeTextColor);
            this.icdVersion.setVisibility(iconVisibilityAndroidViewViewVISIBILITYGONEAndroidViewViewVISIBILITYVISIBLE);
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundTintMode(this.icdVersion, itemIcdBadgeBorderColor);
            // The corner settings read from the item go to RoundedCorners with a null third
            // argument; they are null too when there is no item.
            RoundedCorners.setRoundedCorners(this.rootLayout, rootRoundedCornersAndroidSupportV4MediaSessionActionClickListenerNullUtilsAdapts, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
}
