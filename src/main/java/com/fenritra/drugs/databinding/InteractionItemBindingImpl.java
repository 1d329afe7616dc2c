/*
 * Binds one interaction entry to a row with a colored icon, a title, an optional subtitle and an
 * optional end chevron. setItem and invalidateAll set bits in mDirtyFlags and schedule a pass.
 * executeBindings takes and clears those bits under the lock, reads title, subtitle, rounded
 * corners, the chevron flag and a context-resolved color from the item, and writes them to the
 * views. Rounded icon corners are a fixed setting, applied only on a full rebind.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionItemBindingImpl extends InteractionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // content is captured by id into slot 5; no expression writes to it.
        sViewsWithIds.put(R.id.content, 5);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public InteractionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 icon, 2 title, 3 subtitle, 4 end icon, 5 content. The casts below
        // depend on that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InteractionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.endIcon.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscribeTitle.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // The first pass carries the 0x2 bit, so it also sets the icon's rounded corners. With no
        // item, the row gets a transparent icon background and a hidden subtitle and chevron.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards earlier bits and replaces the all-ones start value.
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
        // Any subtype of AbsInteractionNextView is accepted under id 51; other types throw
        // ClassCastException.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.AbsInteractionNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.fenritra.drugs.interactions.views.AbsInteractionNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only 0x1 is set, so a new item refreshes the item-driven views but skips the corner
            // call, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so a setItem arriving mid-pass leaves new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.AbsInteractionNextView item = mItem;
        int ItemRightIconVisibilityGONEItemRightIconVisibilityVISIBLE = 0;
        android.graphics.drawable.ColorDrawable colorIntToColorItemGetColorGetContextItemColor = null;
        int ItemSubtitleSubtitleSubtitleAndroidVisibilityGONESubtitleSubtitleAndroidVisibilityVISIBLE = 0;
        int ItemColorItemGetColorGetContext = 0;
        com.fenritra.drugs.app.UiText ItemTitle = null;
        sections.RoundedCorners ItemRoundedCorners = null;
        com.fenritra.drugs.app.UiText ItemSubtitle = null;
        boolean ItemShowChevron = false;
        boolean ItemSubtitleEqualsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps the defaults: null texts and corners, chevron false and color
                // 0.
                if (item != null) {
                    // read item.title
                    ItemTitle = item.getTitle();
                    // read item.roundedCorners
                    ItemRoundedCorners = item.getRoundedCorners();
                    // read item.subtitle
                    ItemSubtitle = item.getSubtitle();
                    // read item.showChevron
                    ItemShowChevron = item.getShowChevron();
                    // read item.getColor(getRoot().getContext())
                    ItemColorItemGetColorGetContext = item.getColor(getRoot().getContext());
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemShowChevron) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.subtitle == null
                ItemSubtitleEqualsNull = (ItemSubtitle) == (null);
                // read item.showChevron ? View.VISIBLE : View.GONE
                ItemRightIconVisibilityGONEItemRightIconVisibilityVISIBLE = ((ItemShowChevron) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemSubtitleEqualsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.subtitle == null ? View.GONE : View.VISIBLE
                ItemSubtitleSubtitleSubtitleAndroidVisibilityGONESubtitleSubtitleAndroidVisibilityVISIBLE = ((ItemSubtitleEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Converters.convertColorToDrawable(item.getColor(getRoot().getContext()))
                colorIntToColorItemGetColorGetContextItemColor = androidx.databinding.adapters.Converters.convertColorToDrawable(ItemColorItemGetColorGetContext);
        }
        // Example: showChevron false hides the end icon. Only a null subtitle hides the subtitle
        // view; a non-null UiText keeps it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.endIcon.setVisibility(ItemRightIconVisibilityGONEItemRightIconVisibilityVISIBLE);
            // The int color becomes a ColorDrawable; color 0 from a null item is fully
            // transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, colorIntToColorItemGetColorGetContextItemColor);
            sections.RoundedCorners.setRoundedCorners(this.rootLayout, ItemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.subscribeTitle, ItemTitle);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.subtitle, ItemSubtitle);
            this.subtitle.setVisibility(ItemSubtitleSubtitleSubtitleAndroidVisibilityGONESubtitleSubtitleAndroidVisibilityVISIBLE);
        }
        // Within this class only invalidateAll sets 0x2, so this constant shape is not reapplied
        // on each setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.imageViewRoundedCorners(this.icon, sections.RoundedCorners.BOTH);
        }
    }
    // dirty flag: 0x1L item changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
