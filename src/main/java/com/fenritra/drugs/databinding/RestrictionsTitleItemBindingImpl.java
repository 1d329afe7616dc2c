/*
 * Binds one restrictions title row from an item that supplies title text, rounded corners, two
 * visibility flags and an info click handler. The trial-label flag shows or hides the content
 * layout, and the pro-icon flag switches between the clickable icon and a second ImageView, so
 * exactly one of the two is visible. Clicks go through one cached OnClickListenerImpl that each
 * bind repoints at the current item. setItem and invalidateAll mark mDirtyFlags under the object
 * lock, and executeBindings applies every value after taking and clearing those bits.
 */
package com.fenritra.drugs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.newDrugDetails.views.RestrictionsTitleNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;

import sections.RoundedCorners;

public class RestrictionsTitleItemBindingImpl extends RestrictionsTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the inner layout is found by id, in slot 5; the other views fill slots 0 to 4 as
        // the casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The ImageView in slot 3, which has no public field; it is visible only while the item's
     * showProIcon is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private OnClickListenerImpl mItemInfoClickAndroidViewViewOnClickListener;

    /**
     * All bits set at start; 0x1 marks a new item and 0x2 a full invalidation, and either one
     * rebinds the whole row.
     */
    private long mDirtyFlags = -1L;

    public RestrictionsTitleItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RestrictionsTitleItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[2],
                (ImageView) bindings[4],
                (LinearLayout) bindings[5],
                (TextView) bindings[1]
        );

        this.content.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first bind, so visibility and the listener are set even if no item ever
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 folds a pending item bit into the full-rebind bit, with the same effect
            // in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 51 is accepted, matching what setItem reports through notifyPropertyChanged.
        if (51 == variableId) {
            setItem((RestrictionsTitleNextView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RestrictionsTitleNextView Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            // Snapshot and clear under the setters' lock so a concurrent setItem sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestrictionsTitleNextView Item = this.mItem;
        RoundedCorners itemRoundedCorners = null;
        android.view.View.OnClickListener itemInfoClickAndroidViewViewOnClickListener = null;
        int itemShowProIconAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int androidViewVisibilityItemShowTrialLabelViewVISIBLEViewGONE = 0;
        UiText itemTitle = null;
        boolean itemShowTrialLabel = false;
        int androidViewVisibilityItemShowProIconViewVISIBLEViewGONE = 0;
        boolean itemShowProIcon = false;

        // A null item skips all reads, leaving the listener and title null and both flags false,
        // so content is GONE, the icon VISIBLE and mboundView3 GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.infoClick
                    {
                        // Created once and reused; setValue repoints it at this item, so rebinding
                        // a row does not allocate a new listener.
                        OnClickListenerImpl newValue_n = mItemInfoClickAndroidViewViewOnClickListener;
                        if (newValue_n == null) {
                            newValue_n = new OnClickListenerImpl();
                            mItemInfoClickAndroidViewViewOnClickListener = newValue_n;
                        }
                        itemInfoClickAndroidViewViewOnClickListener = newValue_n.setValue(Item);
                    }
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.showTrialLabel
                    itemShowTrialLabel = Item.getShowTrialLabel();
                    // read item.showProIcon
                    itemShowProIcon = Item.getShowProIcon();
                    // read item.roundedCorners
                    itemRoundedCorners = Item.getRoundedCorners();
                }




                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemShowTrialLabel) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemShowProIcon) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read item.showTrialLabel ? View.VISIBLE : View.GONE
                androidViewVisibilityItemShowTrialLabelViewVISIBLEViewGONE = ((itemShowTrialLabel) ? (View.VISIBLE) : (View.GONE));


                // read item.showProIcon ? View.VISIBLE : View.GONE
                androidViewVisibilityItemShowProIconViewVISIBLEViewGONE = ((itemShowProIcon) ? (View.VISIBLE) : (View.GONE));
                // read item.showProIcon ? View.GONE : View.VISIBLE
                itemShowProIconAndroidViewViewGONEAndroidViewViewVISIBLE = ((itemShowProIcon) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: showTrialLabel false and showProIcon true gives content GONE, icon GONE and
        // mboundView3 VISIBLE; with showProIcon false the icon is VISIBLE and mboundView3 GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.content.setVisibility(androidViewVisibilityItemShowTrialLabelViewVISIBLEViewGONE);
            // A null listener removes any handler kept from a previous item, so a row bound to a
            // null item does not forward clicks.
            this.icon.setOnClickListener(itemInfoClickAndroidViewViewOnClickListener);
            this.icon.setVisibility(itemShowProIconAndroidViewViewGONEAndroidViewViewVISIBLE);
                RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
                this.mboundView3.setVisibility(androidViewVisibilityItemShowProIconViewVISIBLEViewGONE);

                BindingAdapters.setUiText(this.title, itemTitle);
        }
    }

    /**
     * Forwards each click to the item it was last given, passing along the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RestrictionsTitleNextView value;
        public OnClickListenerImpl setValue(RestrictionsTitleNextView value) {
            this.value = value;
            // Returning null for a null item lets the binding set no listener instead of one that
            // would call into a null item.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.infoClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.showProIcon ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.showProIcon ? View.GONE : View.VISIBLE
        flag 4 (0x10L): item.showTrialLabel ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.showTrialLabel ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.showProIcon ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.showProIcon ? View.VISIBLE : View.GONE
    flag mapping end*/
}
