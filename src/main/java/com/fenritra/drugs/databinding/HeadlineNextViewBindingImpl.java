/*
 * Keeps a headline row in step with its HeadlineNextView item, applying the item's rounded corners
 * to the root LinearLayout and its title to a TextView. setItem, change callbacks from the item
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The item is observed, so
 * changes it reports itself also lead to a rebind.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sections.RoundedCorners;

public class HeadlineNextViewBindingImpl extends HeadlineNextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public HeadlineNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 2 tagged views: index 0 is the root LinearLayout and
        // index 1 is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeadlineNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, filled by the item that setItem registers for observation.
        super(bindingComponent, root, 1
        );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the views frees them; setRootTag then
        // records this binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which both masks in executeBindings include, so the first pass binds
        // both the corners and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.HeadlineNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.HeadlineNextView Item) {
        // Registers for property changes on the new item under local field 0 and drops the
        // listener on any previous item, so onFieldChange hears only the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.views.nextViews.HeadlineNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.HeadlineNextView Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps any bit set during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        RoundedCorners roundedCornersItem = null;
        com.fenritra.drugs.views.nextViews.HeadlineNextView item = mItem;
        com.fenritra.drugs.app.UiText itemTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                // Example: after a field-103 change dirtyFlags is 0x2, so 0x2 & 0x7 reads the
                // title while 0x2 & 0x5 is 0 and the corners are neither read nor reapplied; after
                // setItem (0x1) or invalidateAll (0x4) both are.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (item != null) {
                            // read item.roundedCorners
                            roundedCornersItem = item.getRoundedCorners();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, roundedCornersItem stays null and is still passed on rather than
            // skipped.
            RoundedCorners.setRoundedCorners(this.mboundView0, roundedCornersItem, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView1, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.title
        flag 2 (0x4L): null
    flag mapping end*/
}
