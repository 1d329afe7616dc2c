/*
 * Builds the concrete binding for fragment_tab_drugs, which contains an included
 * search_view_layout. mapBindings fills five slots: slot 0 is the root, slots 1 to 3 are the views
 * with ids, and slot 4 is the included binding. The nested binding is tied to this one as its
 * container. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to it. The dirty word uses 0x1 for a change reported on local field 0 and 0x2 for
 * invalidateAll.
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
 * Binds fragment_tab_drugs: every view with an id is found by its id, the root by its tag.
 */
public class FragmentTabDrugsBindingImpl extends FragmentTabDrugsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the five slots. setIncludes(0, …) records that the view in slot 0, the root, hosts
    // the search_view_layout include, and that its binding goes into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"search_view_layout"},
        new int[] {4},
        new int[] {R.layout.search_view_layout});
    sViewsWithIds = new SparseIntArray();
    // These ids take slots 1, 2 and 3, which are the indexes the private constructor casts below.
    sViewsWithIds.put(R.id.dataSourceLocation, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.recyclerViewDrugs, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentTabDrugsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentTabDrugsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count. Field 0 is the only id onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.fenritra.drugs.databinding.SearchViewLayoutBinding) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The included binding now treats this one as its container, so its rebind requests go to this
    // binding and run in its pass.
    setContainedBinding(this.searchViewLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 belongs to local field 0, so invalidate-all uses the next bit, 0x2.
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too; otherwise its own views would not be refreshed by a
    // full invalidate.
    searchViewLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included binding is checked after the lock is released. Pending work in either binding
    // makes the result true.
    if (searchViewLayout.hasPendingBindings()) {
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
    // Forwarded so that the included binding observes LiveData with the same owner as this one.
    searchViewLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a whole-object change, BR._all, on field 0 sets 0x1 and returns true. Any specific
        // property id returns false and leaves the flags as they were.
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
    // Runs the included binding's pending work at once, inside this pass, instead of waiting for a
    // later frame.
    executeBindingsOn(searchViewLayout);
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
