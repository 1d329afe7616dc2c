/*
 * Binds one list entry to a LinearLayout row holding a colored icon and a title. setItem and
 * invalidateAll mark bits in mDirtyFlags and schedule a pass. executeBindings takes and clears
 * those bits under the lock, reads title, rounded corners and a context-resolved color from the
 * item, and applies them. The row root is itself icAlternativeItem, so rounded corners go to it
 * directly, and the icon's corner shape is set only on a full rebind.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionListItemBindingImpl extends InteractionListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rightChevron is found by id into slot 3 and is never written here, so its tag is left
        // alone.
        sViewsWithIds.put(R.id.rightChevron, 3);
    }

    public InteractionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root row, 1 icon, 2 title, 3 chevron.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icAlternativeItem.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first pass uses 0x2, so it applies both the null-item defaults and the icon's
        // rounded corners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 51 routes to setItem; other ids return false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionListNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.fenritra.drugs.interactions.views.InteractionListNextView Item) {
        this.mItem = Item;
        // Only 0x1 is set, so a new item skips the corner call, which runs only on 0x2.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen together under the lock, so bits from a concurrent setItem are
            // not wiped by this pass.
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.InteractionListNextView item = mItem;
        android.graphics.drawable.ColorDrawable colorIntToColorItemGetColorGetContextItemColor = null;
        com.fenritra.drugs.app.UiText ItemTitle = null;
        int ItemColorItemGetColorGetContext = 0;
        sections.RoundedCorners ItemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, title and corners stay null and the color stays 0, which
                // converts to a transparent ColorDrawable.
                if (item != null) {
                    // read item.title
                    ItemTitle = item.getTitle();
                    // read item.roundedCorners
                    ItemRoundedCorners = item.getRoundedCorners();
                    // read item.getColor(getRoot().getContext())
                    ItemColorItemGetColorGetContext = item.getColor(getRoot().getContext());
                }


                // read Converters.convertColorToDrawable(item.getColor(getRoot().getContext()))
                colorIntToColorItemGetColorGetContextItemColor = androidx.databinding.adapters.Converters.convertColorToDrawable(ItemColorItemGetColorGetContext);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            sections.RoundedCorners.setRoundedCorners(this.icAlternativeItem, ItemRoundedCorners, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, colorIntToColorItemGetColorGetContextItemColor);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, ItemTitle);
        }
        // The shape is constant and is reapplied only when construction or invalidateAll sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.imageViewRoundedCorners(this.icon, sections.RoundedCorners.BOTH);
        }
    }
    // dirty flag: 0x1L item changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
