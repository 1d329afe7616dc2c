/*
 * Binds one restriction legend category row by copying the item's rounded corners, icon resource
 * and description text onto the root RelativeLayout, the start ImageView and the description
 * TextView. setItem and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and applies every value in one pass.
 * No field inside the item is observed, so a change inside the item shows only after setItem is
 * called again.
 */
package com.fenritra.drugs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.newDrugDetails.views.RestrictionsLegendIconNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;

import sections.RoundedCorners;

public class RestrictionsLegendCategoryItemBindingImpl extends RestrictionsLegendCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array: start space to 3, content to 4 and end space
     * to 5, matching the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startSpace, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.endSpace, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so work is pending before the constructor's invalidateAll narrows
     * it to 0x2; bit 0x1 marks a new item.
     */
    private long mDirtyFlags = -1L;

    public RestrictionsLegendCategoryItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Six slots, 0 to 5; slot 0 is the root, 1 the start icon and 2 the description, as the
        // casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RestrictionsLegendCategoryItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[4],
                (TextView) bindings[2],
                (Space) bindings[5],
                (ImageView) bindings[1],
                (Space) bindings[3]
        );

        this.description.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startIcon.setTag(null);
        // Records this binding on the root view so a lookup from that view finds it, then queues
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending item bit is folded into the full-rebind bit,
            // which executeBindings treats the same way.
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
        // 51 is the only id this binding accepts, the same id setItem announces; any other id
        // returns false.
        if (51 == variableId) {
            setItem((RestrictionsLegendIconNextView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RestrictionsLegendIconNextView Item) {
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
        // Snapshot and clear under the setters' lock, so a setItem during this pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestrictionsLegendIconNextView Item = this.mItem;
        UiText itemDescription = null;
        int androidViewVisibilityDescriptionJavaLangObjectNullDescriptionVISIBLEDescriptionGONE = 0;
        RoundedCorners itemRoundedCorners = null;
        int itemIcon = 0;

        // Either bit rebinds everything; a null item leaves no description, icon resource 0 and
        // null corners.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = Item.getRoundedCorners();
                    // read item.icon
                    itemIcon = Item.getIcon();
                    // read item.description
                    itemDescription = Item.getDescription();
                }


                // read item.description == null
                boolean itemDescriptionJavaLangObjectNull = (itemDescription) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.description == null ? View.GONE : View.VISIBLE
                androidViewVisibilityDescriptionJavaLangObjectNullDescriptionVISIBLEDescriptionGONE = ((itemDescriptionJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {


                BindingAdapters.setUiText(this.description, itemDescription);

            // Example: a null description hides the text with GONE while icon and corners are
            // still set; a non-null one makes it VISIBLE.
            this.description.setVisibility(androidViewVisibilityDescriptionJavaLangObjectNullDescriptionVISIBLEDescriptionGONE);
                RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);

                BindingAdapters.setBackgroundRes(this.startIcon, itemIcon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.description == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.description == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
