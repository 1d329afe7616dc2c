/*
 * Applies a SubscribeCTASettingsNextView item to a subscribe prompt row: title and description
 * strings resolved with the root's Context, the description text size, each text view's
 * visibility, and rounded corners on the root drawn with the pro_green color. setItem stores the
 * item and sets a dirty bit without observing it, so later changes inside the item show only after
 * another setItem or invalidateAll. executeBindings reads and clears the dirty bits under the
 * lock, asks the item for every value in one pass, then writes all views together.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class SettingsSubscribeCtaBindingImpl extends SettingsSubscribeCtaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only imageView5 and content are found by id, in slots 3 and 4; slots 0 to 2 (root,
        // description and title) come from mapBindings' tag lookup, so the slot count passed below
        // is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsSubscribeCtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsSubscribeCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the two text views have their tags cleared; these are the views
        // executeBindings writes to.
        this.mboundView0.setTag(null);
        this.subscribeDescription.setTag(null);
        this.subscribeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate; it satisfies the 0x3 test, so the first pass
                // applies the item even if setItem is never called.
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
        // Accepts only variable id 51, the id setItem reports; other ids return false, and a value
        // of another type fails the cast.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.SubscribeCTASettingsNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.SubscribeCTASettingsNextView Item) {
        // No updateRegistration call here, so the item is stored but its own changes are not
        // observed.
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.SubscribeCTASettingsNextView item = mItem;
        java.lang.String itemDescriptionResGetContextResItemDescriptionRes = null;
        float itemDescriptionDimGetContextSubscribeDescriptionAndroidTextPlainS = 0f;
        int subscribeTitleAndroidVisibilityItemTitleResNullViewGONEViewVISIBLE = 0;
        int subscribeDescriptionAndroidVisibilityItemDescriptionResNullViewGONEViewVISIBLE = 0;
        boolean itemDescriptionResNull = false;
        sections.RoundedCorners itemRoundedCorners = null;
        java.lang.String itemTitleResGetContextResItemTitleRes = null;
        boolean itemTitleResNull = false;

        // Either bit (item replaced or full invalidate) recomputes every value, since the item is
        // not observed field by field.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter receives the root view's Context so the item can resolve its
                // resources; with a null item every local keeps its default (null strings, 0f
                // size, null corners).
                if (item != null) {
                    // read item.getDescriptionRes(context$res)
                    itemDescriptionResGetContextResItemDescriptionRes = item.getDescriptionRes(getRoot().getContext());
                    // read item.getTitleRes(context$res)
                    itemTitleResGetContextResItemTitleRes = item.getTitleRes(getRoot().getContext());
                    // read item.getDescriptionDim(context$res)
                    itemDescriptionDimGetContextSubscribeDescriptionAndroidTextPlainS = item.getDescriptionDim(getRoot().getContext());
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }


                // read item.descriptionRes(context$res) == null
                itemDescriptionResNull = (itemDescriptionResGetContextResItemDescriptionRes) == (null);
                // read item.titleRes(context$res) == null
                itemTitleResNull = (itemTitleResGetContextResItemTitleRes) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDescriptionResNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleResNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (item.descriptionRes(context$res) == null) ? (View.GONE) : (View.VISIBLE)
                subscribeDescriptionAndroidVisibilityItemDescriptionResNullViewGONEViewVISIBLE = ((itemDescriptionResNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (item.titleRes(context$res) == null) ? (View.GONE) : (View.VISIBLE)
                subscribeTitleAndroidVisibilityItemTitleResNullViewGONEViewVISIBLE = ((itemTitleResNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // pro_green is read from the root's resources on each pass and passed to
            // RoundedCorners along with the item's corner setting.
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, getColorFromResource(this.mboundView0, R.color.pro_green));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeDescription, itemDescriptionResGetContextResItemDescriptionRes);
            // TextViewBindingAdapter.setTextSize applies the value in pixels, so getDescriptionDim
            // must return a pixel size; with a null item it is 0f.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.subscribeDescription, itemDescriptionDimGetContextSubscribeDescriptionAndroidTextPlainS);
            this.subscribeDescription.setVisibility(subscribeDescriptionAndroidVisibilityItemDescriptionResNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTitle, itemTitleResGetContextResItemTitleRes);
            this.subscribeTitle.setVisibility(subscribeTitleAndroidVisibilityItemTitleResNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.getTitleRes(context$res) == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.getTitleRes(context$res) == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): item.getDescriptionRes(context$res) == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.getDescriptionRes(context$res) == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
