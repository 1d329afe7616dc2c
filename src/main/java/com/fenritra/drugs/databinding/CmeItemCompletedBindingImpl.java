/*
 * Fills a completed-item row from a CmeNextView: title, completion date, points text in the icon
 * color, an icon tinted with that color, and three sections whose visibility depends on the item.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears those bits under the lock, reads each value from the item once, and writes them to
 * the views when bit 0 or bit 1 is set. With a null item the texts are set to null, the icon color
 * is 0, and the in-accreditation, accredited and testing-time sections are all GONE.
 */
package com.fenritra.drugs.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

@SuppressWarnings("unchecked")
public class CmeItemCompletedBindingImpl extends CmeItemCompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cmeBottomInfo is located by ID, into slot 8; it is passed to the base but never
        // written in executeBindings.
        sViewsWithIds.put(R.id.cmeBottomInfo, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout testingTimeLayout;
    @NonNull
    private final android.widget.TextView completedDateText;
    @NonNull
    private final android.widget.LinearLayout accreditedLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView pointsView;

    public CmeItemCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8: the root in 0, seven bound views, and cmeBottomInfo in 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CmeItemCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes cmeBottomInfo, slot 2 becomes inAccreditation and slot 1 becomes title,
        // in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag is cleared once the view has been captured from the array.
        this.inAccreditation.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.testingTimeLayout = (android.widget.LinearLayout) bindings[3];
        this.testingTimeLayout.setTag(null);
        this.completedDateText = (android.widget.TextView) bindings[4];
        this.completedDateText.setTag(null);
        this.accreditedLayout = (android.widget.LinearLayout) bindings[5];
        this.accreditedLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[6];
        this.iconView.setTag(null);
        this.pointsView = (android.widget.TextView) bindings[7];
        this.pointsView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a full first bind so the views are set even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 on its own is enough to pass the 0x3 test, so dropping any pending item
                // bit here loses nothing.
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
        // Only variable id 51 is handled; other ids return false. A non-CmeNextView value fails at
        // the cast with ClassCastException.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.CmeNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.CmeNextView Item) {
        // The item is stored before the dirty bit is raised, so the scheduled rebind sees it; null
        // resets the views to defaults.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits together means an update made during binding leaves new
        // bits set for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.CmeNextView item = mItem;
        boolean itemIsInAccreditation2 = false;
        int itemIsInAccreditationViewVISIBLEViewGONE = 0;
        java.lang.String itemGetPointsText = null;
        int itemGetIconColor = 0;
        java.lang.String itemGetCmeCompletedDate = null;
        boolean itemTestingTimeMinJavaLangStringEmpty = false;
        int itemTestingTimeMinJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemTestingTimeMin = null;
        boolean itemIsAccredited8 = false;
        java.lang.String itemGetTitle9 = null;
        int itemIsAccreditedViewVISIBLEViewGONE = 0;
        sections.RoundedCorners itemGetRoundedCorners = null;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so every value is read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null this block is skipped, and the defaults declared above
                // flow to the views.
                if (item != null) {
                    // read item.getIconColor(getRoot().getContext())
                    itemGetIconColor = item.getIconColor(getRoot().getContext());
                    // read item.getCmeCompletedDate()
                    itemGetCmeCompletedDate = item.getCmeCompletedDate();
                    // read item.getTitle()
                    itemGetTitle9 = item.getTitle();
                    // read item.isInAccreditation()
                    itemIsInAccreditation2 = item.isInAccreditation();
                    // read item.getRoundedCorners()
                    itemGetRoundedCorners = item.getRoundedCorners();
                    // read item.getPointsText(getRoot().getContext())
                    itemGetPointsText = item.getPointsText(getRoot().getContext());
                    // read item.getTestingTimeMin(getRoot().getContext())
                    itemTestingTimeMin = item.getTestingTimeMin(getRoot().getContext());
                    // read item.isAccredited()
                    itemIsAccredited8 = item.isAccredited();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsInAccreditation2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.isInAccreditation() ? View.VISIBLE : View.GONE
                itemIsInAccreditationViewVISIBLEViewGONE = ((itemIsInAccreditation2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read TextUtils.isEmpty(item.getTestingTimeMin(getRoot().getContext()))
            itemTestingTimeMinJavaLangStringEmpty = TextUtils.isEmpty(itemTestingTimeMin);

                // read item.isAccredited() ? View.VISIBLE : View.GONE
                itemIsAccreditedViewVISIBLEViewGONE = ((itemIsAccredited8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsAccredited8) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemTestingTimeMinJavaLangStringEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(item.getTestingTimeMin(getRoot().getContext())) ? View.GONE : View.VISIBLE
                itemTestingTimeMinJavaLangStringEmptyViewGONEViewVISIBLE = ((itemTestingTimeMinJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes happen only in passes that recomputed the values above.
        if ((dirtyFlags & 0x3L) != 0) {

                // The background tint on iconView is applied only on API 21 and above, where
                // setBackgroundTintList exists; pointsView still gets the same color as text on
                // older versions.
                if (getBuildSdkInt() >= 21) {
                    this.iconView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemGetIconColor));
                }

            this.inAccreditation.setVisibility(itemIsInAccreditationViewVISIBLEViewGONE);
            sections.RoundedCorners.setRoundedCorners(this.rootLayout, itemGetRoundedCorners, null);
            // Hidden when getTestingTimeMin is null or empty; for example, "" gives GONE and "10"
            // gives VISIBLE.
            this.testingTimeLayout.setVisibility(itemTestingTimeMinJavaLangStringEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completedDateText, itemGetCmeCompletedDate);
            // The accredited section shows only when isAccredited is true, independent of the
            // in-accreditation label set above.
            this.accreditedLayout.setVisibility(itemIsAccreditedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsView, itemGetPointsText);
            this.pointsView.setTextColor(itemGetIconColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemGetTitle9);
        }
    }
    // dirty flag: bit 0 marks a changed item, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
