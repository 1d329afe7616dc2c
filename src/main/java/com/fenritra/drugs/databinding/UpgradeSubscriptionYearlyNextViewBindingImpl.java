/*
 * Pushes an UpgradeToYearlySubscription item into a RelativeLayout root that holds an icon, a
 * title and a content container. setItem registers the item as observable field 0, so a change the
 * item reports through onFieldChange also marks the binding dirty. Either path sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears the bits under the lock and, if
 * either is set, writes the icon background, the title text and the root's rounded corners.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.adapters.BindingAdapters;
import com.fenritra.drugs.views.nextViews.UpgradeToYearlySubscription;

import sections.RoundedCorners;

public class UpgradeSubscriptionYearlyNextViewBindingImpl extends UpgradeSubscriptionYearlyNextViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The content container is found by id in slot 3; slots 0 to 2 hold the root, icon and
        // title found by tag.
        sViewsWithIds.put(R.id.content, 3);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UpgradeSubscriptionYearlyNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UpgradeSubscriptionYearlyNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observation slot that setItem fills via
        // updateRegistration(0, Item).
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.UpgradeToYearlySubscription) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(com.fenritra.drugs.views.nextViews.UpgradeToYearlySubscription Item) {
        // Moves observation in slot 0 to the new item, so changes reported by a replaced item no
        // longer trigger rebinds.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId falls through to false and causes
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.fenritra.drugs.views.nextViews.UpgradeToYearlySubscription) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.UpgradeToYearlySubscription Item, int fieldId) {
        // Field id 0 sets the item bit and returns true, which asks for a rebind; other field ids
        // return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpgradeToYearlySubscription item = mItem;
        int itemTitle = 0;
        RoundedCorners itemRoundedCorners = null;
        int itemStartIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves title and icon at 0 and corners null, and those defaults are
            // still written to the views below.
            if (item != null) {
                itemTitle = item.getTitle();
                itemStartIcon = item.getStartIcon();
                itemRoundedCorners = item.getRoundedCorners();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setBackgroundRes(this.icon, itemStartIcon);
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            this.title.setText(itemTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
