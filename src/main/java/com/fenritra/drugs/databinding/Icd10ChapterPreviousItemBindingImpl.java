/*
 * Pushes a ChapterPreviousLevel into the previous-level chapter row. A new item or an invalidation
 * sets a dirty bit and asks for a rebind; executeBindings then takes and clears the bits under the
 * lock, reads every displayed value from the item and writes all the views at once. Bit 0x1 stands
 * for setItem and 0x2 for invalidateAll, and the refresh runs when either is present, so the whole
 * row is rewritten each time.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.data.entity.ChapterPreviousLevel;

import sections.RoundedCorners;

public class Icd10ChapterPreviousItemBindingImpl extends Icd10ChapterPreviousItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // icdTitle carries no binding tag, so it is looked up by id into slot 4 of the five slots
        // mapBindings fills; slots 0 to 3 hold the tagged root, code, icdVersion and title views.
        sViewsWithIds.put(R.id.icdTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Icd10ChapterPreviousItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Icd10ChapterPreviousItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are removed once every view sits in a field.
        this.code.setTag(null);
        this.icdVersion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first pass writes all views, even with no item yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x2, which is enough since the
                // refresh tests only the 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 51 is handled and is sent to setItem; other ids return false without touching
        // the binding, and a value of another type for 51 throws at the cast.
        if (51 == variableId) {
            setItem((ChapterPreviousLevel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ChapterPreviousLevel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first; the views themselves change only on the scheduled binding
        // pass.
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
        // Copying and clearing under one lock lets a setItem made mid-pass set a new bit that
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ChapterPreviousLevel item = mItem;
        boolean itemShowIcdVersion = false;
        int itemIcdBadgeTextColor = 0;
        int itemIcdBadgeBorderColor = 0;
        int icdVersionVisibility = 0;
        java.lang.String itemSet = null;
        java.lang.String itemName = null;
        java.lang.String icdVersionString = null;
        RoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all locals at their defaults, so texts become null, colours
                // 0, corners null and the badge GONE because the show flag stays false.
                if (item != null) {
                    // read item.set
                    itemSet = item.getSet();
                    // read item.name
                    itemName = item.getName();
                    // read item.getIcdVersion(root.context)
                    icdVersionString = item.getIcdVersion(getRoot().getContext());
                    // read item.getIcdBadgeTextColor(root.context)
                    itemIcdBadgeTextColor = item.getIcdBadgeTextColor(getRoot().getContext());
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.getShowIcdVersion(root.context)
                    itemShowIcdVersion = item.getShowIcdVersion(getRoot().getContext());
                    // read item.icdBadgeBorderColor
                    itemIcdBadgeBorderColor = item.getIcdBadgeBorderColor();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowIcdVersion) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the ICD version badge is gone unless it should be shown
                icdVersionVisibility = itemShowIcdVersion ? View.VISIBLE : View.GONE;
        }
        // The full write happens for either bit: after invalidateAll the flags are 0x2, 0x2 & 0x3
        // is nonzero, and every view is set from the current item.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, itemSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icdVersion, icdVersionString);
            this.icdVersion.setTextColor(itemIcdBadgeTextColor);
            this.icdVersion.setVisibility(icdVersionVisibility);
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundTintMode(this.icdVersion, itemIcdBadgeBorderColor);
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.getShowIcdVersion(root.context) == false
        flag 3 (0x8L): item.getShowIcdVersion(root.context) == true
    flag mapping end*/
}
