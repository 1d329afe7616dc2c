/*
 * Binds a profile page layout to a ProfilePageViewModel. It resolves the layout's views into
 * numbered slots, watches both the view model and an included toolbar binding for changes, and
 * copies view model values into texts, row visibilities, a switch's checked state and click
 * listeners. Changes arrive through setViewModel or onFieldChange, which set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and touches only the views whose masks match. Clicks and switch toggles go back to the view
 * model through small listener holders and a checked-change callback, which read the view model
 * when the event fires.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implementing the checked-change Listener interface lets mCallback2 route emailConsent toggles
 * back into _internalCallbackOnCheckedChanged on this object.
 */
public class ActivityProfilePageBindingSw600dpImpl extends ActivityProfilePageBinding implements com.fenritra.drugs.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 40 matches the slot count passed to mapBindings. setIncludes(0, ...) records
        // that the view in slot 0 holds an included toolbar_actionbar_main layout, whose binding
        // is stored in slot 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {22},
            new int[] {com.fenritra.drugs.R.layout.toolbar_actionbar_main});
        // Views looked up by resource id take slots 23 to 39, after the include at slot 22. A slot
        // number here must not reuse one cast in the private constructor, or two fields would get
        // the same view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritra.drugs.R.id.loginCard, 23);
        sViewsWithIds.put(com.fenritra.drugs.R.id.email, 24);
        sViewsWithIds.put(com.fenritra.drugs.R.id.email_title, 25);
        sViewsWithIds.put(com.fenritra.drugs.R.id.icon, 26);
        sViewsWithIds.put(com.fenritra.drugs.R.id.log_out, 27);
        sViewsWithIds.put(com.fenritra.drugs.R.id.infoCard, 28);
        sViewsWithIds.put(com.fenritra.drugs.R.id.name_title, 29);
        sViewsWithIds.put(com.fenritra.drugs.R.id.title_title, 30);
        sViewsWithIds.put(com.fenritra.drugs.R.id.subspec_title, 31);
        sViewsWithIds.put(com.fenritra.drugs.R.id.workplace_title, 32);
        sViewsWithIds.put(com.fenritra.drugs.R.id.education_number_title, 33);
        sViewsWithIds.put(com.fenritra.drugs.R.id.license_number_title, 34);
        sViewsWithIds.put(com.fenritra.drugs.R.id.spec_cta, 35);
        sViewsWithIds.put(com.fenritra.drugs.R.id.communicationsCard, 36);
        sViewsWithIds.put(com.fenritra.drugs.R.id.imageView3, 37);
        sViewsWithIds.put(com.fenritra.drugs.R.id.emailText, 38);
        sViewsWithIds.put(com.fenritra.drugs.R.id.accountActionsCard, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row containers kept only in this class, not the base class. executeBindings toggles their
     * visibility or sets their click listener.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView12;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView14;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView19;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView20;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView21;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    // listeners
    private OnClickListenerImpl mViewModelOnDeleteAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnPasswordChangeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnDownloadDataAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnEditProfileAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelLogOutAndroidViewViewOnClickListener;
    /**
     * The single checked-change callback, with source id 1. It is built in the constructor, and
     * emailConsent receives it only during a full rebind (bit 0x800).
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    /**
     * mapBindings walks the view tree under root and fills a 40-slot array from the layout's
     * binding tags, sIncludes and sViewsWithIds. The private constructor then casts the slots into
     * fields.
     */
    public ActivityProfilePageBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePageBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed objects: the toolbar binding at local id 0 and the view
        // model at local id 1, as used by onFieldChange and updateRegistration. Arguments must
        // follow the base constructor's parameter order. The four null entries leave those
        // base-class view fields null for this layout.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , null
            , null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            );
        // Each slot view that receives bound values has its tag set back to null once it is held
        // in a field.
        this.educationNumber.setTag(null);
        this.emailConsent.setTag(null);
        this.licenseNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.spec.setTag(null);
        this.specTitle.setTag(null);
        this.subspec.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Registers the included toolbar binding with the base class. Its invalidation, pending
        // state, lifecycle owner and execution are then driven from the overrides below.
        setContainedBinding(this.toolbarActivityProfile);
        this.workplace.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenritra.drugs.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs last, after every field including mCallback2 is assigned, because it schedules the
        // first executeBindings pass that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. 0x800 appears in
                // every mask that executeBindings tests, so a full rebind refreshes every view and
                // attaches the switch callback.
                mDirtyFlags = 0x800L;
        }
        toolbarActivityProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the toolbar binding is asked, so this object's monitor is
        // never held while another binding is queried.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarActivityProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 115: viewModel
        if (115 == variableId) {
            setViewModel((com.fenritra.drugs.viewModel.ProfilePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenritra.drugs.viewModel.ProfilePageViewModel ViewModel) {
        // Moves observation under local id 1 to the new object, so its property notifications
        // reach onChangeViewModel through onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of every view-model mask in executeBindings. Replacing the view model
            // therefore re-reads all properties, listeners and consent, not just one property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar binding runs under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarActivityProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed. Unknown local ids return false
        // and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActivityProfile((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenritra.drugs.viewModel.ProfilePageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1. No mask in executeBindings includes 0x1 (0xffe excludes it), so a
     * toolbar change alone updates no views in this binding.
     */
    private boolean onChangeToolbarActivityProfile(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarActivityProfile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 signals a change to the whole object and sets 0x2, the same bit as replacing the
     * view model. Each listed property sets its own bit from 0x4 (email) to 0x400 (licenseNumber).
     * Any other id returns false. No id maps to email consent, so the switch state is only re-read
     * on replacement or a full rebind.
     */
    private boolean onChangeViewModel(com.fenritra.drugs.viewModel.ProfilePageViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 36: { // email
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 60: { // name
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 103: { // title
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 90: { // specialty
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 91: { // specialtyTitle
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 97: { // subspecialty
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 117: { // workplace
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 35: { // educationNumber
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 55: { // licenseNumber
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass, instead of being wiped by a late
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model is null. For example, with no view model the
        // education row keeps visibility 0, which is View.VISIBLE. The name row becomes GONE
        // because TextUtils.isEmpty(null) is true. All listeners end up null and the switch is
        // unchecked.
        int viewModelEducationNumberViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEducationNumber = null;
        android.view.View.OnClickListener viewModelOnDeleteAccountAndroidViewViewOnClickListenerValue = null;
        com.fenritra.drugs.viewModel.ProfilePageViewModel viewModel = mViewModel;
        int viewModelLicenseNumberVISIBLEViewGONE = 0;
        java.lang.String viewModelLicenseNumber = null;
        java.lang.String viewModelWorkplace = null;
        boolean androidTextTextUtilsIsEmptyViewModelWorkplace = false;
        int androidTextTextUtilsIsEmptyViewModelWorkplaceViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnPasswordChangeAndroidViewViewOnClickListenerValue = null;
        boolean androidTextTextUtilsIsEmptyViewModelSpecialty = false;
        int androidTextTextUtilsIsEmptyViewModelSpecialtyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelSpecialty = null;
        int viewModelSpecialtyTitle = 0;
        boolean viewModelHasEmailConsent = false;
        boolean androidTextTextUtilsIsEmptyViewModelName = false;
        int androidTextTextUtilsIsEmptyViewModelNameViewGONEViewVISIBLE = 0;
        boolean androidTextTextUtilsIsEmptyViewModelSubspecialty = false;
        int androidTextTextUtilsIsEmptyViewModelSubspecialtyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSubspecialty = null;
        android.view.View.OnClickListener viewModelLogOutAndroidViewViewOnClickListenerValue = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelName = null;
        android.view.View.OnClickListener viewModelOnDownloadDataAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener viewModelOnEditProfileAndroidViewViewOnClickListenerValue = null;

        // 0xffe covers bits 0x2 through 0x800. If only the toolbar bit 0x1 is set, every view
        // model read is skipped.
        if ((dirtyFlags & 0xffeL) != 0L) {


            // 0xa02 is 0x800 | 0x200 | 0x2: a full rebind, a new view model, or an educationNumber
            // change. The view model decides visibility from the number read just before, so the
            // read must come first.
            if ((dirtyFlags & 0xa02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.educationNumber
                        viewModelEducationNumber = viewModel.getEducationNumber();
                    }

                        if (viewModel != null) {
                            // read viewModel.getEducationNumberVisibility(viewModel.educationNumber)
                            viewModelEducationNumberViewVISIBLEViewGONE = viewModel.getEducationNumberVisibility(viewModelEducationNumber);
                        }
            }
            // 0xc02 is 0x800 | 0x400 | 0x2, the licenseNumber counterpart of the education block.
            // The view model again supplies the visibility from the value read just before.
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.licenseNumber
                        viewModelLicenseNumber = viewModel.getLicenseNumber();
                    }

                        if (viewModel != null) {
                            // read viewModel.getLicenseNumberVisibility(viewModel.licenseNumber)
                            viewModelLicenseNumberVISIBLEViewGONE = viewModel.getLicenseNumberVisibility(viewModelLicenseNumber);
                        }
            }
            // 0x902 covers the workplace bit 0x100. Visibility is decided here rather than by the
            // view model. TextUtils.isEmpty counts both null and "" as empty, so a workplace of ""
            // gives View.GONE and hides row mboundView12.
            if ((dirtyFlags & 0x902L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.workplace
                        viewModelWorkplace = viewModel.getWorkplace();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.workplace)
                    androidTextTextUtilsIsEmptyViewModelWorkplace = android.text.TextUtils.isEmpty(viewModelWorkplace);
                if((dirtyFlags & 0x902L) != 0) {
                    if(androidTextTextUtilsIsEmptyViewModelWorkplace) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.workplace) ? View.GONE : View.VISIBLE
                    androidTextTextUtilsIsEmptyViewModelWorkplaceViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyViewModelWorkplace) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x802 only: listeners and consent have no property bit of their own. They are
            // refreshed when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x802L) != 0) {

                    // Each holder is created on first use and then reused. setValue points it at
                    // the current view model and returns the holder, so the row receives it as its
                    // click listener.
                    if (viewModel != null) {
                        // read viewModel::onDeleteAccount
                        viewModelOnDeleteAccountAndroidViewViewOnClickListenerValue = (((mViewModelOnDeleteAccountAndroidViewViewOnClickListener == null) ? (mViewModelOnDeleteAccountAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDeleteAccountAndroidViewViewOnClickListener).setValue(viewModel));
                    }

                    if (viewModel != null) {
                        // read viewModel::onPasswordChange
                        viewModelOnPasswordChangeAndroidViewViewOnClickListenerValue = (((mViewModelOnPasswordChangeAndroidViewViewOnClickListener == null) ? (mViewModelOnPasswordChangeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnPasswordChangeAndroidViewViewOnClickListener).setValue(viewModel));
                    }

                    if (viewModel != null) {
                        // read viewModel::onDownloadData
                        viewModelOnDownloadDataAndroidViewViewOnClickListenerValue = (((mViewModelOnDownloadDataAndroidViewViewOnClickListener == null) ? (mViewModelOnDownloadDataAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnDownloadDataAndroidViewViewOnClickListener).setValue(viewModel));
                    }

                    if (viewModel != null) {
                        // read viewModel::onEditProfile
                        viewModelOnEditProfileAndroidViewViewOnClickListenerValue = (((mViewModelOnEditProfileAndroidViewViewOnClickListener == null) ? (mViewModelOnEditProfileAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnEditProfileAndroidViewViewOnClickListener).setValue(viewModel));
                    }

                    if (viewModel != null) {
                        // read viewModel::logOut
                        viewModelLogOutAndroidViewViewOnClickListenerValue = (((mViewModelLogOutAndroidViewViewOnClickListener == null) ? (mViewModelLogOutAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelLogOutAndroidViewViewOnClickListener).setValue(viewModel));
                    }

                    // Read alongside the listeners under the same mask, which is why a consent
                    // change on the same view model object does not move the switch.
                    if (viewModel != null) {
                        // read viewModel.hasEmailConsent
                        viewModelHasEmailConsent = viewModel.hasEmailConsent();
                    }
            }
            // 0x806 adds the email bit 0x4. The email feeds the subtitle view, not a view named
            // after email.
            if ((dirtyFlags & 0x806L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            // 0x822 covers the specialty bit 0x20. An empty or null specialty gives GONE for row
            // mboundView7, the same rule as workplace.
            if ((dirtyFlags & 0x822L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.specialty
                        viewModelSpecialty = viewModel.getSpecialty();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.specialty)
                    androidTextTextUtilsIsEmptyViewModelSpecialty = android.text.TextUtils.isEmpty(viewModelSpecialty);
                if((dirtyFlags & 0x822L) != 0) {
                    if(androidTextTextUtilsIsEmptyViewModelSpecialty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.specialty) ? View.GONE : View.VISIBLE
                    androidTextTextUtilsIsEmptyViewModelSpecialtyViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyViewModelSpecialty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // specialtyTitle is an int. It is passed to TextView.setText(int), which treats it as
            // a string resource id, not as text.
            if ((dirtyFlags & 0x842L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.specialtyTitle
                        viewModelSpecialtyTitle = viewModel.getSpecialtyTitle();
                    }
            }
            // 0x882 covers the subspecialty bit 0x80. Its emptiness decides whether row
            // mboundView10 shows.
            if ((dirtyFlags & 0x882L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subspecialty
                        viewModelSubspecialty = viewModel.getSubspecialty();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.subspecialty)
                    androidTextTextUtilsIsEmptyViewModelSubspecialty = android.text.TextUtils.isEmpty(viewModelSubspecialty);
                if((dirtyFlags & 0x882L) != 0) {
                    if(androidTextTextUtilsIsEmptyViewModelSubspecialty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.subspecialty) ? View.GONE : View.VISIBLE
                    androidTextTextUtilsIsEmptyViewModelSubspecialtyViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyViewModelSubspecialty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x812 covers the title bit 0x10. No visibility is tied to title.
            if ((dirtyFlags & 0x812L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // 0x80a covers the name bit 0x8. An empty name hides row mboundView4 with GONE.
            if ((dirtyFlags & 0x80aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.name)
                    androidTextTextUtilsIsEmptyViewModelName = android.text.TextUtils.isEmpty(viewModelName);
                if((dirtyFlags & 0x80aL) != 0) {
                    if(androidTextTextUtilsIsEmptyViewModelName) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.name) ? View.GONE : View.VISIBLE
                    androidTextTextUtilsIsEmptyViewModelNameViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyViewModelName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa02L) != 0) {

            // The education text and its row visibility are applied together, so the row never
            // shows a stale number next to a new visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationNumber, viewModelEducationNumber);
            this.mboundView14.setVisibility(viewModelEducationNumberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // When the view model is null, every listener local is null, so all five rows lose
            // their click listeners and the switch is set unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailConsent, viewModelHasEmailConsent);
            this.mboundView19.setOnClickListener(viewModelOnEditProfileAndroidViewViewOnClickListenerValue);
            this.mboundView2.setOnClickListener(viewModelLogOutAndroidViewViewOnClickListenerValue);
            this.mboundView20.setOnClickListener(viewModelOnDownloadDataAndroidViewViewOnClickListenerValue);
            this.mboundView21.setOnClickListener(viewModelOnDeleteAccountAndroidViewViewOnClickListenerValue);
            this.mboundView3.setOnClickListener(viewModelOnPasswordChangeAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Attaches mCallback2 as the switch's checked-change listener. Passing null as the
            // last argument means no attribute-change listener is combined with it. This only runs
            // on bit 0x800, which comes from invalidateAll.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailConsent, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback2, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNumber, viewModelLicenseNumber);
            this.mboundView16.setVisibility(viewModelLicenseNumberVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            // Subspecialty row visibility and text are both set from the same read in this pass.
            this.mboundView10.setVisibility(androidTextTextUtilsIsEmptyViewModelSubspecialtyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subspec, viewModelSubspecialty);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            // Workplace row visibility and text are both set from the same read in this pass.
            this.mboundView12.setVisibility(androidTextTextUtilsIsEmptyViewModelWorkplaceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workplace, viewModelWorkplace);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            // Name row visibility and text are both set from the same read in this pass.
            this.mboundView4.setVisibility(androidTextTextUtilsIsEmptyViewModelNameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            // Specialty row visibility and text are both set from the same read in this pass.
            this.mboundView7.setVisibility(androidTextTextUtilsIsEmptyViewModelSpecialtyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spec, viewModelSpecialty);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            // Uses the resource-id overload of setText, unlike the String adapters used for the
            // other texts.
            this.specTitle.setText(viewModelSpecialtyTitle);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            // The email value goes to the subtitle view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelEmail);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Runs any pending bindings of the included toolbar after this binding's own views are
        // updated.
        executeBindingsOn(toolbarActivityProfile);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        /**
         * Stores the view model and returns null when it is null, so the caller attaches no
         * listener instead of a holder with nothing to call.
         */
        public OnClickListenerImpl setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's delete-account handler.
            this.value.onDeleteAccount(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        /**
         * Same contract as the other holders: null in gives null out, so no listener is attached.
         */
        public OnClickListenerImpl1 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the password-change handler.
            this.value.onPasswordChange(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        /**
         * Same contract as the other holders: null in gives null out, so no listener is attached.
         */
        public OnClickListenerImpl2 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the download-data handler.
            this.value.onDownloadData(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        /**
         * Same contract as the other holders: null in gives null out, so no listener is attached.
         */
        public OnClickListenerImpl3 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the edit-profile handler.
            this.value.onEditProfile(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        /**
         * Same contract as the other holders: null in gives null out, so no listener is attached.
         */
        public OnClickListenerImpl4 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's logOut handler.
            this.value.logOut(arg0);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenritra.drugs.viewModel.ProfilePageViewModel viewModel = mViewModel;



        // mViewModel was copied into a local once, so a concurrent setViewModel cannot swap it
        // between the null check and the call. A toggle made while no view model is set is
        // dropped. sourceId is not checked because only the callback with id 1 calls this method.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEmailConsentChange(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
