/*
 * Binds one drug-list row to its item and also observes that item. setItem registers the item as
 * local field 0, so property changes the item reports reach onFieldChange and onChangeItem, which
 * set dirty bits. Bit 1 marks a changed item or whole state, bit 2 its selection, and bit 4 (from
 * invalidateAll) everything. executeBindings clears the flags under the lock. For bits 1 or 4 it
 * refreshes text, corners and menu state, and for any of the three bits it refreshes the start
 * icon.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.interactions.views.InteractionResolverDrugListNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;

import sections.RoundedCorners;

public class InteractionResolverDrugsListItemBindingImpl extends InteractionResolverDrugsListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // contentClickable, content and threeDots take slots 5, 6 and 7. Slots 1 to 4 are
        // startIcon, description, title and menuClickable, matching the constructor's casts.
        sViewsWithIds.put(R.id.contentClickable, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.threeDots, 7);
    }

    public InteractionResolverDrugsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InteractionResolverDrugsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setItem fills with the
        // item.
        super(bindingComponent, root, 1, (LinearLayout) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[2], (LinearLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[7], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.description.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuClickable.setTag(null);
        this.startIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is separate from the item bits, yet masks 5 and 7 both include it, so a full
            // invalidate refreshes every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setItem((InteractionResolverDrugListNextView)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable InteractionResolverDrugListNextView Item) {
        // Registering before storing moves the observer from the previous item to the new one, or
        // drops it for null. Later changes on an old item therefore no longer rebind this row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id has nothing to update.
        switch (localFieldId) {
            case 0:
                return onChangeItem((InteractionResolverDrugListNextView) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(InteractionResolverDrugListNextView Item, int fieldId) {
        // 0 marks a change of the whole item, 52 a change of its selection state
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        UiText aParent = null;
        UiText aSubtitle = null;
        RoundedCorners aRoundedCorners = null;
        boolean aIsDrug = false;
        int aGone = 0;
        int aMenuVisibility = 0;
        int aIconVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InteractionResolverDrugListNextView item = this.mItem;
        // Mask 7 covers the item, selection and full-invalidate bits. The inner mask 5 skips the
        // item getters when only the selection changed.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 5) != 0) {
                if (item != null) {
                    aParent = item.getTitle();
                    aIsDrug = item.isDrug();
                    aRoundedCorners = item.getRoundedCorners();
                    aSubtitle = item.getSubtitle();
                }
                dirtyFlags |= aIsDrug ? 16 : 8;
                // A non-drug row hides the menu area with GONE (8), and below it is also made
                // neither clickable nor focusable.
                aMenuVisibility = aIsDrug ? 0 : 8;
                boolean subtitleMissing = aSubtitle == null;
                dirtyFlags |= subtitleMissing ? 256 : 128;
                // A null subtitle hides the title view, since that view is the one that shows the
                // subtitle text.
                aGone = subtitleMissing ? 8 : 0;
            }
            // Example: the item reports field 52, so onChangeItem sets bit 2, and here 2 & 5 is 0,
            // so only isItemSelected() is read. True gives 0 (VISIBLE) for startIcon. False gives
            // 4 (INVISIBLE), which keeps the icon's space so the row does not shift.
            boolean itemSelected = item != null && item.isItemSelected();
            dirtyFlags |= itemSelected ? 64 : 32;
            aIconVisibility = itemSelected ? 0 : 4;
        }
        if ((dirtyFlags & 5) != 0) {
            // The description view shows the item's title. With a null item the texts and corners
            // are null, the menu is hidden and disabled, and the title view is gone.
            BindingAdapters.setUiText(this.description, aParent);
            RoundedCorners.setRoundedCorners(this.mboundView0, aRoundedCorners, null);
            this.menuClickable.setClickable(aIsDrug);
            this.menuClickable.setFocusable(aIsDrug);
            this.menuClickable.setVisibility(aMenuVisibility);
            this.title.setVisibility(aGone);
            BindingAdapters.setUiText(this.title, aSubtitle);
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs for a selection-only change as well, so startIcon is the only view a selection
            // update touches.
            this.startIcon.setVisibility(aIconVisibility);
        }
    }
}
