/*
 * Implements the alternative-item binding by setting the title text, applying rounded corners to
 * the row and handing the item's level icons list to a binding adapter that fills an inner
 * LinearLayout. setItem stores the item, raises dirty bit 0x1 and requests a rebind, and
 * invalidateAll raises bit 0x2. executeBindings clears the bits under the object lock and updates
 * all three targets whenever either bit was set. No visibility is computed here, and replaceButton
 * receives no bound value.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionResolverAlternativeItemBindingImpl extends InteractionResolverAlternativeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // replaceButton is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.replaceButton, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public InteractionResolverAlternativeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root row layout, 1 the title, 2 the inner level-icon container and
        // 3 replaceButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionResolverAlternativeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.icAlternativeItem.setTag(null);
        // The icon container has no public field; this private reference is what setLevelIcons
        // fills.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first pass so the row starts in its no-item state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial flags with just the refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is left; executeBindings clears the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 51 is the only one accepted; other ids return false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView Item) {
        // The item is set first, then the dirty bit, so the pass triggered by the bit reads this
        // item.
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
            // Copies and clears in one locked step; bits that setItem sets later start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.util.List<com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon> itemLevelIcons = null;
        com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView item = mItem;
        sections.RoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item the title, icon list and corners stay null and are passed on as
                // null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.levelIcons
                    itemLevelIcons = item.getLevelIcons();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            sections.RoundedCorners.setRoundedCorners(this.icAlternativeItem, itemRoundedCorners, null);
            // The list is handed over as read from the item on each pass, null included.
            com.fenritra.drugs.views.adapters.BindingAdapters.setLevelIcons(this.mboundView2, itemLevelIcons);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
