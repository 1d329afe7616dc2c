/*
 * Concrete binding for activity_interactions_shortcuts_paywall: it locates the root
 * CoordinatorLayout and nine id-bearing views in one pass and hands them to the abstract parent's
 * constructor. No variables are bound, so mDirtyFlags carries a single meaningful bit.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it. All three
 * guard the field with this object's monitor.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.R;

public class ActivityInteractionsShortcutsPaywallBindingImpl extends ActivityInteractionsShortcutsPaywallBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 belongs to the
     * root, so the ids take slots 1 through 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.login_paywall_image_android, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.title_native, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.pricing, 6);
        sViewsWithIds.put(R.id.start_free_trial_button, 7);
        sViewsWithIds.put(R.id.restore_purchase, 8);
        sViewsWithIds.put(R.id.bottomSpace, 9);
    }

    public ActivityInteractionsShortcutsPaywallBindingImpl(final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 10 is the array size: the root plus the nine ids registered in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, ActivityInteractionsShortcutsPaywallBindingImpl.sIncludes, ActivityInteractionsShortcutsPaywallBindingImpl.sViewsWithIds));
    }

    private ActivityInteractionsShortcutsPaywallBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Indexes follow sViewsWithIds. For example, closeButton was put at 1, so array[1] is cast
        // to ImageButton; a slot changed in one place must be changed in the other.
        super(dataBindingComponent, view, 0, (Space) array[9], (ImageButton) array[1], (ScrollView) array[3], (TextView) array[5], (ImageView) array[2], (TextView) array[6], (TextView) array[8], (MaterialButton) array[7], (TextView) array[4]);
        // Starts with every bit set; invalidateAll then narrows it to 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (CoordinatorLayout) array[0]).setTag((Object) null);
        // Tags the root view with this binding so the view can later be mapped back to it.
        this.setRootTag(view);
        // Marks the binding dirty and asks the base class for a rebind, so the first
        // executeBindings pass gets scheduled.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // With 0 passed as the local field count, no observable fields are tracked, so no change
        // is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for every variable id without storing the value, since executeBindings has
        // nothing to apply.
        return true;
    }
}
