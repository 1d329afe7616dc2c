/*
 * Implements the menu_next_view binding. It collects the layout's three views, tracks pending work
 * in a bit mask, and in executeBindings copies the item's title and rounded-corner settings onto
 * the views. Setting the item or invalidating sets a bit and requests a rebind. executeBindings
 * snapshots and clears the mask under the lock before reading mItem, so a change made during a
 * pass leaves a fresh bit for the next pass. The item is not registered for observation, so
 * changes inside it show only after setItem or invalidateAll.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;

import sections.RoundedCorners;

public class MenuNextViewBindingImpl extends MenuNextViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // arrowDown is found by its id and placed at index 2. The constructor reads parent from
        // index 0 and title from index 1.
        sViewsWithIds.put(R.id.arrowDown, 2);
    }

    public MenuNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a three-slot array, which the private constructor
        // casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuNextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed; onFieldChange likewise
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared after mapping, and setRootTag records this binding
        // on the root.
        this.parent.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings fills both views even
        // if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any pending item bit. 0x2 on its own still passes
            // the 0x3 test in executeBindings.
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
        // Only variable id 51 is recognised. Any other id returns false and leaves the binding
        // unchanged.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.MenuNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.MenuNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty. Listeners are notified before the rebind is scheduled.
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
            // Reading and zeroing the mask inside the lock means a setItem racing with this pass
            // sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        UiText titleUiText = null;
        com.fenritra.drugs.views.nextViews.MenuNextView item = mItem;
        RoundedCorners roundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both values stay null and are still passed to the two adapters
                // below.
                if (item != null) {
                    // read item.title
                    titleUiText = item.getTitle();
                    // read item.roundedCorners
                    roundedCorners = item.getRoundedCorners();
                }
        }
        // After setItem the mask is 0x1, and after construction it is 0x2. Either value ANDed with
        // 0x3 is nonzero, so both views are refreshed in each case.
        if ((dirtyFlags & 0x3L) != 0) {

            RoundedCorners.setRoundedCorners(this.parent, roundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, titleUiText);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
