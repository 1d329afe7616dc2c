/*
 * Binds one alternative entry to a row made of a root RelativeLayout, an icon ImageView and a
 * title TextView. setItem and invalidateAll mark bits in mDirtyFlags and schedule a binding pass.
 * executeBindings takes and clears those bits under the lock, reads title, rounded corners and
 * icon from the item, and pushes them to the views. The icon is hidden whenever its value is 0,
 * including when no item is set.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionAlternativeItemBindingImpl extends InteractionAlternativeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public InteractionAlternativeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 4 slots: 0 is the root, 1 the icon, 2 the title
        // and 3 the id-mapped content view. The casts in the private constructor depend on that
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionAlternativeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each view the bindings write to has its tag cleared after it is stored in a field. The
        // content view, held only by id, is not touched.
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscribeTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the row shows its empty-item defaults, a hidden icon and no
        // title, before setItem is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits and also replaces the
                // all-ones start value of mDirtyFlags.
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
        // Only id 51 is accepted, and it routes to setItem. Any other id returns false without
        // changing state, and a value of the wrong type throws ClassCastException.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionAlternativesNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.fenritra.drugs.interactions.views.InteractionAlternativesNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a local field count of 0, so there are no observable
        // fields and no field change is ever handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setItem arriving during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.InteractionAlternativesNextView item = mItem;
        int ItemIcon = 0;
        int ItemIconRootLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        com.fenritra.drugs.app.UiText.Text ItemTitle = null;
        sections.RoundedCorners ItemRoundedCorners = null;
        boolean ItemIconEqualsZero = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    ItemTitle = item.getTitle();
                    // read item.roundedCorners
                    ItemRoundedCorners = item.getRoundedCorners();
                    // read item.icon
                    ItemIcon = item.getIcon();
                }


                // read item.icon == 0
                ItemIconEqualsZero = (ItemIcon) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemIconEqualsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.icon == 0 ? View.GONE : View.VISIBLE
                ItemIconRootLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((ItemIconEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: icon 0 gives GONE; a nonzero icon gives VISIBLE and is also passed on as
            // the background resource.
            this.icon.setVisibility(ItemIconRootLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.icon, ItemIcon);
            sections.RoundedCorners.setRoundedCorners(this.rootLayout, ItemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.subscribeTitle, ItemTitle);
        }
    }
    // dirty flag: 0x1L item changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
