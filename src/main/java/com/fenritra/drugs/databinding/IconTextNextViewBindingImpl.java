/*
 * Binds an IconTextNextView to a row with a start icon, an end icon, a title, a subtitle and a
 * clickable root with rounded corners. setItem registers the item as observed local field 0, so
 * its property changes reach onFieldChange, which turns each known field id into one dirty bit.
 * executeBindings takes and clears the bits under the lock, re-reads only the getters whose mask
 * matches and writes only the matching views. Bits 0x1 (new item, or field id 0) and 0x10
 * (invalidateAll) lie in every mask and refresh everything.
 */
package com.fenritra.drugs.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

import sections.RoundedCorners;

public class IconTextNextViewBindingImpl extends IconTextNextViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content is the only view found by id, into slot 5; no value is written to it in this
        // class.
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * 0x1 marks a replaced item, 0x2 to 0x8 mark single item properties, and 0x10 marks a full
     * refresh; the constructor's invalidateAll replaces this starting value.
     */
    private long mDirtyFlags = -1L;

    public IconTextNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IconTextNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot for the observed item. The root is slot 0,
        // icon 1, subscribeTitle 2, subtitle 3, endIcon 4 and content 5.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.endIcon.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscribeTitle.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask tested later (0x1f, 0x11, 0x13, 0x15, 0x19), so the
                // next pass rewrites all views.
                mDirtyFlags = 0x10L;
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
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.IconTextNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.fenritra.drugs.views.nextViews.IconTextNextView Item) {
        // Registration comes first so that the observation moves from any previous item to this
        // one; the replaced item then no longer marks this binding dirty.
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
                // Only local field 0, the item, is observed; any other id reports no change.
                return onChangeItem((com.fenritra.drugs.views.nextViews.IconTextNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.IconTextNextView Item, int fieldId) {
        // Field id 0 counts as a whole-item change and sets 0x1. Each other known id sets one bit,
        // and unknown ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // Field id 45 sets 0x2, which only mask 0x13 contains, so only the two icons'
            // visibility and the icon background are rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 103) {
            // Field id 103 sets 0x4, which is matched only by 0x15. A pass then re-reads getTitle
            // and rewrites subscribeTitle and nothing else.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // Field id 98 sets 0x8, which is matched only by 0x19, so the subtitle text and its
            // visibility are recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.Integer itemIcon = null;
        Spanned itemTitle = null;
        int endIconVisibility = 0;
        com.fenritra.drugs.views.nextViews.IconTextNextView item = mItem;
        int iconVisibility = 0;
        Spanned itemSubtitle = null;
        boolean subtitleEmpty = false;
        int iconResource = 0;
        boolean iconNull = false;
        android.view.View.OnClickListener rootOnClickListener = null;
        RoundedCorners rootRoundedCornersAndroidSupportV4MediaSessionActionClickListenerNullUtilsAdapts = null;
        int subtitleVisibility = 0;

        // On a partial pass the unread locals keep their defaults. Those defaults never reach a
        // view, because the writes below test the same masks as the reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.getTitle()
                        itemTitle = item.getTitle();
                    }
            }
            // No field id maps to the listener or the corners, so they are re-read only on 0x1 or
            // 0x10.
            if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.getRoundedCorners()
                    rootRoundedCornersAndroidSupportV4MediaSessionActionClickListenerNullUtilsAdapts = item.getRoundedCorners();
                    // read item.getOnClickListener()
                    rootOnClickListener = item.getOnClickListener();
                }
            }
            // isEmpty is true for both a null and a zero-length Spanned, so either case hides the
            // subtitle view.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.getSubtitle()
                        itemSubtitle = item.getSubtitle();
                    }


                    // read TextUtils.isEmpty(item.getSubtitle())
                    subtitleEmpty = android.text.TextUtils.isEmpty(itemSubtitle);
                if((dirtyFlags & 0x19L) != 0) {
                    if(subtitleEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read TextUtils.isEmpty(item.getSubtitle()) ? View.GONE : View.VISIBLE
                    subtitleVisibility = ((subtitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: if getIcon() returns null, the icon is GONE, the end icon is VISIBLE and
            // resource 0 goes to setBackgroundRes; any non-null id shows the icon and hides the
            // end icon.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.getIcon()
                        itemIcon = item.getIcon();
                    }


                    // read item.getIcon() unboxed, 0 when null
                    iconResource = androidx.databinding.ViewDataBinding.safeUnbox(itemIcon);

                        // read item.getIcon() == null
                    iconNull = (itemIcon) == (null);
                if((dirtyFlags & 0x13L) != 0) {
                    if(iconNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(iconNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // the end icon is shown only when there is no icon
                    endIconVisibility = ((iconNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.getIcon() == null ? View.GONE : View.VISIBLE
                    iconVisibility = ((iconNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.endIcon.setVisibility(endIconVisibility);
            this.icon.setVisibility(iconVisibility);
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.icon, iconResource);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null item gives a null listener, which removes any click listener set on the root
            // by an earlier item.
            this.rootLayout.setOnClickListener(rootOnClickListener);
            RoundedCorners.setRoundedCorners(this.rootLayout, rootRoundedCornersAndroidSupportV4MediaSessionActionClickListenerNullUtilsAdapts, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTitle, itemTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.subtitle.setVisibility(subtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
        }
    }
}
