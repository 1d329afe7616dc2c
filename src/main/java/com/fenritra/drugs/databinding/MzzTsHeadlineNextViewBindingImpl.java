/*
 * Implements the mzz_ts_headline_next_view binding. It maps three views and keeps the root
 * LinearLayout and a second TextView privately. In executeBindings it copies the item's title and
 * rounded-corner settings onto those two views. setItem and invalidateAll set bits 0x1 and 0x2 and
 * request a rebind. executeBindings takes and clears the mask under the lock, and either bit
 * refreshes both outputs. The item is not observed, so edits inside it appear only after another
 * setItem or invalidateAll.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.views.adapters.BindingAdapters;

import sections.RoundedCorners;

public class MzzTsHeadlineNextViewBindingImpl extends MzzTsHeadlineNextViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only basicHeader is found by id, at index 2. Indexes 0 and 1 hold the root and the text
        // view that the constructor reads.
        sViewsWithIds.put(R.id.basicHeader, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public MzzTsHeadlineNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MzzTsHeadlineNextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending item bit; 0x2 still passes the 0x3 test.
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
        // Only id 51 is accepted; other ids return false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.MzzTsHeadlineNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.MzzTsHeadlineNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change before the rebind is queued.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setItem during this pass
            // leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        UiText titleUiText = null;
        com.fenritra.drugs.newDrugDetails.views.MzzTsHeadlineNextView item = mItem;
        RoundedCorners roundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both values null, and they are still handed to the adapters
                // below.
                if (item != null) {
                    // read item.title
                    titleUiText = item.getTitle();
                    // read item.roundedCorners
                    roundedCorners = item.getRoundedCorners();
                }
        }
        // A mask of 0x1 or 0x2 ANDed with 0x3 is nonzero, so every pass with pending work sets
        // both the corners and the text.
        if ((dirtyFlags & 0x3L) != 0) {

            RoundedCorners.setRoundedCorners(this.mboundView0, roundedCorners, null);
            BindingAdapters.setUiText(this.mboundView1, titleUiText);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
