/*
 * Binds an OpenAdBannerAdditionalLinkNextView item to a row: the root LinearLayoutCompat gets the
 * item's rounded corners and the title shows item.ad.additionalLink.title. setItem and change
 * callbacks from the observed item set bits in a dirty-flag word, and requestRebind schedules
 * executeBindings. executeBindings copies and clears the flags under the lock, then reads only the
 * values whose flags are set. Flag 0x1 means the item changed, 0x2 that its roundedCorners
 * property changed, and 0x4 forces a full refresh.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class AdAdditionalLinkNextViewBindingImpl extends AdAdditionalLinkNextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title has a binding expression and is found by tag at slot 1, so only the icon needs
        // an id entry.
        sViewsWithIds.put(R.id.rightIcon, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AdAdditionalLinkNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdAdditionalLinkNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the observed item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The title's tag is cleared because mapBindings no longer needs it.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        // Only id 51 is routed to setItem; any other id returns false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView Item) {
        // Moves the observer on local field 0 from the previous item to this one, so its later
        // property changes arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the item changed, then schedules a pass.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView Item, int fieldId) {
        // Field id 0 means the whole item changed and sets 0x1; field id 78 sets 0x2, the
        // roundedCorners flag in the mapping below; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing under the lock lets changes that arrive during the pass
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView item = mItem;
        java.lang.String itemAdAdditionalLinkTitle = null;
        sections.RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.network.entity.Ad itemAd = null;
        com.fenritra.drugs.network.entity.AdditionalLink itemAdAdditionalLink = null;

        // Mask 0x7 covers every flag, so the corners are re-read on any change, while the title
        // under mask 0x5 is skipped when only 0x2 is set. For example, a roundedCorners change
        // alone gives flags 0x2, and 0x2 & 0x5 is 0, so only the corners are applied.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves itemRoundedCorners null, and that null is still passed to the
                // adapter.
                if (item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }

            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.ad
                    itemAd = item.getAd();
                }


                // Each step of item.ad.additionalLink.title is checked for null, so a missing ad
                // or link gives a null title instead of an exception.
                if (itemAd != null) {
                    // read item.ad.additionalLink
                    itemAdAdditionalLink = itemAd.getAdditionalLink();
                }


                if (itemAdAdditionalLink != null) {
                    // read item.ad.additionalLink.title
                    itemAdAdditionalLinkTitle = itemAdAdditionalLink.getTitle();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The corners are applied to the root view, not to the title.
            sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null title is passed to the adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemAdAdditionalLinkTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.roundedCorners
        flag 2 (0x4L): null
    flag mapping end*/
}
