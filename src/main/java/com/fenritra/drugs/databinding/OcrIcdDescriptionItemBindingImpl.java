/*
 * Binds an OcrIcdDescriptionNextView item to a LinearLayout row that holds one title TextView.
 * setItem or invalidateAll sets bits in mDirtyFlags under the object's lock and then asks for a
 * rebind. executeBindings later takes a snapshot of those bits, reads the item's rounded corners
 * and description, and pushes them into the root layout and the title through static adapter
 * methods. No observable fields are tracked, so only a new item or a full invalidation refreshes
 * the views.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OcrIcdDescriptionItemBindingImpl extends OcrIcdDescriptionItemBinding  {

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
    private final android.widget.LinearLayout boundView0;

    public OcrIcdDescriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-slot array: slot 0 is the root
        // LinearLayout and slot 1 the title TextView, which the casts in the private constructor
        // rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OcrIcdDescriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find this view during mapping, so it does
        // not stay on the live view.
        this.boundView0.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding, so a later bind or getBinding on the same view returns
        // this instance.
        setRootTag(root);
        // Sets the invalidation bit so the first executeBindings fills the views even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; bit 1 alone is enough because executeBindings
                // tests both bits with the 0x3 mask.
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
        // 51 is the id of the "item" variable
        if (51 == variableId) {
            // A value of the wrong type throws ClassCastException here; null is accepted and is
            // passed on as null corners and description on the next pass.
            setItem((com.fenritra.drugs.ocr.nextViews.OcrIcdDescriptionNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.ocr.nextViews.OcrIcdDescriptionNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 51 changed before the views are refreshed.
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
            // Copying and zeroing under the lock means a setItem that arrives during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sections.RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.app.UiText itemDescription = null;
        com.fenritra.drugs.ocr.nextViews.OcrIcdDescriptionNextView item = mItem;

        // The 0x3 mask covers both the item bit and the invalidation bit, so either cause rereads
        // the item; with a null item both values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.roundedCorners
                itemRoundedCorners = item.getRoundedCorners();
                // read item.description
                itemDescription = item.getDescription();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            RoundedCorners.setRoundedCorners(this.boundView0, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
