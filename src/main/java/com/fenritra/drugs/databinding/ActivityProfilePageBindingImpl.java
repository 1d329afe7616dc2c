/*
 * Binds views that show name, title, email, specialty, subspecialty, workplace and two number
 * fields to a ProfilePageViewModel, using the androidx data binding library. mapBindings finds the
 * layout's views once and fills a 45-slot array. The constructor hands most slots to the
 * superclass as named fields, keeps a few containers privately and attaches an included toolbar
 * binding as a child. Changes are recorded as bits in mDirtyFlags: setViewModel and invalidateAll
 * set bits directly, and onFieldChange sets them when the observed view model or toolbar reports a
 * property change. requestRebind schedules executeBindings, which takes and clears the bits, calls
 * only the getters whose bits are set and updates text, visibility, checked state and click
 * listeners. Clicks and switch toggles flow back to view model methods through cached listener
 * objects and one checked-change callback.
 */
package com.fenritra.drugs.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

/**
 * Implements the checked-change Listener interface so the switch callback built in the constructor
 * can route back into _internalCallbackOnCheckedChanged on this instance.
 */
public class ActivityProfilePageBindingImpl extends ActivityProfilePageBinding implements com.fenritra.drugs.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Describes layouts included from the root view, which mapBindings needs in order to place the
     * toolbar's binding in the array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 23 through 44 for views that have an id but no binding
     * expression; the constructor passes every one of these slots to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 45 to match the array length given to mapBindings; the entry says view 0 includes
        // toolbar_actionbar_main and its binding goes to slot 22, which the constructor casts to
        // ToolbarActionbarMainBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {22},
            new int[] {R.layout.toolbar_actionbar_main});
        // Slots 0 to 21 are not listed here; the constructor clears the tags of those views after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginCard, 23);
        sViewsWithIds.put(R.id.email, 24);
        sViewsWithIds.put(R.id.email_title, 25);
        sViewsWithIds.put(R.id.icon, 26);
        sViewsWithIds.put(R.id.log_out, 27);
        sViewsWithIds.put(R.id.password, 28);
        sViewsWithIds.put(R.id.infoCard, 29);
        sViewsWithIds.put(R.id.name_title, 30);
        sViewsWithIds.put(R.id.title_title, 31);
        sViewsWithIds.put(R.id.subspec_title, 32);
        sViewsWithIds.put(R.id.workplace_title, 33);
        sViewsWithIds.put(R.id.education_number_title, 34);
        sViewsWithIds.put(R.id.license_number_title, 35);
        sViewsWithIds.put(R.id.spec_cta, 36);
        sViewsWithIds.put(R.id.communicationsCard, 37);
        sViewsWithIds.put(R.id.imageView3, 38);
        sViewsWithIds.put(R.id.emailText, 39);
        sViewsWithIds.put(R.id.contact_email_title, 40);
        sViewsWithIds.put(R.id.accountActionsCard, 41);
        sViewsWithIds.put(R.id.profile_edit_title, 42);
        sViewsWithIds.put(R.id.personal_data_title, 43);
        sViewsWithIds.put(R.id.delete_account_title, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility follows the subspecialty: GONE when it is null or empty.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    /**
     * Container whose visibility follows the workplace, GONE when it is null or empty.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView12;
    /**
     * Container whose visibility comes from the view model's getEducationNumberVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView14;
    /**
     * Container whose visibility comes from the view model's getLicenseNumberVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    /**
     * Clickable area that forwards to onEditProfile.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView19;
    /**
     * Clickable area that forwards to logOut.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * Clickable area that forwards to onDownloadData.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView20;
    /**
     * Clickable area that forwards to onDeleteAccount.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView21;
    /**
     * Clickable area that forwards to onPasswordChange.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Container whose visibility follows the name, GONE when it is null or empty.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    /**
     * Container whose visibility follows the specialty, GONE when it is null or empty.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    // variables
    private OnClickListenerImpl4 mViewModelLogOutAndroidViewViewOnClickListener;
    /**
     * The five listener objects are created the first time a view model is bound and reused
     * afterwards; a later bind only swaps the view model they forward to.
     */
    private OnClickListenerImpl2 mViewModelOnDownloadDataAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnPasswordChangeAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnDeleteAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnEditProfileAndroidViewViewOnClickListener;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    /**
     * mapBindings walks root and fills a 45-element array laid out by sIncludes and sViewsWithIds;
     * the private constructor then unpacks that array.
     */
    public ActivityProfilePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 is the included toolbar and id 1 is
        // the view model, matching the cases in onFieldChange. The cast slots must follow the
        // superclass constructor's parameter order, or a view would be cast to the wrong field.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            );
        // Each bound view's layout tag is cleared after mapBindings has located it.
        this.educationNumber.setTag(null);
        this.emailConsent.setTag(null);
        this.licenseNumber.setTag(null);
        // Slot 0 is the root. The other private slots are updated only by this class: visibility
        // for the containers and click listeners for the clickable areas.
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
        // Marks the toolbar binding as a child of this one so that it is treated as part of this
        // binding.
        setContainedBinding(this.toolbarActivityProfile);
        this.workplace.setTag(null);
        // Associates root with this binding so the library can later look up the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenritra.drugs.generated.callback.OnCheckedChangeListener(this, 1);
        // mCallback1 must exist before this call. invalidateAll replaces the all-ones initial
        // flags with 0x800, which every update mask contains, so the first pass binds every view
        // and attaches the callback.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 0x800 is in every mask in executeBindings, so the next pass
     * refreshes all views and reattaches the switch callback, even with no view model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits. That loses nothing, because 0x800
                // alone selects every update block.
                mDirtyFlags = 0x800L;
        }
        // The toolbar keeps its own dirty bits, so it is invalidated separately before the rebind
        // is scheduled.
        toolbarActivityProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means a local bit is set or the toolbar still has changes to bind; the
            // local check uses the same lock that writers take.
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
        // Only variable id 115 is accepted, and it goes to setViewModel. Any other id changes
        // nothing and returns false, so the caller can tell the variable was not applied.
        if (115 == variableId) {
            // A non-null object of another type makes this cast throw ClassCastException.
            setViewModel((com.fenritra.drugs.viewModel.ProfilePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which every view model mask includes, so the next pass calls every getter
     * again and rebinds every listener.
     */
    public void setViewModel(@Nullable com.fenritra.drugs.viewModel.ProfilePageViewModel ViewModel) {
        // Moves the local field 1 observer from the old view model to the new one, so later
        // property notifications arrive in onFieldChange with localFieldId 1; a null argument only
        // removes the old observer.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 115 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner for any lifecycle-aware values it observes.
        toolbarActivityProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id registered with the superclass. Returning true means a
        // bit was set and a rebind is wanted; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActivityProfile((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenritra.drugs.viewModel.ProfilePageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActivityProfile(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarActivityProfile, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1. No mask in executeBindings contains 0x1,
        // so it touches none of this class's views; the toolbar binds itself at the end of that
        // method.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenritra.drugs.viewModel.ProfilePageViewModel ViewModel, int fieldId) {
        // Each property id maps to one dirty bit that selects which getters executeBindings calls.
        // Field id 0 sets 0x2, the same bit as a new view model, so every value and listener is
        // refreshed. Unlisted ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask is 0x800 plus 0x2 plus one property bit, so a block runs after a full invalidate,
     * a new view model, or a change to that property. For example, after onChangeViewModel with id
     * 60 only 0x8 is set. 0x8 & 0x80a is non-zero, so the name is read again and name and
     * mboundView4 are updated. 0x8 & 0x806 is zero, so the email text is left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change reported while views are
            // being updated therefore sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: strings stay null, the boolean stays
        // false, and int visibilities stay 0, which equals View.VISIBLE.
        int viewModelEducationNumberVisibility = 0;
        com.fenritra.drugs.viewModel.ProfilePageViewModel viewModel = mViewModel;
        boolean viewModelHasEmailConsent = false;
        android.view.View.OnClickListener viewModelOnEditProfileAndroidViewViewOnClickListener = null;
        java.lang.String viewModelEducationNumber = null;
        java.lang.String viewModelWorkplace = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelSubspecialty = null;
        java.lang.String viewModelTitle = null;
        int viewModelSpecialtyTitle = 0;
        java.lang.String viewModelLicenseNumber = null;
        android.view.View.OnClickListener viewModelOnPasswordChangeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelLogOutAndroidViewViewOnClickListener = null;
        java.lang.String viewModelName = null;
        int viewModelSubspecialtyIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSpecialty = null;
        android.view.View.OnClickListener viewModelOnDownloadDataAndroidViewViewOnClickListener = null;
        int viewModelNameIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelSpecialtyIsEmptyViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnDeleteAccountAndroidViewViewOnClickListener = null;
        int viewModelLicenseNumberVisibility = 0;
        int viewModelWorkplaceIsEmptyViewGONEViewVISIBLE = 0;

        // 0xffe covers bits 0x2 through 0x800. When only the toolbar bit 0x1 is set, no getter is
        // called.
        if ((dirtyFlags & 0xffeL) != 0) {

                // TextUtils.isEmpty treats null and "" alike, so both a missing view model and an
                // empty specialty give View.GONE for mboundView7; any non-empty string gives
                // View.VISIBLE.
                if ((dirtyFlags & 0x822L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.specialty
                        viewModelSpecialty = viewModel.getSpecialty();
                    }
                    // read viewModel.specialty.isEmpty()
                    boolean viewModelSpecialtyIsEmpty = TextUtils.isEmpty(viewModelSpecialty);
                    if ((dirtyFlags & 0x822L) != 0) {
                        dirtyFlags |= viewModelSpecialtyIsEmpty ? 0x80000L : 0x40000L;
                    }
                    viewModelSpecialtyIsEmptyViewGONEViewVISIBLE = viewModelSpecialtyIsEmpty ? View.GONE : View.VISIBLE;
                }
                // specialtyTitle is an int and stays 0 when there is no view model.
                if ((dirtyFlags & 0x842L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.specialtyTitle
                        viewModelSpecialtyTitle = viewModel.getSpecialtyTitle();
                    }
                }
                // Listeners and the consent value have no bit of their own, so this block runs
                // only after invalidateAll, setViewModel or a field id 0 notification.
                if ((dirtyFlags & 0x802L) != 0) {
                    if (viewModel != null) {
                        // listeners are cached and rebound to the current view model
                        if (mViewModelOnDeleteAccountAndroidViewViewOnClickListener == null) {
                            mViewModelOnDeleteAccountAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the listener itself for a non-null view model, so each
                        // local gets the shared instance. With no view model this block is
                        // skipped, the locals stay null, and the views are left with no listener.
                        viewModelOnDeleteAccountAndroidViewViewOnClickListener = mViewModelOnDeleteAccountAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelOnPasswordChangeAndroidViewViewOnClickListener == null) {
                            mViewModelOnPasswordChangeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnPasswordChangeAndroidViewViewOnClickListener = mViewModelOnPasswordChangeAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelOnDownloadDataAndroidViewViewOnClickListener == null) {
                            mViewModelOnDownloadDataAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOnDownloadDataAndroidViewViewOnClickListener = mViewModelOnDownloadDataAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelOnEditProfileAndroidViewViewOnClickListener == null) {
                            mViewModelOnEditProfileAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        viewModelOnEditProfileAndroidViewViewOnClickListener = mViewModelOnEditProfileAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelLogOutAndroidViewViewOnClickListener == null) {
                            mViewModelLogOutAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        }
                        viewModelLogOutAndroidViewViewOnClickListener = mViewModelLogOutAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel.hasEmailConsent
                        viewModelHasEmailConsent = viewModel.hasEmailConsent();
                    }
                }
                // The education number is read first because the view model decides the
                // container's visibility from that value. With no view model the text stays null
                // and the visibility stays 0 (VISIBLE).
                if ((dirtyFlags & 0xa02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.educationNumber
                        viewModelEducationNumber = viewModel.getEducationNumber();
                    }
                    if (viewModel != null) {
                        viewModelEducationNumberVisibility = viewModel.getEducationNumberVisibility(viewModelEducationNumber);
                    }
                }
                // Same rule as the specialty: a null or "" workplace hides mboundView12.
                if ((dirtyFlags & 0x902L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.workplace
                        viewModelWorkplace = viewModel.getWorkplace();
                    }
                    // read viewModel.workplace.isEmpty()
                    boolean viewModelWorkplaceIsEmpty = TextUtils.isEmpty(viewModelWorkplace);
                    if ((dirtyFlags & 0x902L) != 0) {
                        dirtyFlags |= viewModelWorkplaceIsEmpty ? 0x20000L : 0x10000L;
                    }
                    viewModelWorkplaceIsEmptyViewGONEViewVISIBLE = viewModelWorkplaceIsEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x806L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                }
                // A null or empty subspecialty hides mboundView10.
                if ((dirtyFlags & 0x882L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subspecialty
                        viewModelSubspecialty = viewModel.getSubspecialty();
                    }
                    // read viewModel.subspecialty.isEmpty()
                    boolean viewModelSubspecialtyIsEmpty = TextUtils.isEmpty(viewModelSubspecialty);
                    if ((dirtyFlags & 0x882L) != 0) {
                        dirtyFlags |= viewModelSubspecialtyIsEmpty ? 0x2000L : 0x1000L;
                    }
                    viewModelSubspecialtyIsEmptyViewGONEViewVISIBLE = viewModelSubspecialtyIsEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x812L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                }
                // As with the education number, the license visibility is computed by the view
                // model from the value just read, so the getter must run first.
                if((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.licenseNumber
                        viewModelLicenseNumber = viewModel.getLicenseNumber();
                    }
                    if(viewModel != null) {
                        // read viewModel::getLicenseNumber.getVisibility()
                        viewModelLicenseNumberVisibility = viewModel.getLicenseNumberVisibility(viewModelLicenseNumber);
                    }
                }
                // The name is tested after it is read; a null view model gives null, which hides
                // mboundView4.
                if ((dirtyFlags & 0x80aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // read viewModel.name.isEmpty()
                    boolean viewModelNameIsEmpty = TextUtils.isEmpty(viewModelName);
                    if ((dirtyFlags & 0x80aL) != 0) {
                        dirtyFlags |= viewModelNameIsEmpty ? 0x8000L : 0x4000L;
                    }
                    viewModelNameIsEmptyViewGONEViewVISIBLE = viewModelNameIsEmpty ? View.GONE : View.VISIBLE;
                }
        }
        // Text and container visibility for each value are applied under the same mask that
        // computed them, so a view is touched only when its source bit was set.
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationNumber, viewModelEducationNumber);
            this.mboundView14.setVisibility(viewModelEducationNumberVisibility);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // setChecked on the switch fires its checked-change listener when the state changes.
            // On the first pass this runs before the listener below is attached, so the initial
            // consent value is not sent back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailConsent, viewModelHasEmailConsent);
            // Each of the five areas forwards clicks to a different view model method through its
            // cached listener.
            this.mboundView19.setOnClickListener(viewModelOnEditProfileAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelLogOutAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(viewModelOnDownloadDataAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(viewModelOnDeleteAccountAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnPasswordChangeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // The callback is attached only when 0x800 is set, because mCallback1 never changes.
            // The null InverseBindingListener means the switch does not write back through two-way
            // binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailConsent, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNumber, viewModelLicenseNumber);
            this.mboundView16.setVisibility(viewModelLicenseNumberVisibility);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            this.mboundView10.setVisibility(viewModelSubspecialtyIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subspec, viewModelSubspecialty);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            this.mboundView12.setVisibility(viewModelWorkplaceIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workplace, viewModelWorkplace);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            this.mboundView4.setVisibility(viewModelNameIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            this.mboundView7.setVisibility(viewModelSpecialtyIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spec, viewModelSpecialty);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            // The int overload of setText treats the value as a string resource id, unlike the
            // String adapter used for the other fields.
            this.specTitle.setText(viewModelSpecialtyTitle);
        }
        // The subtitle view shows the email, and it is refreshed only when 0x4 or a full or view
        // model bit is set.
        if ((dirtyFlags & 0x806L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelEmail);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // The included toolbar is bound last, after this layout's views, and runs its own dirty
        // checks.
        executeBindingsOn(toolbarActivityProfile);
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.fenritra.drugs.viewModel.ProfilePageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once, so the null check and the call act on the same object even if
        // setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked because mCallback1, built with id 1, is the only callback.
            // With no view model the toggle is dropped, and the switch keeps its new state without
            // the model being told.
            viewModel.onEmailConsentChange(callbackArg_0, callbackArg_1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to; executeBindings replaces it in place on each bind.
         */
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        public OnClickListenerImpl setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller set no listener on the view,
            // rather than one whose onClick would have no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever the listener was installed through a non-null
            // setValue return.
            this.value.onDeleteAccount(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out, so the view is
         * left without this listener.
         */
        public OnClickListenerImpl1 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onPasswordChange.
            this.value.onPasswordChange(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        /**
         * Null in gives null out, which clears the listener on the bound view.
         */
        public OnClickListenerImpl2 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onDownloadData.
            this.value.onDownloadData(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        /**
         * Null in gives null out; otherwise the same cached instance is returned on every bind.
         */
        public OnClickListenerImpl3 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onEditProfile.
            this.value.onEditProfile(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        /**
         * Null in gives null out, as with the other listener classes.
         */
        public OnClickListenerImpl4 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to logOut.
            this.value.logOut(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarActivityProfile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.specialty
        flag 6 (0x40L): viewModel.specialtyTitle
        flag 7 (0x80L): viewModel.subspecialty
        flag 8 (0x100L): viewModel.workplace
        flag 9 (0x200L): viewModel.educationNumber
        flag 10 (0x400L): viewModel.licenseNumber
        flag 11 (0x800L): null
        flag 12 (0x1000L): subspecialty.isEmpty() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): subspecialty.isEmpty() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): name.isEmpty() ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): name.isEmpty() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): workplace.isEmpty() ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): workplace.isEmpty() ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): specialty.isEmpty() ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): specialty.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end
    */
}
