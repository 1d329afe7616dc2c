/*
 * Shows a Tool in the tool_item views: an icon from item.icon, the localized title and subtitle as
 * text, and the subtitle hidden when its text is empty. setItem sets the item bit and asks for a
 * rebind. executeBindings clears the pending bits under the lock and, when the item or
 * invalidate-all bit is set, rewrites all four view properties in one pass. The Tool is not
 * observed, so edits inside it appear only after setItem or invalidateAll.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolItemBindingImpl extends ToolItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ToolItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views by index: 0 the root, 1 the icon, 2 the title, 3 the subtitle. The super call
        // passes index 3 before index 2 to match the base constructor's subtitle-then-title order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing inside the Tool is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with item bit 0x1 it makes mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the only variable id accepted, matching the id setItem notifies; other ids return
        // false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.network.entity.Tool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.network.entity.Tool Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.network.entity.Tool item = mItem;
        java.lang.String itemLocalizedSubtitle = null;
        int subtitleTextViewAndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.String itemIcon = null;
        boolean itemLocalizedSubtitleIsEmpty = false;
        java.lang.String itemLocalizedTitle = null;

        // Either bit passes mask 0x3, so any pending change re-reads all three item properties.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the subtitle, icon and title null.
                if (item != null) {
                    // read item.localizedSubtitle
                    itemLocalizedSubtitle = item.getLocalizedSubtitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.localizedTitle
                    itemLocalizedTitle = item.getLocalizedTitle();
                }


                // read TextUtils.isEmpty(item.localizedSubtitle)
                itemLocalizedSubtitleIsEmpty = android.text.TextUtils.isEmpty(itemLocalizedSubtitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLocalizedSubtitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.localizedSubtitle) ? View.GONE : View.VISIBLE
                subtitleTextViewAndroidVisibilityVISIBLEViewGONE = ((itemLocalizedSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The text is written before the visibility, so a hidden subtitle still receives its null
        // or empty text.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon string goes to getToolIconResource as is, null when there is no item.
            com.fenritra.drugs.views.adapters.BindingAdapters.getToolIconResource(this.icon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemLocalizedSubtitle);
            this.subtitle.setVisibility(subtitleTextViewAndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemLocalizedTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
