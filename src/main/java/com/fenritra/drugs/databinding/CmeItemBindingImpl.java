/*
 * Pushes the values of a CmeNextView item onto the views of one list row: title, subtitle,
 * category badge, points, reading time, accreditation marks and a highlighted badge. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads every value from the item once, and writes them
 * all to the views when bit 0 or bit 1 was set. A null item leaves every value at its default, so
 * texts are set to null, colors to 0, and the five optional sections are GONE. The constructor
 * captures the views from the array that mapBindings fills, then ends with a full invalidation.
 */
package com.fenritra.drugs.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

/**
 * Concrete CmeItemBinding; the views it hands to the base constructor are reached here as badge,
 * inAccreditation, newBadge, subtitle and title.
 */
@SuppressWarnings("unchecked")
public class CmeItemBindingImpl extends CmeItemBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The badges container is the only view located by ID and lands in slot 12; it is passed
        // to the base but gets no value in executeBindings.
        sViewsWithIds.put(R.id.badges, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView pointsView;
    @NonNull
    private final android.widget.ImageView checkIcon;
    @NonNull
    private final android.widget.LinearLayout readingTimeLayout;
    @NonNull
    private final android.widget.TextView readingTimeText;
    @NonNull
    private final android.widget.LinearLayout accreditedLayout;

    public CmeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 to 12: the root in 0, eleven bound views, and the badges
        // container in 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CmeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked, then hands six
        // slots to the base constructor in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each captured view has its tag cleared after it is taken from the array; badge and
        // inAccreditation are read through fields the super call has just set.
        this.badge.setTag(null);
        this.inAccreditation.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[10];
        this.iconView.setTag(null);
        this.pointsView = (android.widget.TextView) bindings[11];
        this.pointsView.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
        this.readingTimeLayout = (android.widget.LinearLayout) bindings[7];
        this.readingTimeLayout.setTag(null);
        this.readingTimeText = (android.widget.TextView) bindings[8];
        this.readingTimeText.setTag(null);
        this.accreditedLayout = (android.widget.LinearLayout) bindings[9];
        this.accreditedLayout.setTag(null);
        this.newBadge.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks a full rebind so the first executeBindings fills every view, even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is dropped; this does not matter
                // because bit 1 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that stands until the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 51, the same id setItem announces; any other id returns false
        // and changes nothing. A value that is not a CmeNextView throws ClassCastException at the
        // cast.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.CmeNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.CmeNextView Item) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new item; null is allowed and resets every bound value to its default.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 51 are told of the change before the rebind is requested.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: with a local field count of 0 there is nothing to
        // observe.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the pending bits in one locked step, so a setItem that runs during
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the item is null: null strings, 0 for
        // colors and the icon id, and false for every flag.
        java.lang.String itemReadingTimeMin0 = null;
        java.lang.String itemCategoryTitle1 = null;
        boolean itemReadingTimeMinJavaLangStringEmpty2 = false;
        int itemHighlightedTextColor3 = 0;
        java.lang.String itemGetTitle7 = null;
        boolean itemIsHighlighted8 = false;
        java.lang.String itemGetBadgeText9 = null;
        int itemGetCategoryIcon10 = 0;
        boolean itemIsInAccreditation13 = false;
        com.fenritra.drugs.views.nextViews.CmeNextView item = mItem;
        boolean itemIsAccredited15 = false;
        java.lang.String itemGetSubtitle17 = null;
        int itemGetIconColor = 0;
        int itemReadingTimeMinJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemGetPointsText = null;
        boolean itemIsNewBadgeVisible = false;
        int itemCategoryTextColor = 0;
        int itemGetIsInAccreditationViewVISIBLEViewGONE = 0;
        int itemGetIsHighlightedViewVISIBLEViewGONE = 0;
        int itemIsNewBadgeVisibleViewVISIBLEViewGONE = 0;
        int itemGetCategoryBackgroundColor = 0;
        sections.RoundedCorners itemGetRoundedCorners = null;
        int itemIsAccreditedViewVISIBLEViewGONE = 0;

        // Runs when bit 0 (new item) or bit 1 (full rebind) is set; for example, after setItem the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass; the getters that take a Context receive the
                // root view's Context.
                if (item != null) {
                    // read item.readingTimeMin(getRoot().getContext())
                    itemReadingTimeMin0 = item.readingTimeMin(getRoot().getContext());
                    // read item.categoryTitle(getRoot().getContext())
                    itemCategoryTitle1 = item.categoryTitle(getRoot().getContext());
                    // read item.highlightedTextColor(getRoot().getContext())
                    itemHighlightedTextColor3 = item.highlightedTextColor(getRoot().getContext());
                    // read item.getIconColor(getRoot().getContext())
                    itemGetIconColor = item.getIconColor(getRoot().getContext());
                    // read item.getTitle()
                    itemGetTitle7 = item.getTitle();
                    // read item.getBadgeText(getRoot().getContext())
                    itemGetBadgeText9 = item.getBadgeText(getRoot().getContext());
                    // read item.getCategoryIcon()
                    itemGetCategoryIcon10 = item.getCategoryIcon();
                    // read item.getRoundedCorners()
                    itemGetRoundedCorners = item.getRoundedCorners();
                    // read item.getPointsText(getRoot().getContext())
                    itemGetPointsText = item.getPointsText(getRoot().getContext());
                    // read item.isHighlighted()
                    itemIsHighlighted8 = item.isHighlighted();
                    // read item.isAccredited()
                    itemIsAccredited15 = item.isAccredited();
                    // read item.getSubtitle(getRoot().getContext())
                    itemGetSubtitle17 = item.getSubtitle(getRoot().getContext());
                    // read item.categoryTextColor(getRoot().getContext())
                    itemCategoryTextColor = item.categoryTextColor(getRoot().getContext());
                    // read item.isNewBadgeVisible()
                    itemIsNewBadgeVisible = item.isNewBadgeVisible();
                    // read item.isInAccreditation()
                    itemIsInAccreditation13 = item.isInAccreditation();
                    // read item.categoryBackgroundColor(getRoot().getContext())
                    itemGetCategoryBackgroundColor = item.categoryBackgroundColor(getRoot().getContext());
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsHighlighted8) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsAccredited15) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsNewBadgeVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsInAccreditation13) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read TextUtils.isEmpty(item.readingTimeMin(getRoot().getContext()))
            itemReadingTimeMinJavaLangStringEmpty2 = TextUtils.isEmpty(itemReadingTimeMin0);

                // read item.isInAccreditation() ? View.VISIBLE : View.GONE
                itemGetIsInAccreditationViewVISIBLEViewGONE = ((itemIsInAccreditation13) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isNewBadgeVisible() ? View.VISIBLE : View.GONE
                itemIsNewBadgeVisibleViewVISIBLEViewGONE = ((itemIsNewBadgeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isAccredited() ? View.VISIBLE : View.GONE
                itemIsAccreditedViewVISIBLEViewGONE = ((itemIsAccredited15) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(item.readingTimeMin(getRoot().getContext())) ? View.GONE : View.VISIBLE
                itemReadingTimeMinJavaLangStringEmptyViewGONEViewVISIBLE = ((itemReadingTimeMinJavaLangStringEmpty2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemReadingTimeMinJavaLangStringEmpty2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read item.isHighlighted() ? View.VISIBLE : View.GONE
                itemGetIsHighlightedViewVISIBLEViewGONE = ((itemIsHighlighted8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same 0x3 test guards the writes, so the views are touched only in a pass whose
        // values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // setBackgroundTintList exists only from API 21, so below that level this binding
            // leaves the three backgrounds untinted, while the text colors below are still
            // applied.
            if (getBuildSdkInt() >= 21) {

                // badge and newBadge share the category background color; iconView uses the icon
                // color, which pointsView also uses for its text.
                this.badge.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemGetCategoryBackgroundColor));
                this.iconView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemGetIconColor));
                this.newBadge.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemGetCategoryBackgroundColor));
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, itemCategoryTitle1);
            this.badge.setTextColor(itemCategoryTextColor);
            // Passes the category icon id together with the category text color, the same color
            // just set on the badge text.
            com.fenritra.drugs.views.AbsNewsItem.setDrawableLeftWithTint(this.badge, itemGetCategoryIcon10, itemCategoryTextColor);
            // inAccreditation is VISIBLE only when isInAccreditation is true, and GONE otherwise
            // or for a null item.
            this.inAccreditation.setVisibility(itemGetIsInAccreditationViewVISIBLEViewGONE);
            sections.RoundedCorners.setRoundedCorners(this.rootLayout, itemGetRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsView, itemGetPointsText);
            this.pointsView.setTextColor(itemGetIconColor);
            // checkIcon follows isNewBadgeVisible, while newBadge itself follows isHighlighted
            // further down.
            this.checkIcon.setVisibility(itemIsNewBadgeVisibleViewVISIBLEViewGONE);
            // The reading-time row is GONE when readingTimeMin is null or empty. For example, "5"
            // gives VISIBLE and "" gives GONE; the text is set either way.
            this.readingTimeLayout.setVisibility(itemReadingTimeMinJavaLangStringEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readingTimeText, itemReadingTimeMin0);
            this.accreditedLayout.setVisibility(itemIsAccreditedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newBadge, itemGetBadgeText9);
            // newBadge shows getBadgeText in the highlighted text color and, unlike checkIcon, is
            // shown only for highlighted items.
            this.newBadge.setTextColor(itemHighlightedTextColor3);
            this.newBadge.setVisibility(itemGetIsHighlightedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemGetSubtitle17);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemGetTitle7);
        }
    }
    // dirty flag: bit 0 marks a changed item, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
