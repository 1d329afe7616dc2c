/*
 * Fills one impairment row from an ImpairmentInfoNextView. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads the item's title, description, icon and
 * rounded corners and writes them to the views. The title, the description and the start icon are
 * each hidden with View.GONE whenever their value is null. The rounded corners go on the
 * RelativeLayout root. The spacers and the content container get no values and are located only by
 * id.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.adapters.BindingAdapters;

import sections.RoundedCorners;

public class ImpairmentInfoItemBindingImpl extends ImpairmentInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startSpace, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.endSpace, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ImpairmentInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 is the root RelativeLayout, 1 startIcon, 2 title, 3
        // description, and 4 to 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImpairmentInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on the four views that receive values, then ties the binding to
        // the root and schedules a first full bind.
        this.description.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with 0x1 from setItem it forms the 0x3
                // mask tested in executeBindings.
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
        // Only id 51 is accepted. Any other id returns false and leaves the item unchanged.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.ImpairmentInfoNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.ImpairmentInfoNextView Item) {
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
        // The mask is copied and cleared under the lock, so an item set during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.newDrugDetails.views.ImpairmentInfoNextView item = mItem;
        boolean itemTitleUiTextNull = false;
        boolean itemDescriptionUiTextNull = false;
        boolean itemIcon = false;
        int itemIconInt = 0;
        int itemTitleNullViewVISIBLEViewGONE1 = 0;
        com.fenritra.drugs.app.UiText itemDescriptionUiText = null;
        RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.app.UiText itemTitleUiText = null;
        int itemDescriptionUiTextNullViewVISIBLEViewGONE1 = 0;
        int itemIconNullViewVISIBLEViewGONE1 = 0;
        java.lang.Integer itemIcon1 = null;

        // Everything below runs when the item changed or a full refresh is pending. A new item
        // replaces all four values at once, so there is no finer mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title, description, corners and icon all null. As a
                // result the three content views below end up GONE, and the icon resource is 0.
                if (item != null) {
                    // read item.title
                    itemTitleUiText = item.getTitle();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.description
                    itemDescriptionUiText = item.getDescription();
                    // read item.icon
                    itemIcon1 = item.getIcon();
                }


                // read item.title == null
                itemTitleUiTextNull = (itemTitleUiText) == (null);
                // read item.description == null
                itemDescriptionUiTextNull = (itemDescriptionUiText) == (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.icon)
                itemIconInt = androidx.databinding.ViewDataBinding.safeUnbox(itemIcon1);
                // read item.icon == null
                itemIcon = (itemIcon1) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleUiTextNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDescriptionUiTextNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.title == null ? View.GONE : View.VISIBLE
                itemTitleNullViewVISIBLEViewGONE1 = ((itemTitleUiTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.description == null ? View.GONE : View.VISIBLE
                itemDescriptionUiTextNullViewVISIBLEViewGONE1 = ((itemDescriptionUiTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.icon == null ? View.GONE : View.VISIBLE
                itemIconNullViewVISIBLEViewGONE1 = ((itemIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility follows the null checks. For example, an item with a title, no description
        // and an icon shows the title and the icon, while the description is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setUiText(this.description, itemDescriptionUiText);
            this.description.setVisibility(itemDescriptionUiTextNullViewVISIBLEViewGONE1);
            // The item's corners are applied to the root RelativeLayout, with null passed as the
            // third argument.
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            this.startIcon.setVisibility(itemIconNullViewVISIBLEViewGONE1);
            // The icon is an Integer resource id applied as the start icon's background. A null
            // icon arrives here as 0, through safeUnbox, while the view is GONE.
            BindingAdapters.setBackgroundRes(this.startIcon, itemIconInt);
            BindingAdapters.setUiText(this.title, itemTitleUiText);
            this.title.setVisibility(itemTitleNullViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
