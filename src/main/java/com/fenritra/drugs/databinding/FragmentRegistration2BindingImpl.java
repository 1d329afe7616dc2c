/*
 * Keeps the RecyclerView's adapter in step with the view model for fragment_registration2.
 * setViewModel registers the model as observed field 0, stores it and sets dirty bit 0x1. A change
 * notification for field 0 sets the same bit, and invalidateAll sets bit 0x2. After a rebind is
 * requested, executeBindings copies and clears the flags under the lock, then, when either bit is
 * set, hands the model's section adapter to the registrationRecyclerView helper.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentRegistration2BindingImpl extends FragmentRegistration2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2, so the first
   * pass binds even before any model is set.
   */
  private long mDirtyFlags = -1L;
  public FragmentRegistration2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects two views from the tree: index 0 is the root LinearLayout and index 1
    // the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentRegistration2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.registrationRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 115: binding id of the viewModel variable
    if (115 == variableId) {
      setViewModel((com.fenritra.drugs.viewModel.RegistrationViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.fenritra.drugs.viewModel.RegistrationViewModel2 ViewModel) {
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.fenritra.drugs.viewModel.RegistrationViewModel2) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the model dirty; any other property id is ignored and reported as
   * unchanged.
   */
  private boolean onChangeViewModel(com.fenritra.drugs.viewModel.RegistrationViewModel2 ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.viewModel.RegistrationViewModel2 viewModel = mViewModel;
    sections.SectionAdapter viewModelSectionAdapter = null;

    // Mask 0x3 covers both bits: after construction (0x2) plus setViewModel (0x1) the copied flags
    // are 0x3. A null model leaves the adapter null, and that null is still passed to the helper.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.sectionAdapter
          viewModelSectionAdapter = viewModel.getSectionAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.fenritra.drugs.viewModel.RegistrationViewModel2Kt.registrationRecyclerView(this.registrationRecyclerView, viewModelSectionAdapter);
    }
  }
}
