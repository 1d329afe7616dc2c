/*
 * Binds a profile-editing screen's views to a ProfilePageEditViewModel and sends edits in four
 * text fields back into it. The constructor finds every view through mapBindings, and then
 * invalidateAll marks a full rebind. Later, executeBindings reads the view model's getters and
 * writes text, visibility, colors and click listeners onto the views. Change notifications from
 * the view model reach onFieldChange, which turns each known property id into one bit of
 * mDirtyFlags, so the next pass touches only the views whose bit is set. The included toolbar
 * binding is invalidated, observed and executed alongside this one.
 */
package com.fenritra.drugs.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenritra.drugs.R;
import com.fenritra.drugs.viewModel.ProfilePageEditViewModel;
import com.fenritra.drugs.views.adapters.BindingAdapters;

public class ActivityProfilePageEditBindingSw600dpImpl extends ActivityProfilePageEditBinding {

    /**
     * Describes the single included layout, the toolbar inside the root view, whose binding lands
     * in slot 19 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the total slot count of the bindings array and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Index 0 is the root view holding the include; slot 19 receives the
        // ToolbarActionbarMainBinding that the private constructor casts and passes to the base
        // class.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {19},
            new int[] {com.fenritra.drugs.R.layout.toolbar_actionbar_main});
        // Views found by resource id fill slots 20 to 33; no expression here reads or writes them,
        // so they are only handed to the base class and get no tag clearing.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 20);
        sViewsWithIds.put(R.id.userIcon, 21);
        sViewsWithIds.put(R.id.name_surname_til, 22);
        sViewsWithIds.put(R.id.title_title, 23);
        sViewsWithIds.put(R.id.med_spec_title, 24);
        sViewsWithIds.put(R.id.med_subspec_title, 25);
        sViewsWithIds.put(R.id.institutionIcon, 26);
        sViewsWithIds.put(R.id.institution_name_til, 27);
        sViewsWithIds.put(R.id.efn_number_icon, 28);
        sViewsWithIds.put(R.id.education_number_til, 29);
        sViewsWithIds.put(R.id.license_number_icon, 30);
        sViewsWithIds.put(R.id.license_number_til, 31);
        sViewsWithIds.put(R.id.spec_cta, 32);
        sViewsWithIds.put(R.id.save_profile, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * These containers are shown or hidden as a whole, each driven by one visibility getter of the
     * view model.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private OnClickListenerImpl mViewModelOnTitleClickAndroidViewViewOnClickListener;
    /**
     * Cached click stubs stay null until the first pass that runs with a non-null view model.
     */
    private OnClickListenerImpl1 mViewModelOnSpecializationClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener efnNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Attached to efnNumber only when a pass sees bit 0x10000; with no view model set, the
        // typed text is simply dropped.
        @Override
        public void onChange() {
            // copies the edited text back into the view model
            String textString = TextViewBindingAdapter.getTextString(efnNumber);
            ProfilePageEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDoctorEducationNumber(textString);
            }
        }
    };
    /**
     * Same two-way path for institutionName into setWorkplace; the forward direction is the
     * workplace text applied in the 0x10002 group.
     */
    private InverseBindingListener institutionNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(institutionName);
            ProfilePageEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setWorkplace(textString);
            }
        }
    };
    /**
     * Two-way path for licenseNumber into setDoctorLicenseNumber; the text comes back under mask
     * 0x18002 and the length limit under 0x14002.
     */
    private InverseBindingListener licenseNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(licenseNumber);
            ProfilePageEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDoctorLicenseNumber(textString);
            }
        }
    };
    /**
     * Two-way path for nameSurname into setName; the forward text is refreshed only with the
     * 0x10002 group.
     */
    private InverseBindingListener nameSurnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nameSurname);
            ProfilePageEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setName(textString);
            }
        }
    };

    /**
     * mapBindings walks the inflated hierarchy once and returns the 34 slots, filled from layout
     * tags, the sViewsWithIds ids and the sIncludes entry.
     */
    public ActivityProfilePageEditBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePageEditBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases of onFieldChange: 0
        // for the toolbar and 1 for the view model. Each cast must match the view type at that
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[19]
            , (android.widget.ImageView) bindings[21]
            );
        // Clearing the tags removes the markers used to locate these views, leaving each view's
        // tag free for other uses.
        this.editProfile.setTag(null);
        this.efnNumber.setTag(null);
        this.email.setTag(null);
        this.emailTil.setTag(null);
        this.institutionName.setTag(null);
        this.licenseNumber.setTag(null);
        // Views that only take visibility are kept in private fields because the base class
        // declares no field for them.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nameSurname.setTag(null);
        this.progressBarEmail.setTag(null);
        this.progressBarInstitution.setTag(null);
        this.spinnerSpecs.setTag(null);
        this.spinnerSubSpec.setTag(null);
        this.spinnerTitle2.setTag(null);
        // Links the toolbar binding to this one so its pending work is tracked with this binding.
        setContainedBinding(this.toolbarActivityProfileEdit);
        setRootTag(root);
        // Puts the binding into the full-rebind state, so the first pass sets every view and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones start value of mDirtyFlags with
                // just the full-rebind bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x10000L;
        }
        // The toolbar keeps its own flags, so it needs a separate invalidation.
        toolbarActivityProfileEdit.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any local bit is set, including the toolbar bit 0x1, or when the toolbar
        // itself still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarActivityProfileEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 115 routes to setViewModel; any other id returns false and leaves the
        // binding unchanged.
        if (115 == variableId) {
            setViewModel((com.fenritra.drugs.viewModel.ProfilePageEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenritra.drugs.viewModel.ProfilePageEditViewModel ViewModel) {
        // Moves observation of local field 1 to the new view model, so its property callbacks
        // arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every view-model mask of executeBindings, so a new view model
            // refreshes every view-model-driven view.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the variable change before the rebind is scheduled.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar does not receive the owner on its own, so it is passed on
        // explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarActivityProfileEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is the view model, matching the indexes used with
        // updateRegistration and the base constructor count.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActivityProfileEdit((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenritra.drugs.viewModel.ProfilePageEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActivityProfileEdit(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarActivityProfileEdit, int fieldId) {
        // Only a whole-object toolbar change (field id 0) sets 0x1. No mask in executeBindings
        // tests that bit, but it keeps hasPendingBindings true until the next pass clears the
        // flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenritra.drugs.viewModel.ProfilePageEditViewModel ViewModel, int fieldId) {
        // Each property id sets one dirty bit that executeBindings checks together with 0x2 and
        // 0x10000. Field id 0 means the whole view model changed and sets 0x2, the same bit
        // setViewModel uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // Example: id 37 sets 0x4, and only mask 0x10006 contains it, so only the email
            // progress bar's visibility is read and applied again.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // 0x8 feeds mask 0x1000a, the visibility of the name container mboundView4.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 103) {
            // 0x10 feeds mask 0x10012, the title text on spinnerTitle2.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // 0x20 feeds mask 0x10022, the visibility of mboundView8.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // 0x40 feeds mask 0x10042, the specialization text on spinnerSpecs.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 96) {
            // 0x80 feeds mask 0x10082, the visibility of mboundView10.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 94) {
            // 0x100 feeds mask 0x10102, the sub-specialization text on spinnerSubSpec.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 118) {
            // 0x200 feeds mask 0x10202, the visibility of mboundView12.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // 0x400 feeds mask 0x10402, the institution progress bar's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // 0x800 feeds mask 0x10802, the visibility of mboundView15.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // 0x1000 feeds mask 0x11002, the education number text.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // 0x2000 feeds mask 0x12002, the visibility of mboundView17.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // 0x4000 feeds mask 0x14002, the license field's maximum length.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // 0x8000 feeds mask 0x18002, the license number text.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the lock and then works on the copy outside it; a
        // change that arrives during the pass sets a fresh bit and triggers another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every getter in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        ProfilePageEditViewModel viewModel = mViewModel;
        // These defaults stay in place when the view model is null: strings stay null and ints
        // stay 0, which equals View.VISIBLE, so containers are shown with empty text.
        java.lang.String viewModelSubSpecialization = null;
        int viewModelDoctorEducationNumberVisibility = 0;
        java.lang.String viewModelSpecialization = null;
        int viewModelInstitutionProgressBarVisibility = 0;
        int viewModelDoctorLicenseNumberVisibility = 0;
        OnClickListenerImpl viewModelOnTitleClickListener = null;
        OnClickListenerImpl1 viewModelOnSpecializationClickListener = null;
        OnClickListenerImpl2 viewModelOnSubSpecializationClickListener = null;
        java.lang.String viewModelWorkplace = null;
        java.lang.String viewModelEmail = null;
        boolean viewModelAllowEmailEditing = false;
        java.lang.String viewModelName = null;
        int viewModelAllowEmailEditingTextColor = 0;
        int viewModelNameIsEmptyVisibility = 0;
        java.lang.String viewModelTitle = null;
        int viewModelNameVisibility = 0;
        int viewModelSpecVisibility = 0;
        java.lang.String viewModelDoctorEducationNumber = null;
        int viewModelSubspecVisibility = 0;
        int viewModelDoctorLicenseNumberLength = 0;
        int viewModelWorkplaceVisibility = 0;
        int viewModelEmailProgressBarVisibility = 0;
        java.lang.String viewModelDoctorLicenseNumber = null;

        // 0x1fffe covers every bit from 0x2 up to 0x10000, leaving out only the toolbar bit, so a
        // toolbar-only change skips all view model reads.
        if ((dirtyFlags & 0x1fffeL) != 0) {
            // Each getter runs only when its own property bit, 0x2 or 0x10000 is set; here 0x100
            // selects the sub-specialization text.
            if ((dirtyFlags & 0x10102L) != 0) {
                if (viewModel != null) {
                    viewModelSubSpecialization = viewModel.getSubSpecialization();
                }
            }
            if ((dirtyFlags & 0x10802L) != 0) {
                if (viewModel != null) {
                    viewModelDoctorEducationNumberVisibility = viewModel.getDoctorEducationNumberVisibility();
                }
            }
            if ((dirtyFlags & 0x10042L) != 0) {
                if (viewModel != null) {
                    viewModelSpecialization = viewModel.getSpecialization();
                }
            }
            if ((dirtyFlags & 0x10402L) != 0) {
                if (viewModel != null) {
                    viewModelInstitutionProgressBarVisibility = viewModel.getInstitutionProgressBarVisibility();
                }
            }
            if ((dirtyFlags & 0x12002L) != 0) {
                if (viewModel != null) {
                    viewModelDoctorLicenseNumberVisibility = viewModel.getDoctorLicenseNumberVisibility();
                }
            }
            // Email, workplace, name and the three click listeners have no property bit of their
            // own. They refresh only when the view model is replaced, reports field id 0, or a
            // full rebind runs.
            if ((dirtyFlags & 0x10002L) != 0) {
                if (viewModel != null) {
                    // click listener stubs are created once and rebound to the current view model
                    if (mViewModelOnTitleClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnTitleClickListener = mViewModelOnTitleClickAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnSpecializationClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnSpecializationClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnSpecializationClickListener = mViewModelOnSpecializationClickAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelWorkplace = viewModel.getWorkplace();
                    viewModelEmail = viewModel.getEmail();
                    viewModelAllowEmailEditing = viewModel.getAllowEmailEditing();
                    if (mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelOnSubSpecializationClickListener = mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelName = viewModel.getName();
                }
                if ((dirtyFlags & 0x10002L) != 0) {
                    if (viewModelAllowEmailEditing) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // primary_text_color is used when email editing is allowed and
                // primary_text_color_disabled otherwise; with a null view model the flag stays
                // false, so the disabled color applies.
                viewModelAllowEmailEditingTextColor = ViewDataBinding.getColorFromResource(this.email,
                        viewModelAllowEmailEditing ? R.color.primary_text_color : R.color.primary_text_color_disabled);
                // TextUtils.isEmpty is true for both null and "", so a missing view model or a
                // blank name counts as empty.
                boolean viewModelNameIsEmpty = TextUtils.isEmpty(viewModelName);
                if ((dirtyFlags & 0x10002L) != 0) {
                    if (viewModelNameIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Example: a null or "" name gives VISIBLE for mboundView6, while name "x" gives
                // INVISIBLE, which hides the image but keeps its layout space, unlike GONE.
                viewModelNameIsEmptyVisibility = viewModelNameIsEmpty ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x10012L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x1000aL) != 0) {
                if (viewModel != null) {
                    viewModelNameVisibility = viewModel.getNameVisibility();
                }
            }
            if ((dirtyFlags & 0x10022L) != 0) {
                if (viewModel != null) {
                    viewModelSpecVisibility = viewModel.getSpecVisibility();
                }
            }
            if ((dirtyFlags & 0x11002L) != 0) {
                if (viewModel != null) {
                    viewModelDoctorEducationNumber = viewModel.getDoctorEducationNumber();
                }
            }
            if ((dirtyFlags & 0x10082L) != 0) {
                if (viewModel != null) {
                    viewModelSubspecVisibility = viewModel.getSubspecVisibility();
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                if (viewModel != null) {
                    viewModelDoctorLicenseNumberLength = viewModel.getDoctorLicenseNumberLength();
                }
            }
            if ((dirtyFlags & 0x10202L) != 0) {
                if (viewModel != null) {
                    viewModelWorkplaceVisibility = viewModel.getWorkplaceVisibility();
                }
            }
            if ((dirtyFlags & 0x10006L) != 0) {
                if (viewModel != null) {
                    viewModelEmailProgressBarVisibility = viewModel.getEmailProgressBarVisibility();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    viewModelDoctorLicenseNumber = viewModel.getDoctorLicenseNumber();
                }
            }
        }

        // Mask 0x11002 joins the education-number bit 0x1000 with the view-model and full-rebind
        // bits.
        if ((dirtyFlags & 0x11002L) != 0) {
            TextViewBindingAdapter.setText(this.efnNumber, viewModelDoctorEducationNumber);
        }
        // Watchers are attached only on a full rebind; they read mViewModel when the text changes,
        // so replacing the view model later needs no new watchers.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.efnNumber, null, null, null, efnNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.institutionName, null, null, null, institutionNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.licenseNumber, null, null, null, licenseNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameSurname, null, null, null, nameSurnameandroidTextAttrChanged);
        }
        // Applies the group read under 0x10002. The email text, color and enabled and focusable
        // state change together, so they agree after every pass.
        if ((dirtyFlags & 0x10002L) != 0) {
            TextViewBindingAdapter.setText(this.email, viewModelEmail);
            this.email.setTextColor(viewModelAllowEmailEditingTextColor);
            this.emailTil.setEnabled(viewModelAllowEmailEditing);
            this.emailTil.setFocusable(viewModelAllowEmailEditing);
            // BindingAdapters.setEmail receives the whole view model, null included, and is called
            // after emailTil's enabled state has been set.
            BindingAdapters.setEmail(this.emailTil, viewModel);
            TextViewBindingAdapter.setText(this.institutionName, viewModelWorkplace);
            this.mboundView6.setVisibility(viewModelNameIsEmptyVisibility);
            TextViewBindingAdapter.setText(this.nameSurname, viewModelName);
            // With a null view model these listeners are null, which removes click handling from
            // the three selector fields.
            this.spinnerSpecs.setOnClickListener(viewModelOnSpecializationClickListener);
            this.spinnerSubSpec.setOnClickListener(viewModelOnSubSpecializationClickListener);
            this.spinnerTitle2.setOnClickListener(viewModelOnTitleClickListener);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            // The length limit is applied before the license text below, so the new limit is in
            // place when that text is set.
            TextViewBindingAdapter.setMaxLength(this.licenseNumber, viewModelDoctorLicenseNumberLength);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.licenseNumber, viewModelDoctorLicenseNumber);
        }
        // Each container follows its own visibility bit, for example 0x80 for mboundView10.
        if ((dirtyFlags & 0x10082L) != 0) {
            this.mboundView10.setVisibility(viewModelSubspecVisibility);
        }
        if ((dirtyFlags & 0x10202L) != 0) {
            this.mboundView12.setVisibility(viewModelWorkplaceVisibility);
        }
        if ((dirtyFlags & 0x10802L) != 0) {
            this.mboundView15.setVisibility(viewModelDoctorEducationNumberVisibility);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            this.mboundView17.setVisibility(viewModelDoctorLicenseNumberVisibility);
        }
        if ((dirtyFlags & 0x1000aL) != 0) {
            this.mboundView4.setVisibility(viewModelNameVisibility);
        }
        if ((dirtyFlags & 0x10022L) != 0) {
            this.mboundView8.setVisibility(viewModelSpecVisibility);
        }
        if ((dirtyFlags & 0x10006L) != 0) {
            this.progressBarEmail.setVisibility(viewModelEmailProgressBarVisibility);
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            this.progressBarInstitution.setVisibility(viewModelInstitutionProgressBarVisibility);
        }
        // Selector texts follow their own bits: 0x40 for specialization, 0x100 for
        // sub-specialization and 0x10 for title.
        if ((dirtyFlags & 0x10042L) != 0) {
            TextViewBindingAdapter.setText(this.spinnerSpecs, viewModelSpecialization);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            TextViewBindingAdapter.setText(this.spinnerSubSpec, viewModelSubSpecialization);
        }
        if ((dirtyFlags & 0x10012L) != 0) {
            TextViewBindingAdapter.setText(this.spinnerTitle2, viewModelTitle);
        }
        // Runs the toolbar's pending bindings on every pass, whatever the local flags were.
        executeBindingsOn(toolbarActivityProfileEdit);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to; each pass that rebinds the listeners and has a
         * non-null view model replaces it.
         */
        private com.fenritra.drugs.viewModel.ProfilePageEditViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener rather than one
         * that would dereference null.
         */
        public OnClickListenerImpl setValue(com.fenritra.drugs.viewModel.ProfilePageEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this stub is installed, because setValue hands out the
            // stub only for a non-null view model.
            this.value.onTitleClick(view); 
        }
    }
    /**
     * Same stub pattern, sending the click to onSpecializationClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageEditViewModel value;
        public OnClickListenerImpl1 setValue(com.fenritra.drugs.viewModel.ProfilePageEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSpecializationClick(view); 
        }
    }
    /**
     * Same stub pattern, sending the click to onSubSpecializationClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageEditViewModel value;
        public OnClickListenerImpl2 setValue(com.fenritra.drugs.viewModel.ProfilePageEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSubSpecializationClick(view); 
        }
    }
    // dirty flag; bit 0x10000L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
