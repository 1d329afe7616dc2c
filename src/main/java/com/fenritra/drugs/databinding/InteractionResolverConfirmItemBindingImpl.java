/*
 * Binds one confirm item to its views. setItem stores the item and sets bit 1, and invalidateAll
 * replaces the flags with bit 2. executeBindings snapshots and clears the flags under the lock,
 * reads the title, subtitle, corners, chevron flag and color from the item, and applies them. Bit
 * 2 alone also sets the icon's rounded corners to BOTH, so that styling happens on the first bind
 * and after each invalidateAll, but not on a plain setItem.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.interactions.views.AbsInteractionNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;

import sections.RoundedCorners;

public class InteractionResolverConfirmItemBindingImpl extends InteractionResolverConfirmItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content takes slot 5 and detailsInteraction slot 6. Slots 0 to 4 are the root, icon,
        // subscribeTitle, subtitle and endIcon, matching the constructor's casts.
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.detailsInteraction, 6);
    }

    public InteractionResolverConfirmItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InteractionResolverConfirmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (MaterialButton) bindings[6], (ImageView) bindings[4], (ShapeableImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.endIcon.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeTitle.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setItem((AbsInteractionNextView)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AbsInteractionNextView Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        // These defaults stand when the item is null: no chevron, color 0, and null texts and
        // corners.
        boolean aVisible = false;
        int aGetColor = 0;
        UiText aParent = null;
        RoundedCorners aRoundedCorners = null;
        UiText aSubtitle = null;
        int aGone = 0;
        int aInt0 = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AbsInteractionNextView item = this.mItem;
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                aParent = item.getTitle();
                aRoundedCorners = item.getRoundedCorners();
                aSubtitle = item.getSubtitle();
                aVisible = item.getShowChevron();
                // The color is resolved against the root view's Context on every pass that reads
                // the item.
                aGetColor = item.getColor(getRoot().getContext());
            }
            dirtyFlags |= aVisible ? 8 : 4;
            boolean subtitleMissing = aSubtitle == null;
            dirtyFlags |= subtitleMissing ? 32 : 16;
            // Example: getShowChevron() true gives 0 (VISIBLE) for endIcon, and false gives 8
            // (GONE), which also removes the space the icon takes.
            aGone = aVisible ? 0 : 8;
            // A null subtitle hides the subtitle view with GONE (8). Any non-null subtitle shows
            // it, because only null is checked.
            aInt0 = subtitleMissing ? 8 : 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.endIcon.setVisibility(aGone);
            // The icon background is a color drawable made from aGetColor, which is 0 when there
            // is no item.
            ViewBindingAdapter.setBackground(this.icon, Converters.convertColorToDrawable(aGetColor));
            RoundedCorners.setRoundedCorners(this.mboundView0, aRoundedCorners, null);
            // subscribeTitle shows the item's title, and subtitle shows its subtitle text.
            BindingAdapters.setUiText(this.subscribeTitle, aParent);
            this.subtitle.setVisibility(aInt0);
            BindingAdapters.setUiText(this.subtitle, aSubtitle);
        }
        if ((dirtyFlags & 2) != 0) {
            // Runs only when bit 2 is set, which comes from invalidateAll, since setItem sets only
            // bit 1.
            BindingAdapters.imageViewRoundedCorners(this.icon, RoundedCorners.BOTH);
        }
    }
}
