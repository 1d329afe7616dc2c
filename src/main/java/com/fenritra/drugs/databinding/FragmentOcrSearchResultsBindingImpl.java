/*
 * Concrete binding for fragment_ocr_search_results: mapBindings fills four slots, the root
 * LinearLayout at 0 and the Space, ImageView and RecyclerView at 1 to 3, and the constructor casts
 * and passes those three to the superclass. With no variables and no observed fields, the rebind
 * cycle only sets, reads and clears a single dirty bit.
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
 * Binds fragment_ocr_search_results: every view with an id is found by its id, the root by its tag.
 */
public class FragmentOcrSearchResultsBindingImpl extends FragmentOcrSearchResultsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the bindings[1] to bindings[3] casts in the private
    // constructor.
    sViewsWithIds.put(R.id.bottomSpace, 1);
    sViewsWithIds.put(R.id.exitOcr, 2);
    sViewsWithIds.put(R.id.recyclerViewOcrResults, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentOcrSearchResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root at 0 plus one per id above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentOcrSearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, since nothing in this layout is bound to data.
    super(bindingComponent, root, 0
        , (android.widget.Space) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single invalidate-all bit, which also replaces the all-ones start value during
      // construction.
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
    // No variables are held, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is cleared; no view is updated.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
