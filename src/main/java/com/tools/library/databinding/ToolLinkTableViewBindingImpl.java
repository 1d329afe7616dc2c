/*
 * Fills a table of up to four rows from a list of Result items. Row i is shown only when the list
 * has more than i entries and takes its title, subtitle and background from entry i; entries past
 * the fourth are ignored. setItems stores the list and sets a dirty bit. executeBindings clears
 * the bits under the lock, reads the four entries, derives visibility, backgrounds and text
 * colours, and writes them to the twelve row views. The list itself is not observed, so edits
 * inside it reach the views only after another setItems or invalidateAll call.
 */
package com.tools.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.library.BR;

public class ToolLinkTableViewBindingImpl extends ToolLinkTableViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id table, so mapBindings resolves all thirteen views
        // without extra lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container of the first row: it takes item 0's background and visibility, while mboundView2
     * and mboundView3 take its title and subtitle. Rows 1 to 3 repeat this with containers 4, 7
     * and 10 and text views 5 to 12.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ToolLinkTableViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the thirteen views of the layout into an array indexed by view number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ToolLinkTableViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes no object, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 and the items flag 0 are the only bits executeBindings tests, both
                // through the mask 0x3.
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
        // Only the items variable is accepted; other ids return false.
        if (BR.items == variableId) {
            setItems((java.util.List<com.tools.library.data.model.item.Result>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable java.util.List<com.tools.library.data.model.item.Result> Items) {
        // Flag 0 triggers a full recomputation of all four rows, since every derived value sits
        // behind the same 0x3 mask.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever relevant.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set while binding wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.tools.library.data.model.item.Result> items = mItems;
        java.lang.String title0 = null;
        java.lang.String subtitle0 = null;
        java.lang.String title1 = null;
        java.lang.String subtitle1 = null;
        java.lang.String title2 = null;
        java.lang.String subtitle2 = null;
        java.lang.String title3 = null;
        java.lang.String subtitle3 = null;
        android.graphics.drawable.Drawable background0 = null;
        android.graphics.drawable.Drawable background1 = null;
        android.graphics.drawable.Drawable background2 = null;
        android.graphics.drawable.Drawable background3 = null;
        int visibility0 = 0;
        int visibility1 = 0;
        int visibility2 = 0;
        int visibility3 = 0;
        int titleColor0 = 0;
        int subtitleColor0 = 0;
        int titleColor1 = 0;
        int subtitleColor1 = 0;
        int titleColor2 = 0;
        int subtitleColor2 = 0;
        int titleColor3 = 0;
        int subtitleColor3 = 0;

        // Every value depends on the whole list, so a single mask gates all of them; when it is
        // clear, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // Colour id that each entry's activity level is compared against to choose the text
            // colour.
            java.lang.String blackColorId = com.tools.library.utils.ColorUtil.BLACK.getColorID();
            com.tools.library.data.model.item.Result item0 = null;
            com.tools.library.data.model.item.Result item1 = null;
            com.tools.library.data.model.item.Result item2 = null;
            com.tools.library.data.model.item.Result item3 = null;
            int size = 0;
                // getFromList yields null for an index past the end, so a short list leaves the
                // missing entries null. Example: two items give size 2 with item0 and item1 set
                // and item2 and item3 null.
                if (items != null) {
                    item1 = getFromList(items, 1);
                    item2 = getFromList(items, 2);
                    size = items.size();
                    item3 = getFromList(items, 3);
                    item0 = getFromList(items, 0);
                }

            java.lang.String activityLevel1 = null;
                if (item1 != null) {
                    subtitle1 = item1.getSubtitle();
                    title1 = item1.getTitle();
                    activityLevel1 = item1.getActivityLevel();
                }
            java.lang.String activityLevel2 = null;
                if (item2 != null) {
                    title2 = item2.getTitle();
                    activityLevel2 = item2.getActivityLevel();
                    subtitle2 = item2.getSubtitle();
                }

            // Continuing the example, size 2 makes hasItem0 and hasItem1 true and hasItem2 and
            // hasItem3 false, so rows 2 and 3 become GONE. A null list gives size 0 and hides all
            // four rows.
            boolean hasItem2 = size > 2;
            boolean hasItem3 = size > 3;
            boolean hasItem0 = size > 0;
            boolean hasItem1 = size > 1;
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasItem2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasItem3) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasItem0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasItem1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            java.lang.String activityLevel3 = null;
                if (item3 != null) {
                    title3 = item3.getTitle();
                    activityLevel3 = item3.getActivityLevel();
                    subtitle3 = item3.getSubtitle();
                }
            java.lang.String activityLevel0 = null;
                if (item0 != null) {
                    activityLevel0 = item0.getActivityLevel();
                    title0 = item0.getTitle();
                    subtitle0 = item0.getSubtitle();
                }

            // A null activity level, as for a missing entry, counts as not black, so missing rows
            // get black text.
            boolean isBlack1 = (activityLevel1 != null) ? activityLevel1.equals(blackColorId) : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(isBlack1) {
                            dirtyFlags |= 0x800020L;
                    }
                    else {
                            dirtyFlags |= 0x400010L;
                    }
                }

            // Each background is looked up from the entry's activity level, and null is passed for
            // missing entries; getBackgroundForCell decides what null yields.
            background1 = com.tools.library.viewModel.tool.SummaryTableViewModel.getBackgroundForCell(getRoot().getContext(), activityLevel1);
            background2 = com.tools.library.viewModel.tool.SummaryTableViewModel.getBackgroundForCell(getRoot().getContext(), activityLevel2);
            // only rows that have an item are shown
            visibility2 = ((hasItem2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            visibility3 = ((hasItem3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            visibility0 = ((hasItem0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            visibility1 = ((hasItem1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            background3 = com.tools.library.viewModel.tool.SummaryTableViewModel.getBackgroundForCell(getRoot().getContext(), activityLevel3);
            background0 = com.tools.library.viewModel.tool.SummaryTableViewModel.getBackgroundForCell(getRoot().getContext(), activityLevel0);

            // The remaining rows get the same null-safe comparison, with no entry compared when
            // its activity level is null.
            boolean isBlack2 = (activityLevel2 != null) ? activityLevel2.equals(blackColorId) : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(isBlack2) {
                            dirtyFlags |= 0xA0000L;
                    }
                    else {
                            dirtyFlags |= 0x50000L;
                    }
                }
            boolean isBlack3 = (activityLevel3 != null) ? activityLevel3.equals(blackColorId) : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(isBlack3) {
                            dirtyFlags |= 0x2000800L;
                    }
                    else {
                            dirtyFlags |= 0x1000400L;
                    }
                }
            boolean isBlack0 = (activityLevel0 != null) ? activityLevel0.equals(blackColorId) : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(isBlack0) {
                            dirtyFlags |= 0x202000L;
                    }
                    else {
                            dirtyFlags |= 0x101000L;
                    }
                }

            // white text on cells whose activity level is black, black text otherwise
            titleColor1 = ((isBlack1) ? (getColorFromResource(mboundView5, android.R.color.white)) : (getColorFromResource(mboundView5, android.R.color.black)));
            // Each colour is resolved through the same text view it is later applied to.
            subtitleColor1 = ((isBlack1) ? (getColorFromResource(mboundView6, android.R.color.white)) : (getColorFromResource(mboundView6, android.R.color.black)));
            subtitleColor2 = ((isBlack2) ? (getColorFromResource(mboundView9, android.R.color.white)) : (getColorFromResource(mboundView9, android.R.color.black)));
            titleColor2 = ((isBlack2) ? (getColorFromResource(mboundView8, android.R.color.white)) : (getColorFromResource(mboundView8, android.R.color.black)));
            titleColor3 = ((isBlack3) ? (getColorFromResource(mboundView11, android.R.color.white)) : (getColorFromResource(mboundView11, android.R.color.black)));
            subtitleColor3 = ((isBlack3) ? (getColorFromResource(mboundView12, android.R.color.white)) : (getColorFromResource(mboundView12, android.R.color.black)));
            subtitleColor0 = ((isBlack0) ? (getColorFromResource(mboundView3, android.R.color.white)) : (getColorFromResource(mboundView3, android.R.color.black)));
            titleColor0 = ((isBlack0) ? (getColorFromResource(mboundView2, android.R.color.white)) : (getColorFromResource(mboundView2, android.R.color.black)));
        }
        // Writes happen only after every value has been computed. With a null or empty list, every
        // row container is hidden and every title and subtitle set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each row container gets its background and visibility; each title and subtitle view
            // gets its text colour and then its text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, background0);
            this.mboundView1.setVisibility(visibility0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, background3);
            this.mboundView10.setVisibility(visibility3);
            this.mboundView11.setTextColor(titleColor3);
            com.tools.library.view.BindingAdapters.setText(this.mboundView11, title3);
            this.mboundView12.setTextColor(subtitleColor3);
            com.tools.library.view.BindingAdapters.setText(this.mboundView12, subtitle3);
            this.mboundView2.setTextColor(titleColor0);
            com.tools.library.view.BindingAdapters.setText(this.mboundView2, title0);
            this.mboundView3.setTextColor(subtitleColor0);
            com.tools.library.view.BindingAdapters.setText(this.mboundView3, subtitle0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, background1);
            this.mboundView4.setVisibility(visibility1);
            this.mboundView5.setTextColor(titleColor1);
            com.tools.library.view.BindingAdapters.setText(this.mboundView5, title1);
            this.mboundView6.setTextColor(subtitleColor1);
            com.tools.library.view.BindingAdapters.setText(this.mboundView6, subtitle1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, background2);
            this.mboundView7.setVisibility(visibility2);
            this.mboundView8.setTextColor(titleColor2);
            com.tools.library.view.BindingAdapters.setText(this.mboundView8, title2);
            this.mboundView9.setTextColor(subtitleColor2);
            com.tools.library.view.BindingAdapters.setText(this.mboundView9, subtitle2);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
