/*
 * Declares the binding for the fragment_registration1 layout: twenty view references plus a
 * bindable RegistrationViewModel1 variable. The static bind and inflate overloads resolve a
 * binding component, defaulting to DataBindingUtil's, and pass it with the layout id to
 * ViewDataBinding's bind or inflateInternal. A concrete subclass fills the view fields through the
 * constructor and implements setViewModel, which drives the rebinding of these views from the view
 * model.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenritra.drugs.R;
import com.fenritra.drugs.viewModel.RegistrationViewModel1;
import com.fenritra.drugs.views.customView.SeparatedCardView;

public abstract class FragmentRegistration1Binding extends ViewDataBinding {
  @NonNull
  public final TextView agreeTerms;

  @NonNull
  public final ConstraintLayout bottomBarButtons;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View divEnd;

  @NonNull
  public final TextView divOr;

  @NonNull
  public final View divStart;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final TextView existingUser;

  @NonNull
  public final TextView loginDetails;

  @NonNull
  public final ConstraintLayout loginDivider;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final LinearLayout ssoApple;

  @NonNull
  public final LinearLayout ssoGoogle;

  @NonNull
  public final LinearLayout ssoLogin;

  @NonNull
  public final SeparatedCardView textEntries;

  /**
   * Current view model, null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected RegistrationViewModel1 mViewModel;

  /**
   * The view parameters are positional, so a subclass must pass them in exactly this order or
   * views end up in the wrong fields. _localFieldCount is the number of observable slots the
   * subclass will register.
   */
  public FragmentRegistration1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeTerms, ConstraintLayout bottomBarButtons, Button btnNext, View divEnd,
      TextView divOr, View divStart, TextInputEditText email, ImageView emailIcon,
      TextInputLayout emailTil, TextView existingUser, TextView loginDetails,
      ConstraintLayout loginDivider, TextInputEditText password, ImageView passwordIcon,
      TextInputLayout passwordTil, ProgressBar progressBar2, LinearLayout ssoApple,
      LinearLayout ssoGoogle, LinearLayout ssoLogin, SeparatedCardView textEntries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTerms = agreeTerms;
    this.bottomBarButtons = bottomBarButtons;
    this.btnNext = btnNext;
    this.divEnd = divEnd;
    this.divOr = divOr;
    this.divStart = divStart;
    this.email = email;
    this.emailIcon = emailIcon;
    this.emailTil = emailTil;
    this.existingUser = existingUser;
    this.loginDetails = loginDetails;
    this.loginDivider = loginDivider;
    this.password = password;
    this.passwordIcon = passwordIcon;
    this.passwordTil = passwordTil;
    this.progressBar2 = progressBar2;
    this.ssoApple = ssoApple;
    this.ssoGoogle = ssoGoogle;
    this.ssoLogin = ssoLogin;
    this.textEntries = textEntries;
  }

  /**
   * The implementation stores the model and registers for its change notifications, and it must
   * schedule a rebind so the views pick up the new values.
   */
  public abstract void setViewModel(@Nullable RegistrationViewModel1 viewModel);

  @Nullable
  public RegistrationViewModel1 getViewModel() {
    return mViewModel;
  }

  /**
   * Resolves the default component and delegates to the deprecated two-argument bind, for a view
   * already inflated from this layout.
   */
  public static FragmentRegistration1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it.
   */
  @NonNull
  public static FragmentRegistration1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistration1Binding bind(@NonNull View view, Object component) {
    // The cast succeeds only for a view inflated from fragment_registration1, because the layout
    // id chooses the binding class.
    return (FragmentRegistration1Binding)bind(component, view, R.layout.fragment_registration1);
  }

  @Deprecated
  @NonNull
  public static FragmentRegistration1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentRegistration1Binding)inflateInternal(inflater, R.layout.fragment_registration1, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the overload below passes null root and false, so the caller must add the
   * view itself.
   */
  @NonNull
  public static FragmentRegistration1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistration1Binding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (FragmentRegistration1Binding)inflateInternal(inflater, R.layout.fragment_registration1, null, false, component);
  }
}
