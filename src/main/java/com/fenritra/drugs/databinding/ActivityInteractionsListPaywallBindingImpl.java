/*
 * Finds the nine id'd paywall views in one pass and hands them to the base class. The dirty-flag
 * word starts all ones, and after construction it holds at most the full-rebind bit. With no
 * variables and no observed fields, a rebind only clears that bit, so executeBindings writes
 * nothing to the views.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

/**
 * Binds activity_interactions_list_paywall: every view with an id is found by its id, the root by its tag.
 */
public class ActivityInteractionsListPaywallBindingImpl extends ActivityInteractionsListPaywallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the order in which the views are passed to the base constructor. Slot 0
    // is the root, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomSpace, 1);
    sViewsWithIds.put(R.id.closeButton, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.login_paywall_image_android, 5);
    sViewsWithIds.put(R.id.pricing, 6);
    sViewsWithIds.put(R.id.restore_purchase, 7);
    sViewsWithIds.put(R.id.start_free_trial_button, 8);
    sViewsWithIds.put(R.id.title_native, 9);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityInteractionsListPaywallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills 10 slots: the root plus the nine ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityInteractionsListPaywallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Space) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.TextView) bindings[9]);
    // The root CoordinatorLayout has no id, so it is reached through slot 0. Its layout tag is
    // cleared, and setRootTag then stores this binding on root so that bind can find it again.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With no included bindings and no variables, the full-rebind bit is the first bit, 0x1.
      // Setting it here replaces the all-ones value that the field initializer left.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound from data, so clearing the flags is the whole rebind, and
      // hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
