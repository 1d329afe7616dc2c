/*
 * Binds a Chapter to the chapter row. setItem or invalidateAll sets a dirty bit and requests a
 * rebind; executeBindings later copies and clears the bits under the lock, reads the chapter's
 * set, name, ICD version text, badge colours, show flag and corner shape, and pushes them into the
 * views. Bit 0x1 marks a new item and 0x2 a full invalidation. Either one triggers the same full
 * refresh, so no view is ever updated alone.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.data.entity.Chapter;

import sections.RoundedCorners;

public class Icd10ChapterItemBindingImpl extends Icd10ChapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only icdTitle has no binding tag, so it is found by id and put in slot 4 of the
        // five-slot array mapBindings fills; slots 0 to 3 come from the tagged root, code,
        // icdVersion and title views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icdTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Icd10ChapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Icd10ChapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags now that each view is held in a field.
        this.code.setTag(null);
        this.icdVersion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills every view even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x2 alone is enough
                // because executeBindings tests only the mask 0x3.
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
        // Variable id 51 is the only one accepted, and it is routed to setItem; any other id
        // leaves the binding unchanged and returns false, while a value of the wrong type for 51
        // fails at the cast.
        if (51 == variableId) {
            setItem((Chapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Chapter Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind, so the views change on the
        // next binding pass rather than here.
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
        // Reading and zeroing the flags in one locked step means a setItem arriving during this
        // pass sets a fresh bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Chapter item = mItem;
        boolean itemShowIcdVersion = false;
        int itemIcdBadgeTextColor = 0;
        int itemIcdBadgeBorderColor = 0;
        int icdVersionVisibility = 0;
        java.lang.String itemSet = null;
        java.lang.String itemName = null;
        java.lang.String icdVersionString = null;
        RoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: null texts, colours 0, null
                // corners, and itemShowIcdVersion false, which makes the badge GONE.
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
        // Every view is written when either bit of 0x3 is set; for example after setItem(chapter)
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and all seven setters run.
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
