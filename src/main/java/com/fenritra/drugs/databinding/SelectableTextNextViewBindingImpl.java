/*
 * Binds a SelectableTextNextView item to a row whose root is a LinearLayout: title text, optional
 * subtitle, rounded corners on the root, and the icon's visibility. setItem registers the item as
 * observed field 0, so changes the item reports arrive in onFieldChange and set dirty bits without
 * a new setItem call. executeBindings snapshots the bits and recomputes and writes only the views
 * whose inputs changed, with a field 50 change touching just the icon.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectableTextNextViewBindingImpl extends SelectableTextNextViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so all four slots come from mapBindings' tag lookup, which
        // is why the count passed below is 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectableTextNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectableTextNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setItem registers as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectableIcon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it passes both the 0x5 and the 0x7 tests, so the
                // first pass writes every view.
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
            setItem((com.fenritra.drugs.views.nextViews.SelectableTextNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.SelectableTextNextView Item) {
        // Replaces whatever object was observed in slot 0 with this item, so field changes now
        // come from the new item.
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
                return onChangeItem((com.fenritra.drugs.views.nextViews.SelectableTextNextView) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the item bit, so everything is refreshed; field 50 sets only 0x2, which
     * executeBindings reads through the 0x7 mask to update just the icon visibility. Other ids
     * return false and cause no rebind.
     */
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.SelectableTextNextView Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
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
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.SelectableTextNextView item = mItem;
        boolean subtitleItemSubtitleVisibility = false;
        int iconVisibility = 0;
        sections.RoundedCorners itemRoundedCorners = null;
        java.lang.Integer subtitleInt = null;
        int title = 0;
        int descriptionVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Bits 0x1 and 0x4 (item replaced or full invalidate) refresh title, corners and
            // subtitle; a 0x2-only change skips this block, leaving those locals at their
            // defaults, and the matching write block below is skipped too.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null item, title stays 0 and corners and subtitle stay null, so the
                    // subtitle ends up hidden.
                    if (item != null) {
                        // read item.title
                        title = item.getTitle();
                        // read item.roundedCorners
                        itemRoundedCorners = item.getRoundedCorners();
                        // read item.subtitle
                        subtitleInt = item.getSubtitle();
                    }


                    // read item.subtitle == null
                    boolean itemSubtitleNull = (subtitleInt) == (null);
                    // read !(item.subtitle == null)
                    subtitleItemSubtitleVisibility = !itemSubtitleNull;
                    if((dirtyFlags & 0x5L) != 0) {
                        if(subtitleItemSubtitleVisibility) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    // read (!(item.subtitle == null)) ? (0) : (8)
                    descriptionVisibility = ((subtitleItemSubtitleVisibility) ? (0) : (8));
            }
            // Runs for any of the three bits, so an item change alone (0x1) also rereads
            // isVisible.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.isVisible
                        iconVisibility = item.isVisible();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            this.subtitle.setVisibility(descriptionVisibility);
            // The int overload of setText treats the value as a string resource id; when subtitle
            // is null the old text is left in place, but the view has just been set to GONE.
            if (subtitleInt != null) this.subtitle.setText(subtitleInt);
            // title is likewise passed as a string resource id.
            this.title.setText(title);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value goes straight to setVisibility, so isVisible must return a View
            // visibility constant. A null item leaves it at 0, which is visible.
            this.selectableIcon.setVisibility(iconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.isVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): !(item.subtitle == null) ? 0 : 8
        flag 4 (0x10L): !(item.subtitle == null) ? 0 : 8
    flag mapping end*/
}
