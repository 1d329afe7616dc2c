/*
 * Binds the fragment_registration3 layout to a RegistrationViewModel3: it maps seventeen views
 * with ids plus the root, observes the view model as local field 0, and on each rebind pushes the
 * view model's values into the views. setViewModel registers the observer, stores the view model
 * and sets bit 0x1; property changes reported by the view model set narrower bits in
 * onFieldChange. executeBindings takes and clears the flags, then runs three independent blocks:
 * visibilities, texts, the click listener and field validation when a bit in 0x7 is set, the
 * progress bar on 0xb, and the register button's state on 0x13. A null view model hides the
 * optional fields and the progress bar and removes the click listener.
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
 * Binds fragment_registration3: every view with an id is found by its id, the root by its tag.
 */
public class FragmentRegistration3BindingImpl extends FragmentRegistration3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot in the bindings array and must match the cast at that index in the
    // private constructor; ids 1 to 17 cover all seventeen views.
    sViewsWithIds.put(R.id.bottomBarButtons, 1);
    sViewsWithIds.put(R.id.btnRegister, 2);
    sViewsWithIds.put(R.id.educationNumber, 3);
    sViewsWithIds.put(R.id.idEducationNumber, 4);
    sViewsWithIds.put(R.id.idEducationNumberTil, 5);
    sViewsWithIds.put(R.id.idLicenseNumber, 6);
    sViewsWithIds.put(R.id.idLicenseNumberTil, 7);
    sViewsWithIds.put(R.id.institutionHeader, 8);
    sViewsWithIds.put(R.id.institutionIcon, 9);
    sViewsWithIds.put(R.id.institutionName, 10);
    sViewsWithIds.put(R.id.institution_name_til, 11);
    sViewsWithIds.put(R.id.licenseNumber, 12);
    sViewsWithIds.put(R.id.nameSurname, 13);
    sViewsWithIds.put(R.id.name_surname_til, 14);
    sViewsWithIds.put(R.id.progressBar3, 15);
    sViewsWithIds.put(R.id.textEntries, 16);
    sViewsWithIds.put(R.id.userIcon, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentRegistration3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root at 0 plus the 17 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentRegistration3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field: the view model, registered under local id 0 by setViewModel.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (com.fenritra.drugs.views.customView.TextInputAutoCompleteTextView) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (android.widget.ProgressBar) bindings[15]
        , (com.fenritra.drugs.views.customView.SeparatedCardView) bindings[16]
        , (android.widget.ImageView) bindings[17]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate-all bit; every mask in executeBindings (0x7, 0xb, 0x13) contains it,
      // so it forces a full refresh.
      mDirtyFlags = 0x2L;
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
    // Only BR.viewModel is handled; any other id returns false, and a value of another type would
    // throw ClassCastException at the cast.
    if (com.fenritra.drugs.BR.viewModel == variableId) {
      setViewModel((com.fenritra.drugs.viewModel.RegistrationViewModel3) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.fenritra.drugs.viewModel.RegistrationViewModel3 viewModel) {
    // Registering first moves observation from the previous view model to the new one, or drops it
    // when viewModel is null.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x1 is part of every mask in executeBindings, so a new view model refreshes every
      // block.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.fenritra.drugs.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      // BR.viewModel and BR.model both set 0x4, which only the 0x7 block reads.
      if (fieldId == com.fenritra.drugs.BR.viewModel) {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      if (fieldId == com.fenritra.drugs.BR.model) {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      // 0x8 reaches only the progress bar block, since its mask 0xb is 0x1 | 0x2 | 0x8.
      if (fieldId == com.fenritra.drugs.BR.progressBarInstitutionVisiblility) {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      // 0x10 reaches only the button state block, since its mask 0x13 is 0x1 | 0x2 | 0x10.
      if (fieldId == com.fenritra.drugs.BR.buttonState) {
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      // any other property of viewModel re-reads all that is bound to it
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a change arriving during this pass sets a bit
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.viewModel.RegistrationViewModel3 viewModel = mViewModel;
    com.fenritra.drugs.viewModel.RegistrationViewModel3 viewModelViewModel = null;
    com.fenritra.drugs.data.model.RegistrationModel viewModelModel = null;
    OnClickListenerImpl viewModelOnClickFinish = null;
    // These defaults stand when viewModel is null: the optional fields are hidden and the required
    // length is 0.
    int educationNumberVisibility = android.view.View.GONE;
    int licenseNumberVisibility = android.view.View.GONE;
    int institutionVisibility = android.view.View.GONE;
    int doctorLicenseNumberLength = 0;
    // Example: a BR.model change sets 0x4, so dirtyFlags & 0x7 is nonzero and this block runs,
    // while 0xb and 0x13 give zero and the progress bar and button state are left alone.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelViewModel = viewModel.getViewModel();
        viewModelModel = viewModel.getModel();
        // A single listener instance is created on first use and reused across rebinds; only its
        // target view model is swapped.
        viewModelOnClickFinish = ((mViewModelOnClickFinishListener == null) ? (mViewModelOnClickFinishListener = new OnClickListenerImpl()) : mViewModelOnClickFinishListener).setValue(viewModel);
        educationNumberVisibility = viewModel.isEducationNumberVisible();
        licenseNumberVisibility = viewModel.isLicenseNumberVisible();
        institutionVisibility = viewModel.isInstitutionVisible();
        doctorLicenseNumberLength = viewModel.getDoctorLicenseNumberLength();
      }
      // When viewModel is null the listener is still null here, so the button's listener is
      // removed instead of pointing at an earlier view model.
      this.btnRegister.setOnClickListener(viewModelOnClickFinish);
      this.idEducationNumberTil.setVisibility(educationNumberVisibility);
      this.educationNumber.setVisibility(educationNumberVisibility);
      this.idLicenseNumberTil.setVisibility(licenseNumberVisibility);
      this.licenseNumber.setVisibility(licenseNumberVisibility);
      this.institutionNameTil.setVisibility(institutionVisibility);
      this.institutionHeader.setVisibility(institutionVisibility);
      this.institutionIcon.setVisibility(institutionVisibility);
      // Texts and validation adapters run only when both the model and the nested view model are
      // present; otherwise the fields keep whatever they showed before.
      if (viewModelModel != null && viewModelViewModel != null) {
        // the entered values, and each field's validation (text watchers and error messages)
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameSurname, viewModelModel.getUser().getName());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idLicenseNumber, viewModelModel.getUser().getMdLicenseNumber());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEducationNumber, viewModelModel.getUser().getMdEducationNumber());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.institutionName, viewModelModel.getUser().getInstitution());
        com.fenritra.drugs.views.adapters.BindingAdapters.setUsername(this.nameSurnameTil, viewModelModel, viewModelViewModel);
        // Besides the model and view model, the license number adapter gets the length read from
        // getDoctorLicenseNumberLength above.
        com.fenritra.drugs.views.adapters.BindingAdapters.setLicenseNumber(this.idLicenseNumberTil, viewModelModel, viewModelViewModel, doctorLicenseNumberLength);
        com.fenritra.drugs.views.adapters.BindingAdapters.setMDEducationNumber(this.idEducationNumberTil, viewModelModel, viewModelViewModel);
        com.fenritra.drugs.views.adapters.BindingAdapters.institutionEditText(this.institutionNameTil, viewModelViewModel);
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // Runs on 0x1, 0x2 or 0x8; a null view model counts as not fetching, so the bar is hidden.
      boolean fetching = viewModel != null && viewModel.getProgressBarInstitutionVisiblility();
      this.progressBar3.setVisibility(fetching ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // Runs on 0x1, 0x2 or 0x10; with no view model the state passed is false.
      com.fenritra.drugs.views.adapters.BindingAdapters.setButtonState(this.btnRegister, viewModel != null && viewModel.getButtonState());
    }
  }

  /**
   * Cached so that repeated rebinds do not allocate a new listener.
   */
  private OnClickListenerImpl mViewModelOnClickFinishListener;

  /** viewModel::onClickFinish */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.fenritra.drugs.viewModel.RegistrationViewModel3 value;

    /**
     * Returns null for a null target so the result can go straight to setOnClickListener and clear
     * the listener.
     */
    public OnClickListenerImpl setValue(com.fenritra.drugs.viewModel.RegistrationViewModel3 value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // value is set by setValue before this listener is attached; the clicked view is forwarded
      // to the view model's onClickFinish.
      this.value.onClickFinish(arg0);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
