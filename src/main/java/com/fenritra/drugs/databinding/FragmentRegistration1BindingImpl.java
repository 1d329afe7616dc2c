/*
 * Binds the fragment_registration1 views to a RegistrationViewModel1 and to the object that
 * model's getViewModel returns. Observer slot 1 follows the bound model and slot 0 follows the
 * nested one. onFieldChange turns each notification into a bit in mDirtyFlags: 0x1 nested model,
 * 0x2 variable, 0x4 model, 0x8 progressBarEmailVisiblility, 0x10 buttonState, plus 0x20 for a full
 * refresh. executeBindings snapshots and clears these bits under the lock, then re-reads and
 * re-applies only the values whose mask intersects the snapshot. Click listeners are cached
 * objects that forward clicks to the current view model.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.viewModel.RegistrationViewModel1;

public class FragmentRegistration1BindingImpl extends FragmentRegistration1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry no expression are found by id into slots 13 to 20; mapBindings locates
        // slots 0 to 12 through their view tags.
        sViewsWithIds.put(R.id.login_details, 13);
        sViewsWithIds.put(R.id.div_start, 14);
        sViewsWithIds.put(R.id.div_or, 15);
        sViewsWithIds.put(R.id.div_end, 16);
        sViewsWithIds.put(R.id.textEntries, 17);
        sViewsWithIds.put(R.id.emailIcon, 18);
        sViewsWithIds.put(R.id.passwordIcon, 19);
        sViewsWithIds.put(R.id.bottomBarButtons, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These cached listener objects are created once and re-pointed at each new view model in
     * executeBindings, rather than being allocated on every rebind.
     */
    private OnClickListenerImpl mViewModelOnClickContinueAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelDoAppleLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelDoGoogleLoginAndroidViewViewOnClickListener;

    public FragmentRegistration1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentRegistration1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the nested model and 1 for the view model itself.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.fenritra.drugs.views.customView.SeparatedCardView) bindings[17]
            );
        // Clears the tags mapBindings used to locate each expression-bearing view.
        this.agreeTerms.setTag(null);
        this.btnNext.setTag(null);
        this.email.setTag(null);
        this.emailTil.setTag(null);
        this.existingUser.setTag(null);
        this.loginDivider.setTag(null);
        // The root has no public field, so it is kept here only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.passwordTil.setTag(null);
        this.progressBar2.setTag(null);
        this.ssoApple.setTag(null);
        this.ssoGoogle.setTag(null);
        this.ssoLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is present in every mask that executeBindings tests, so this forces a full
            // refresh. It is also the only bit that sets the agreeTerms text.
            mDirtyFlags = 0x20L;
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (115 == variableId) {
            setViewModel((RegistrationViewModel1) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegistrationViewModel1 ViewModel) {
        // Moves observer slot 1 onto the new model before it is stored, so later notifications
        // from it reach onFieldChange as localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 appears in the masks 0x32, 0x23, 0x22, 0x26 and 0x2a, so replacing the model
            // recomputes every value taken from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observer slot: 0 is the nested model registered in
        // executeBindings, and 1 is the bound view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModel((RegistrationViewModel1) object, fieldId);
            case 1 :
                return onChangeViewModel((RegistrationViewModel1) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModel(RegistrationViewModel1 ViewModel, int fieldId) {
        // fieldId 0 is the catch-all "every property changed" id; it sets 0x1, which refreshes
        // only the two TextInputLayouts fed by the nested model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // field ids: 115 viewModel, 59 model, 71 progressBarEmailVisiblility, 18 buttonState
    private boolean onChangeViewModel(RegistrationViewModel1 ViewModel, int fieldId) {
        // A catch-all change on the view model sets 0x2, re-reading everything, as if the model
        // had been replaced.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 71) {
            // 0x8 matches only the mask 0x2a, so only progressBar2's visibility is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a change that arrives during this pass
            // sets fresh bits and triggers another rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean buttonState = false;
        com.fenritra.drugs.network.entity.OnlineUser modelUser = null;
        boolean ssoVisibility = false;
        com.fenritra.drugs.data.model.RegistrationModel model = null;
        int ssoVisibilitySsoAppleAndroidViewVisibleViewGONE = 0;
        android.app.Activity viewModelActivity = null;
        OnClickListenerImpl viewModelOnClickContinueAndroidViewViewOnClickListener = null;
        int progressBarEmailVisiblityViewVISIBLEViewGONE = 0;
        java.lang.String modelUserEmail1 = null;
        boolean viewModelProgressBarEmailVisiblity = false;
        OnClickListenerImpl1 viewModelDoAppleLoginAndroidViewViewOnClickListener = null;
        // mViewModel is read once, so every value in this pass comes from the same object even if
        // the variable is replaced meanwhile.
        com.fenritra.drugs.viewModel.RegistrationViewModel1 viewModel = mViewModel;
        com.fenritra.drugs.viewModel.RegistrationViewModel1 viewModelViewModel = null;
        OnClickListenerImpl2 viewModelDoGoogleLoginAndroidViewViewOnClickListener = null;
        java.lang.String modelUserPassword1 = null;

        // 0x3f covers bits 0x1 to 0x20; without one of them there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonState
                        buttonState = viewModel.getButtonState();
                    }
            }
            // Registration on slot 0 is renewed on each pass. Registering a null nested model
            // stops observing the previous one.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModel = viewModel.getViewModel();
                    }
                    updateRegistration(0, viewModelViewModel);
            }
            if ((dirtyFlags & 0x22L) != 0) {

                    // With a null view model the listeners stay null and ssoVisibility stays
                    // false. The setters below then remove the click handlers and hide both SSO
                    // views.
                    if (viewModel != null) {
                        // read viewModel::onClickContinue
                        viewModelOnClickContinueAndroidViewViewOnClickListener = (((mViewModelOnClickContinueAndroidViewViewOnClickListener == null) ? (mViewModelOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickContinueAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.activity
                        viewModelActivity = viewModel.getActivity();
                        // read viewModel::doAppleLogin
                        viewModelDoAppleLoginAndroidViewViewOnClickListener = (((mViewModelDoAppleLoginAndroidViewViewOnClickListener == null) ? (mViewModelDoAppleLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelDoAppleLoginAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.ssoVisibility
                        ssoVisibility = viewModel.getSsoVisibility();
                        // read viewModel::doGoogleLogin
                        viewModelDoGoogleLoginAndroidViewViewOnClickListener = (((mViewModelDoGoogleLoginAndroidViewViewOnClickListener == null) ? (mViewModelDoGoogleLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelDoGoogleLoginAndroidViewViewOnClickListener).setValue(viewModel));
                    }

                    if((dirtyFlags & 0x22L) != 0) {
                        // Worked case: ssoVisibility true yields View.VISIBLE for loginDivider and
                        // ssoLogin; false yields View.GONE, so those views take no layout space.
                        if(ssoVisibility) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read ssoVisibility ? View.VISIBLE : View.GONE
                        ssoVisibilitySsoAppleAndroidViewVisibleViewGONE = ((ssoVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each link of viewModel.model.user is null-checked, and a null at any step leaves
            // email and password null, so both fields are set to null.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        model = viewModel.getModel();
                    }


                    if (model != null) {
                        // read model.user
                        modelUser = model.getUser();
                    }


                    if (modelUser != null) {
                        // read model.user.password
                        modelUserPassword1 = modelUser.getPassword();
                        // read model.user.email
                        modelUserEmail1 = modelUser.getEmail();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarEmailVisiblility
                        viewModelProgressBarEmailVisiblity = viewModel.getProgressBarEmailVisiblility();
                    }

                    if((dirtyFlags & 0x2aL) != 0) {
                        if(viewModelProgressBarEmailVisiblity) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModelProgressBarEmailVisiblity ? View.VISIBLE : View.GONE
                        progressBarEmailVisiblityViewVISIBLEViewGONE = ((viewModelProgressBarEmailVisiblity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The setters are grouped by the same masks as the reads, so a view is touched only when a
        // value it depends on was recomputed.
        if ((dirtyFlags & 0x22L) != 0) {

            this.btnNext.setOnClickListener(viewModelOnClickContinueAndroidViewViewOnClickListener);
            // Passes the view model's activity, which is null when there is no view model.
            com.fenritra.drugs.views.adapters.BindingAdapters.setloginOnClickListener(this.existingUser, viewModelActivity);
            this.loginDivider.setVisibility(ssoVisibilitySsoAppleAndroidViewVisibleViewGONE);
            this.ssoApple.setOnClickListener(viewModelDoAppleLoginAndroidViewViewOnClickListener);
            this.ssoGoogle.setOnClickListener(viewModelDoGoogleLoginAndroidViewViewOnClickListener);
            this.ssoLogin.setVisibility(ssoVisibilitySsoAppleAndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setButtonState(this.btnNext, buttonState);
        }
        // The agreement text comes from a string resource, not the model, so it is set only on a
        // full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tools.library.view.BindingAdapters.setHtmlTextWithLinks(this.agreeTerms, this.agreeTerms.getResources().getString(R.string.data_protection));
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, modelUserEmail1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, modelUserPassword1);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Both layouts receive the nested model, which is null when the view model is missing
            // or returns none.
            com.fenritra.drugs.views.adapters.BindingAdapters.setEmail(this.emailTil, viewModelViewModel);
            com.fenritra.drugs.views.adapters.BindingAdapters.setPassword(this.passwordTil, viewModelViewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.progressBar2.setVisibility(progressBarEmailVisiblityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Points the listener at the view model it forwards to. It returns null for a null model
         * so that no handler is installed.
         */
        private RegistrationViewModel1 value;
        public OnClickListenerImpl setValue(RegistrationViewModel1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to onClickContinue on the stored model.
            value.onClickContinue(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegistrationViewModel1 value;
        public OnClickListenerImpl1 setValue(RegistrationViewModel1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to doAppleLogin on the stored model.
            value.doAppleLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RegistrationViewModel1 value;
        public OnClickListenerImpl2 setValue(RegistrationViewModel1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to doGoogleLogin on the stored model.
            value.doGoogleLogin(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
