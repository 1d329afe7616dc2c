/*
 * Binds a ProfilePageEditViewModel to the profile edit screen's views and to an included toolbar
 * binding. Text fields, section visibilities, progress bars, the email color and three click
 * targets all follow the view model. Property changes arrive through onFieldChange, which ORs one
 * bit per property into mDirtyFlags. After requestRebind, executeBindings snapshots those bits,
 * calls only the getters whose masks match, and writes the results into the views. Edits typed
 * into four text fields flow back through the InverseBindingListener fields into the view model's
 * setters.
 */
package com.fenritra.drugs.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fenritra.drugs.R;

/**
 * Concrete binding for this layout: holds the bound views that have no field in
 * ActivityProfilePageEditBinding, the cached click listeners and the dirty-flag word shared by
 * onFieldChange and executeBindings.
 */
public class ActivityProfilePageEditBindingImpl extends ActivityProfilePageEditBinding {

    /**
     * Describes the one included layout. The toolbar_actionbar_main include is registered under
     * binding entry 0 (the root LinearLayout), and its binding takes slot 19 of the 34-entry array
     * that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an id but no bound expression slots 20 to 33 in the bindings array;
     * slots 0 to 18 hold the bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {19},
            new int[] {R.layout.toolbar_actionbar_main});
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
     * Like mboundView10 above, these containers have no public field; executeBindings sets their
     * visibility from the view model's section visibility getters.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * The image in slot 6, shown only while the view model's name is null or empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private OnClickListenerImpl mViewModelOnTitleClickAndroidViewViewOnClickListener;
    /**
     * Like the title listener above, these are created lazily on the first pass that has a view
     * model and then reused; later passes only retarget them with setValue.
     */
    private OnClickListenerImpl1 mViewModelOnSpecializationClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener efnNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.doctorEducationNumber
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(efnNumber);
            com.fenritra.drugs.viewModel.ProfilePageEditViewModel viewModel = mViewModel;
            // With no view model bound the typed text stays in the field but is stored nowhere.
            if (viewModel != null) {
                viewModel.setDoctorEducationNumber(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener institutionNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.workplace
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(institutionName);
            com.fenritra.drugs.viewModel.ProfilePageEditViewModel viewModel = mViewModel;
            // If setWorkplace reports a change, the next pass calls setText with the same string,
            // and TextViewBindingAdapter returns early when the contents match, so the round trip
            // ends there.
            if (viewModel != null) {
                viewModel.setWorkplace(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener licenseNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.doctorLicenseNumber
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(licenseNumber);
            com.fenritra.drugs.viewModel.ProfilePageEditViewModel viewModel = mViewModel;
            // Same write-back pattern as the education number listener, here for the license
            // number field.
            if (viewModel != null) {
                viewModel.setDoctorLicenseNumber(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameSurnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.name
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameSurname);
            com.fenritra.drugs.viewModel.ProfilePageEditViewModel viewModel = mViewModel;
            // Same write-back pattern, for the name field; the name also drives the visibility of
            // the image in slot 6 on a full rebind.
            if (viewModel != null) {
                viewModel.setName(text);
            }
        }
    };

    /**
     * Inflation entry point: mapBindings walks root and returns 34 slots filled according to
     * sIncludes and sViewsWithIds, which the private constructor casts into typed fields.
     */
    public ActivityProfilePageEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (toolbar) and 1 (view
        // model) used by updateRegistration and onFieldChange. The slot order must match the
        // parameter order of the superclass constructor; a wrong index gives a ClassCastException
        // or binds the wrong view.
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
            , (android.widget.TextView) bindings[7]
            , null
            , (android.widget.TextView) bindings[23]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[19]
            , (android.widget.ImageView) bindings[21]
            );
        // Clears the binding tags that mapBindings read to find each view.
        this.editProfile.setTag(null);
        this.efnNumber.setTag(null);
        this.email.setTag(null);
        this.emailTil.setTag(null);
        this.institutionName.setTag(null);
        this.licenseNumber.setTag(null);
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
        this.spinnerTitle.setTag(null);
        // Registers the toolbar as a child binding so its state is tied to this one, and
        // setRootTag links root to this binding.
        setContainedBinding(this.toolbarActivityProfileEdit);
        setRootTag(root);
        // Replaces whatever mDirtyFlags holds with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x10000 is part of every mask in executeBindings. So this one
        // bit forces every getter read and every view write, plus the text watcher setup that runs
        // only under it.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included toolbar keeps its own dirty flags, so it must be invalidated separately.
        toolbarActivityProfileEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this object's flags are read under the lock; the toolbar's pending state is checked
        // afterwards through its own method.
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
        // The only variable id accepted here, and the same id setViewModel notifies. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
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
        // Registering before storing moves observation to the new view model under local field id
        // 1, so its property changes reach onChangeViewModel; passing null stops observing.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings, so a new view model rereads every
            // property and rebinds the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar binding uses the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarActivityProfileEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the toolbar binding, 1 for
        // the view model. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActivityProfileEdit((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenritra.drugs.viewModel.ProfilePageEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActivityProfileEdit(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarActivityProfileEdit, int fieldId) {
        // Only fieldId 0 counts. Its bit 0x1 is in no view mask, so executeBindings skips every
        // view update and just runs the toolbar's pending bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenritra.drugs.viewModel.ProfilePageEditViewModel ViewModel, int fieldId) {
        // fieldId 0 is treated as a change of the whole view model and sets the same bit as
        // setViewModel. Each other id sets one bit that executeBindings tests together with 0x2
        // and 0x10000. Example: a doctorLicenseNumber change sets 0x8000, which matches mask
        // 0x18002, rereads the number and calls setText on licenseNumber.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // emailProgressBarVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // nameVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 103) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // specVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // specialization
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 96) {
            // subspecVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 94) {
            // subSpecialization
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 118) {
            // workplaceVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // institutionProgressBarVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // doctorEducationNumberVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // doctorEducationNumber
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // doctorLicenseNumberVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // doctorLicenseNumberLength
            synchronized(this) {
                    // This bit drives only the max-length filter (mask 0x14002); the license text
                    // itself follows 0x8000.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // doctorLicenseNumber
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Properties with no id here, such as email or name, return false, so their changes alone
        // request no rebind; they are reread only when bit 0x2 or 0x10000 is set.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: null strings,
        // false, and 0, which equals View.VISIBLE. So with no view model every section and
        // progress bar is shown, texts are cleared and the email gets the disabled color.
        boolean viewModelNameEmpty = false;
        int viewModelNameEmptyVisibility = 0;
        com.fenritra.drugs.viewModel.ProfilePageEditViewModel viewModel = mViewModel;
        java.lang.String stringViewModelTitle = null;
        int viewModelDoctorEducationNumberVisibility = 0;
        java.lang.String stringViewModelSubSpecialization = null;
        int viewModelDoctorLicenseNumberLength = 0;
        int colorColorViewModelAllowEmailEditingViewModelEmailColorPrimaryTextColorViewModelEmailColorPrimaryTextColorDisabled = 0;
        java.lang.String stringViewModelSpecialization = null;
        int viewModelWorkplaceVisibility = 0;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnTitleClickValue = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnSpecializationClickValue = null;
        int viewModelNameVisibility = 0;
        int viewModelDoctorLicenseNumberVisibility = 0;
        int viewModelEmailProgressBarVisibility = 0;
        java.lang.String viewModelWorkplace = null;
        int viewModelInstitutionProgressBarVisibility = 0;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnSubSpecializationClickValue = null;
        java.lang.String viewModelDoctorEducationNumber = null;
        java.lang.String viewModelEmail = null;
        int viewModelSubSpecVisibility = 0;
        java.lang.String viewModelDoctorLicenseNumber = null;
        int viewModelSpecVisibility = 0;
        java.lang.String viewModelName = null;
        boolean viewModelAllowEmailEditing = false;


        // 0x1fffe is every bit from 0x2 to 0x10000, leaving out only the toolbar's 0x1, so a
        // toolbar-only change reads nothing from the view model.
        if ((dirtyFlags & 0x1fffeL) != 0) {


                // Each mask is the property's own bit plus 0x2 and 0x10000. Example: 0x10102 =
                // 0x10000 | 0x100 | 0x2, so subSpecialization is reread after invalidateAll, after
                // a new view model, or after its own change notification.
                if ((dirtyFlags & 0x10102L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subSpecialization
                            stringViewModelSubSpecialization = viewModel.getSubSpecialization();
                        }
                }
                if ((dirtyFlags & 0x10802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.doctorEducationNumberVisibility
                            viewModelDoctorEducationNumberVisibility = viewModel.getDoctorEducationNumberVisibility();
                        }
                }
                if ((dirtyFlags & 0x10042L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.specialization
                            stringViewModelSpecialization = viewModel.getSpecialization();
                        }
                }
                if ((dirtyFlags & 0x10402L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.institutionProgressBarVisibility
                            viewModelInstitutionProgressBarVisibility = viewModel.getInstitutionProgressBarVisibility();
                        }
                }
                if ((dirtyFlags & 0x12002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.doctorLicenseNumberVisibility
                            viewModelDoctorLicenseNumberVisibility = viewModel.getDoctorLicenseNumberVisibility();
                        }
                }


                // This group has no property bit of its own: email, name, workplace,
                // allowEmailEditing and the three listeners are read only when the view model is
                // replaced, fully changed or invalidated.
                if ((dirtyFlags & 0x10002L) != 0) {

                        // The listener objects are created once per binding and only retargeted on
                        // later passes. setValue is reached only with a non-null view model, so
                        // the cached listeners never hold null.
                        if (viewModel != null) {
                            // read viewModel::onTitleClick
                            androidViewViewOnClickListenerViewModelOnTitleClickValue = (((mViewModelOnTitleClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnTitleClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onSpecializationClick
                            androidViewViewOnClickListenerViewModelOnSpecializationClickValue = (((mViewModelOnSpecializationClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSpecializationClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSpecializationClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.workplace
                            viewModelWorkplace = viewModel.getWorkplace();
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                            // read viewModel.allowEmailEditing
                            viewModelAllowEmailEditing = viewModel.getAllowEmailEditing();
                            // read viewModel::onSubSpecializationClick
                            androidViewViewOnClickListenerViewModelOnSubSpecializationClickValue = (((mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                    if((dirtyFlags & 0x10002L) != 0) {
                        if(viewModelAllowEmailEditing) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.allowEmailEditing ? @color/primary_text_color : @color/primary_text_color_disabled
                        colorColorViewModelAllowEmailEditingViewModelEmailColorPrimaryTextColorViewModelEmailColorPrimaryTextColorDisabled = viewModelAllowEmailEditing ? getColorFromResource(email, R.color.primary_text_color) : getColorFromResource(email, R.color.primary_text_color_disabled);

                            // read TextUtils.isEmpty(viewModel.name)
                            viewModelNameEmpty = TextUtils.isEmpty(viewModelName);
                            if ((dirtyFlags & 0x10002L) != 0) {
                                if ((viewModelNameEmpty)) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                            }


                            // read TextUtils.isEmpty(viewModel.name) ? View.VISIBLE : View.INVISIBLE
                            viewModelNameEmptyVisibility = viewModelNameEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    }
                if ((dirtyFlags & 0x10012L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            stringViewModelTitle = viewModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x1000aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nameVisibility
                            viewModelNameVisibility = viewModel.getNameVisibility();
                        }
                }
                if ((dirtyFlags & 0x10022L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.specVisibility
                            viewModelSpecVisibility = viewModel.getSpecVisibility();
                        }
                }
                if ((dirtyFlags & 0x11002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.doctorEducationNumber
                            viewModelDoctorEducationNumber = viewModel.getDoctorEducationNumber();
                        }
                }
                if ((dirtyFlags & 0x10082L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subspecVisibility
                            viewModelSubSpecVisibility = viewModel.getSubspecVisibility();
                        }
                }
                // Mask 0x14002 lets a change in the allowed length rewrite the max-length filter
                // without touching the text.
                if ((dirtyFlags & 0x14002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.doctorLicenseNumberLength
                            viewModelDoctorLicenseNumberLength = viewModel.getDoctorLicenseNumberLength();
                        }
                }
                if ((dirtyFlags & 0x10202L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.workplaceVisibility
                            viewModelWorkplaceVisibility = viewModel.getWorkplaceVisibility();
                        }
                }
                if ((dirtyFlags & 0x10006L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailProgressBarVisibility
                            viewModelEmailProgressBarVisibility = viewModel.getEmailProgressBarVisibility();
                        }
                }
                if ((dirtyFlags & 0x18002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.doctorLicenseNumber
                            viewModelDoctorLicenseNumber = viewModel.getDoctorLicenseNumber();
                        }
                }
        }
        // Each view is written under the same mask as its getter, so a value is pushed only when
        // it was reread in this pass.
        if ((dirtyFlags & 0x11002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.efnNumber, viewModelDoctorEducationNumber);
        }
        // Watchers are attached only on a full invalidation, because the four listener fields
        // never change. Swapping the view model keeps the existing watchers, which read mViewModel
        // at each edit.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.efnNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, efnNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.institutionName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, institutionNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.licenseNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licenseNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameSurnameandroidTextAttrChanged);
        }
        // A null view model leaves the three listener locals null, which removes click handling
        // from the title, specialization and subspecialization selectors.
        if ((dirtyFlags & 0x10002L) != 0) {

            this.email.setTextColor(colorColorViewModelAllowEmailEditingViewModelEmailColorPrimaryTextColorViewModelEmailColorPrimaryTextColorDisabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmail);
            this.emailTil.setEnabled(viewModelAllowEmailEditing);
            // Both enabled and focusable follow allowEmailEditing, so a disabled email field takes
            // no input or focus and its text shows the disabled color computed above.
            this.emailTil.setFocusable(viewModelAllowEmailEditing);
            // Passes the whole view model, possibly null, to the app's own adapter for the email
            // input layout.
            com.fenritra.drugs.views.adapters.BindingAdapters.setEmail(this.emailTil, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.institutionName, viewModelWorkplace);
            // VISIBLE when the name is null or empty, INVISIBLE otherwise, so the image keeps its
            // space. Example: name "" gives VISIBLE; name "A" gives INVISIBLE.
            this.mboundView6.setVisibility(viewModelNameEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameSurname, viewModelName);
            this.spinnerSpecs.setOnClickListener(androidViewViewOnClickListenerViewModelOnSpecializationClickValue);
            this.spinnerSubSpec.setOnClickListener(androidViewViewOnClickListenerViewModelOnSubSpecializationClickValue);
            this.spinnerTitle.setOnClickListener(androidViewViewOnClickListenerViewModelOnTitleClickValue);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.licenseNumber, viewModelDoctorLicenseNumberLength);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNumber, viewModelDoctorLicenseNumber);
        }
        // The containers take visibility ints straight from the view model getters, so those
        // getters must return View visibility constants (VISIBLE, INVISIBLE or GONE).
        if ((dirtyFlags & 0x10082L) != 0) {

            this.mboundView10.setVisibility(viewModelSubSpecVisibility);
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
        if ((dirtyFlags & 0x10042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerSpecs, stringViewModelSpecialization);
        }
        if ((dirtyFlags & 0x10102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerSubSpec, stringViewModelSubSpecialization);
        }
        if ((dirtyFlags & 0x10012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerTitle, stringViewModelTitle);
        }
        // Runs last and on every pass, so toolbar changes flagged only by bit 0x1 are applied too.
        executeBindingsOn(toolbarActivityProfileEdit);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; executeBindings replaces it each time it
         * rebinds the listeners.
         */
        private com.fenritra.drugs.viewModel.ProfilePageEditViewModel value;
        /**
         * Returning null for a null view model would let the caller clear the view's listener
         * instead of attaching one with no target.
         */
        public OnClickListenerImpl setValue(com.fenritra.drugs.viewModel.ProfilePageEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value directly; executeBindings only calls setValue with a non-null
            // view model before attaching this listener, so value is set by the time a click
            // arrives.
            this.value.onTitleClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on the specialization selector to
     * onSpecializationClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageEditViewModel value;
        public OnClickListenerImpl1 setValue(com.fenritra.drugs.viewModel.ProfilePageEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSpecializationClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on the subspecialization selector to
     * onSubSpecializationClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageEditViewModel value;
        public OnClickListenerImpl2 setValue(com.fenritra.drugs.viewModel.ProfilePageEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubSpecializationClick(arg0); 
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
