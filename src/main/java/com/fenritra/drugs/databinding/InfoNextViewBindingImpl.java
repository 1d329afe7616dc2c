/*
 * Binds an IInfoNextView item onto a six-view row: a root LinearLayoutCompat, a FrameLayout
 * holding the left icon, the two icon image views and two text views. setItem and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock, rereads every value from the item and pushes each one into its
 * view. The item is not observed, so a change inside it shows only after setItem or invalidateAll
 * runs again.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InfoNextViewBindingImpl extends InfoNextViewBinding  {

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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. Bit 0x1
     * marks a new item and 0x2 a full invalidation, and executeBindings acts when either is set.
     */
    private long mDirtyFlags = -1L;

    public InfoNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a six-slot array of views, with both
        // lookup tables null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InfoNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on each bound view once it has been mapped, then tags the root and asks
        // for a first full bind through invalidateAll.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rightIcon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 alone still
                // passes the 0x3 test in executeBindings, so no update is skipped.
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
        // Only variable id 51 is accepted and is cast to IInfoNextView, so a value of another type
        // throws ClassCastException; any other id returns false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.IInfoNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.IInfoNextView Item) {
        // Stores the item before marking it dirty, so the pass started by requestRebind reads the
        // new value.
        this.mItem = Item;
        synchronized(this) {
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
        // Snapshots and clears the flags in one locked step, so a setItem that arrives while the
        // views are being updated leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemRightIconVisibility = 0;
        java.lang.String itemRightIcon = null;
        java.lang.String itemLeftIcon = null;
        com.fenritra.drugs.views.nextViews.IInfoNextView item = mItem;
        sections.RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.app.UiText itemTitle = null;
        int itemLeftIconVisibility = 0;
        boolean itemTitleIsGone = false;
        com.fenritra.drugs.app.UiText itemCategory = null;
        android.graphics.drawable.Drawable itemRightIconJavaLangStringItemRightIcon = null;
        int subtitleVisibility = 0;
        int titleVisibility = 0;
        boolean itemCategoryIsGone = false;
        android.graphics.drawable.Drawable itemLeftIconJavaLangStringItemLeftIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read is skipped, so strings, texts and drawables stay
                // null and both icon visibilities stay 0, which is View.VISIBLE. The icon views
                // then show with no background, while title and subtitle go GONE.
                if (item != null) {
                    // read item.leftIcon
                    itemLeftIcon = item.getLeftIcon();
                    // read item.rightIcon
                    itemRightIcon = item.getRightIcon();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.rightIconVisibility
                    itemRightIconVisibility = item.getRightIconVisibility();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.leftIconVisibility
                    itemLeftIconVisibility = item.getLeftIconVisibility();
                    // read item.category
                    itemCategory = item.getCategory();
                }
            // Turns each icon string into a Drawable through the item's two-argument overload,
            // using the root view's context. The result becomes the background of icon and of
            // rightIcon.
            if (item != null) {
                // read item.getLeftIcon(getRoot().getContext(), itemLeftIcon)
                itemLeftIconJavaLangStringItemLeftIcon = item.getLeftIcon(getRoot().getContext(), itemLeftIcon);
                // read item.getRightIcon(getRoot().getContext(), itemRightIcon)
                itemRightIconJavaLangStringItemRightIcon = item.getRightIcon(getRoot().getContext(), itemRightIcon);
            }


            // read itemTitle == null
            itemTitleIsGone = (itemTitle) == null;
            // read itemCategory == null
            itemCategoryIsGone = (itemCategory) == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsGone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCategoryIsGone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // the subtitle view shows item.title and the title view shows item.category;
            // each is hidden when its text is missing
            subtitleVisibility = itemTitleIsGone ? View.GONE : View.VISIBLE;
            titleVisibility = itemCategoryIsGone ? View.GONE : View.VISIBLE;
        }


        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, itemLeftIconJavaLangStringItemLeftIcon);
            // Left-icon visibility is applied to the FrameLayout container, not to the icon view
            // itself.
            sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            this.mboundView1.setVisibility(itemLeftIconVisibility);
            this.rightIcon.setVisibility(itemRightIconVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightIcon, itemRightIconJavaLangStringItemRightIcon);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.subtitle, itemTitle);
            this.subtitle.setVisibility(subtitleVisibility);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemCategory);
            this.title.setVisibility(titleVisibility);
        }
    }
}
