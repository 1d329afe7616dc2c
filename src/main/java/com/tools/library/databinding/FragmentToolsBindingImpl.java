/*
 * Ties the fragment_tools layout to a tool view model and to a nested result_bar_item binding. The
 * constructor maps the list, the included result bar and the root, registers the result bar as a
 * child, and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also reach the child, so the two bindings refresh together. No field is
 * observed, so only setViewModel or invalidateAll makes this binding dirty.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;

/**
 * Binds fragment_tools: every view with an id is found by its id, the root by its tag.
 */
public class FragmentToolsBindingImpl extends FragmentToolsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Root slot 0 includes result_bar_item, whose binding goes into slot 2, for three slots in
    // all.
    sIncludes.setIncludes(0, new String[] {"result_bar_item"}, new int[] {2}, new int[] {R.layout.result_bar_item});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView takes slot 1.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.tools.library.databinding.ResultBarItemBinding) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the result bar a child of this binding, so a rebind it requests is passed up to this
    // binding.
    setContainedBinding(this.resultBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    resultBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding is clean, it still reports pending work if the result bar has unbound
    // changes.
    return resultBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.tools.library.BR.viewModel == variableId) {
      setViewModel((com.tools.library.viewModel.tool.AbstractToolViewModel2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tools.library.viewModel.tool.AbstractToolViewModel2<?> viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.tools.library.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    resultBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tools.library.viewModel.tool.AbstractToolViewModel2<?> viewModel = mViewModel;
    // Skipped while the view model is null, so the list and the result bar keep their last setup;
    // each pass that does run hands the list over again.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      // hands the list to the view model, which sets its adapter
      viewModel.onRecyclerViewInitFinished(this.recyclerView);
      // The result bar under the questions shows the tool's result (its model is the view model's).
      this.resultBar.setResultBar(viewModel.getResultBarModel());
    }
    // Runs outside the check, so the result bar's own pending changes are bound in the same pass
    // even when this binding was clean.
    executeBindingsOn(resultBar);
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
