/*
 * Locates the container and the included toolbar, then registers the toolbar binding as a
 * contained child. The two bindings are kept in step: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the toolbar after handling this binding's
 * own state. Bit 0x1 marks a change reported for slot 0, and 0x2 marks a full rebind. This layout
 * binds no data of its own, so a rebind clears the flags and runs the toolbar's pending bindings.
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
 * Binds activity_interactions_resolver_legend: every view with an id is found by its id, the root by its tag.
 */
public class ActivityInteractionsResolverLegendBindingImpl extends ActivityInteractionsResolverLegendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots: the root at 0, the container at 1 and the include at 2. The include
    // is declared under view 0, the root, and fills slot 2 with a ToolbarActionbarMainBinding
    // instead of a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_actionbar_main"},
        new int[] {2},
        new int[] {R.layout.toolbar_actionbar_main});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.interactionsResolverLegendContainer, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityInteractionsResolverLegendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityInteractionsResolverLegendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the toolbar binding, so a rebind the toolbar requests is
    // routed through this binding.
    setContainedBinding(this.toolbarActivityInteractionClassificationsResolver);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One included binding takes bit 0x1, so the full-rebind bit is 0x2. The toolbar is
      // invalidated as well, so both bind on the next pass.
      mDirtyFlags = 0x2L;
    }
    toolbarActivityInteractionClassificationsResolver.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here, even when this binding's own flags are
    // clear.
    if (toolbarActivityInteractionClassificationsResolver.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar binding observes with the same lifecycle owner as this one.
    toolbarActivityInteractionClassificationsResolver.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only the catch-all property id marks slot 0 dirty. Any other id reported for that slot
        // is ignored, and the method returns false.
        if (fieldId == com.fenritra.drugs.BR._all) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The toolbar's pending bindings run in the same pass, right after this binding's flags are
    // cleared.
    executeBindingsOn(toolbarActivityInteractionClassificationsResolver);
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
