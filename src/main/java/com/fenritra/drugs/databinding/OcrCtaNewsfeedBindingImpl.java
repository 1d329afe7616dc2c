/*
 * Binds an OcrCTANewsfeedNextView to a layout with a root LinearLayout and an ImageView. The root
 * gets the item's rounded corners on a fixed colour taken from R.color.ocr_newsfeed_cta. The
 * ImageView is shown or hidden by the item's showChevron value. setItem and invalidateAll record
 * changes in mDirtyFlags and request a rebind. executeBindings takes and clears the flags under
 * the lock, reads the item, turns showChevron into a visibility constant and applies both values.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class OcrCtaNewsfeedBindingImpl extends OcrCtaNewsfeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The subscribe title has no binding expression, so it is found by id and placed in slot 2
        // of the bindings array.
        sViewsWithIds.put(R.id.subscribe_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public OcrCtaNewsfeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the chevron ImageView, 2 the subscribe title passed
        // to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OcrCtaNewsfeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Tags are cleared after capture, and setRootTag then records this binding on the root
        // view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies the corner colour and a visibility even before an
        // item exists.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 51, the id setItem reports, is accepted; any other id returns false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.OcrCTANewsfeedNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.OcrCTANewsfeedNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so one setItem refreshes both the corners and the
            // chevron visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock keeps a setItem that arrives during
            // binding from being dropped.
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.OcrCTANewsfeedNextView item = mItem;
        // The defaults false and 0 mean a null item hides the chevron, since false maps to
        // View.GONE.
        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowChevron = false;
        sections.RoundedCorners androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners = null;
        int itemShowChevronViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.roundedCorners
                    androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners = item.getRoundedCorners();
                    // read item.showChevron
                    androidxDatabindingViewDataBindingSafeUnboxItemShowChevron = item.getShowChevron();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemShowChevron) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.showChevron ? View.VISIBLE : View.GONE
                itemShowChevronViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemShowChevron) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getColorFromResource resolves the colour through mboundView0's context, so
            // configuration-specific colour resources apply.
            RoundedCorners.setRoundedCorners(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners, getColorFromResource(this.mboundView0, R.color.ocr_newsfeed_cta));
            // Example: showChevron true gives View.VISIBLE; false or a null item gives View.GONE,
            // which also removes the image from layout.
            this.mboundView1.setVisibility(itemShowChevronViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.showChevron ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.showChevron ? View.VISIBLE : View.GONE
        flag mapping end*/
}
