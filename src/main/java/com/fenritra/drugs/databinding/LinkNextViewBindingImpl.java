/*
 * Binds an ILinkNextView item to a row layout, setting the title text and the rounded-corner
 * styling of the root LinearLayoutCompat. setItem stores the item, sets dirty bit 0x1 and asks for
 * a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under
 * the lock. If either bit is set, it reads title and roundedCorners from the item and applies both
 * to the views, so a change to the item or a full invalidation refreshes the same two views.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class LinkNextViewBindingImpl extends LinkNextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rightIcon has no binding expression but carries an id, so mapBindings puts it in slot 2;
        // the root fills slot 0 and the tagged title view fills slot 1.
        sViewsWithIds.put(R.id.rightIcon, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LinkNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the size of the bindings array: root at 0, title at 1, rightIcon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LinkNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The binding tags on the root and title are cleared once mapBindings has used them to
        // place the views in the array.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind everything"; the 0x3 mask in executeBindings includes
                // it, so the views refresh even if setItem was never called.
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
        // Id 51 is the item variable, the same id that setItem passes to notifyPropertyChanged;
        // any other id is reported back as not set.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.ILinkNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.ILinkNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is OR-ed in under the lock, so a pending 0x2 from invalidateAll is kept
            // alongside it.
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
        // The flags are copied and reset inside one synchronized block, so a setItem racing with
        // this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.ILinkNextView item = mItem;
        int itemTitle = 0;
        sections.RoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemTitle stays 0 and itemRoundedCorners stays null, and those
                // defaults are still applied below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        // Example: after setItem(x), dirtyFlags is 0x1, 0x1 & 0x3 is non-zero, and x's title and
        // corners are written; with flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            this.title.setText(itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
