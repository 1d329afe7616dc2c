/*
 * Binds a ReplaceInteractionNextView item to a row with a title, a subtitle, a replace button and
 * a rounded root RelativeLayout. setItem records a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the dirty bits under the object lock, reads the item's
 * fields once and pushes them to the views. The subtitle is hidden whenever it is null or empty. A
 * null item leaves every read value at its default, so both texts are cleared, the subtitle is
 * hidden and the button gets false.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class ReplaceInteractionItemBindingImpl extends ReplaceInteractionItemBinding {

    /**
     * No layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array: content, buttons and remove (slots 4 to 6)
     * carry no expressions and are found by id, while slots 0 to 3 are found through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.buttons, 5);
        sViewsWithIds.put(R.id.remove, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReplaceInteractionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 through 6, which must cover every index
        // used in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReplaceInteractionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0; the superclass takes
        // buttons, content, remove, replace, subscribeTitle and subtitle in that order, so each
        // cast must pick the matching slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the bound views are cleared once the views have been mapped into the array.
        this.mboundView0.setTag(null);
        this.replace.setTag(null);
        this.subscribeTitle.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings tests it together
                // with the item bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51: id of the "item" variable
        if (51 == variableId) {
            // The cast throws ClassCastException if the passed object is of another type.
            setItem((com.fenritra.drugs.interactions.views.ReplaceInteractionNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.interactions.views.ReplaceInteractionNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it is merged with OR so bits already set are
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable item property are told first; requestRebind then schedules
        // executeBindings instead of running it here.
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
            // Copying and clearing under the lock means a setter running meanwhile sets its bit
            // for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubtitle = null;
        sections.RoundedCorners itemRoundedCorners = null;
        java.lang.String itemTitle = null;
        com.fenritra.drugs.interactions.views.ReplaceInteractionNextView item = mItem;
        boolean itemReplaceDisabledBoolean = false;
        boolean itemIsSubtitleNonEmptyBoolean = false;
        int itemIsSubtitleNonEmptyBooleanViewGONEViewVISIBLE = 0;

        // Either a new item or a full refresh refreshes every view, because every view depends
        // only on the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: null title, subtitle and
                // corners, and false for the disabled flag.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.replaceDisabledBoolean
                    itemReplaceDisabledBoolean = item.isReplaceDisabledBoolean();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
                // read TextUtils.isEmpty(item.subtitle)
                itemIsSubtitleNonEmptyBoolean = TextUtils.isEmpty(itemSubtitle);
            // Bit 0x8 marks the empty-subtitle branch and 0x4 the non-empty one; both are set on
            // the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSubtitleNonEmptyBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.subtitle empty ? View.GONE : View.VISIBLE
                itemIsSubtitleNonEmptyBooleanViewGONEViewVISIBLE = ((itemIsSubtitleNonEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root view gets the item's corners, or null when there is no item.
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            // The replace button receives the item's disabled flag, which is false when there is
            // no item.
            com.fenritra.drugs.views.adapters.BindingAdapters.disableMaterialButton(this.replace, itemReplaceDisabledBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            this.subtitle.setVisibility(itemIsSubtitleNonEmptyBooleanViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.subtitle empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.subtitle empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
