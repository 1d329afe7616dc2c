/*
 * Implements the quality-level binding by copying an item's icon, title, subtitle and corner style
 * into the layout's views. setItem stores the item, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. Later executeBindings takes and clears those bits under the
 * object lock and, if either is set, reads the item's getters and applies the values through
 * binding adapters. The dirty flag word is the mutable state shared between the setters and the
 * binding pass, so every access to it is synchronized.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionQualityLevelBindingImpl extends InteractionQualityLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content view is looked up by id; it lands in slot 4 of the bindings array built
        // in the constructor.
        sViewsWithIds.put(R.id.content, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public InteractionQualityLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, 1 the icon, 2 subscribeTitle, 3 the subtitle
        // and 4 the content layout, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InteractionQualityLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views; content, found by id, is left
        // as is.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeTitle.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so a fresh binding shows the no-item state even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the all-ones starting value is reduced to just the refresh
        // bit 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the only variable id this binding accepts; any other id is ignored and reported
        // back as false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView Item) {
        // The field is written before the dirty bit, so the pass that the bit triggers reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 51 are notified before the rebind request, while the views still
        // show the old item.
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
            // Copies and clears the flags in one locked step; a setItem that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemQualityIcon = 0;
        java.lang.String itemSubtitle = null;
        sections.RoundedCorners itemRoundedCorners = null;
        java.lang.String itemTitle = null;
        boolean dirtyFlagsItemSubscriptionExpression = (dirtyFlags & 0x3L) != 0;
        // mItem is read once into a local, so all four getters are called on the same item.
        com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView item = mItem;
        boolean itemSubtitleIsEmpty = false;
        int dirtyFlagsItemSubtitleTextViewAndroidVisibilityGone = 0;

        if (dirtyFlagsItemSubscriptionExpression) {



                // With a null item every value keeps its default: icon resource 0, null title and
                // subtitle, and null corners.
                if (item != null) {
                    // read item.qualityIcon
                    itemQualityIcon = item.getQualityIcon();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read TextUtils.isEmpty(item.subtitle)
                itemSubtitleIsEmpty = android.text.TextUtils.isEmpty(itemSubtitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSubtitleIsEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE
                dirtyFlagsItemSubtitleTextViewAndroidVisibilityGone = ((itemSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies all five values together whenever bit 0x1 or 0x2 was set. For example, a
        // subtitle of "" or null makes TextUtils.isEmpty true and sets the subtitle view to GONE,
        // while "Low" leaves it VISIBLE; a null item therefore hides the subtitle.
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon resource 0 is passed on unchanged when there is no item.
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.icon, itemQualityIcon);
            sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            this.subtitle.setVisibility(dirtyFlagsItemSubtitleTextViewAndroidVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
