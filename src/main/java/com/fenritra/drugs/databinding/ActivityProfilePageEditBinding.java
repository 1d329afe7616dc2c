/*
 * Holds typed references to the views of the profile-editing screen's layout, plus the view model
 * that layout binds to. An instance comes from one of the static inflate methods, which build the
 * view tree from the layout resource, or from bind, which wraps a view tree that already exists.
 * The fields are filled once in the constructor and never reassigned. The view model starts null
 * and changes only through the subclass's setViewModel, after which getViewModel returns it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenritra.drugs.R;
import com.fenritra.drugs.viewModel.ProfilePageEditViewModel;

/**
 * The class is abstract because setViewModel has no body here, so a subclass supplies the code
 * that stores a new view model and refreshes the bound views.
 */
public abstract class ActivityProfilePageEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editProfile;

  @NonNull
  public final TextInputLayout educationNumberTil;

  @NonNull
  public final TextInputEditText efnNumber;

  @NonNull
  public final ImageView efnNumberIcon;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView institutionIcon;

  @NonNull
  public final TextInputEditText institutionName;

  @NonNull
  public final TextInputLayout institutionNameTil;

  @NonNull
  public final TextInputEditText licenseNumber;

  @NonNull
  public final ImageView licenseNumberIcon;

  @NonNull
  public final TextInputLayout licenseNumberTil;

  @NonNull
  public final TextView medSpecTitle;

  @NonNull
  public final TextView medSubspecTitle;

  @NonNull
  public final TextInputEditText nameSurname;

  @NonNull
  public final TextInputLayout nameSurnameTil;

  @NonNull
  public final ProgressBar progressBarEmail;

  @NonNull
  public final ProgressBar progressBarInstitution;

  @NonNull
  public final Button saveProfile;

  @NonNull
  public final TextView specCta;

  @NonNull
  public final TextView spinnerSpecs;

  @NonNull
  public final TextView spinnerSubSpec;

  public final TextView spinnerTitle;

  public final TextView spinnerTitle2;

  @NonNull
  public final TextView titleTitle;

  /**
   * This is a nested binding object, not a view, so the toolbar's own views are reached through
   * its fields.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityProfileEdit;

  @NonNull
  public final ImageView userIcon;

  /**
   * Stays null until setViewModel stores a value, so getViewModel returns null before that call.
   */
  @Bindable
  protected ProfilePageEditViewModel mViewModel;

  /**
   * Only stores each view argument in its field; the local field count goes to ViewDataBinding,
   * which uses it to size its own tracking.
   */
  public ActivityProfilePageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editProfile, TextInputLayout educationNumberTil, TextInputEditText efnNumber,
      ImageView efnNumberIcon, TextInputEditText email, TextInputLayout emailTil, ImageView icon,
      ImageView institutionIcon, TextInputEditText institutionName, TextInputLayout institutionNameTil,
      TextInputEditText licenseNumber, ImageView licenseNumberIcon, TextInputLayout licenseNumberTil,
      TextView medSpecTitle, TextView medSubspecTitle, TextInputEditText nameSurname,
      TextInputLayout nameSurnameTil, ProgressBar progressBarEmail, ProgressBar progressBarInstitution,
      Button saveProfile, TextView specCta, TextView spinnerSpecs, TextView spinnerSubSpec,
      TextView spinnerTitle, TextView spinnerTitle2, TextView titleTitle,
      ToolbarActionbarMainBinding toolbarActivityProfileEdit, ImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfile = editProfile;
    this.educationNumberTil = educationNumberTil;
    this.efnNumber = efnNumber;
    this.efnNumberIcon = efnNumberIcon;
    this.email = email;
    this.emailTil = emailTil;
    this.icon = icon;
    this.institutionIcon = institutionIcon;
    this.institutionName = institutionName;
    this.institutionNameTil = institutionNameTil;
    this.licenseNumber = licenseNumber;
    this.licenseNumberIcon = licenseNumberIcon;
    this.licenseNumberTil = licenseNumberTil;
    this.medSpecTitle = medSpecTitle;
    this.medSubspecTitle = medSubspecTitle;
    this.nameSurname = nameSurname;
    this.nameSurnameTil = nameSurnameTil;
    this.progressBarEmail = progressBarEmail;
    this.progressBarInstitution = progressBarInstitution;
    this.saveProfile = saveProfile;
    this.specCta = specCta;
    this.spinnerSpecs = spinnerSpecs;
    this.spinnerSubSpec = spinnerSubSpec;
    this.spinnerTitle = spinnerTitle;
    this.spinnerTitle2 = spinnerTitle2;
    this.titleTitle = titleTitle;
    this.toolbarActivityProfileEdit = toolbarActivityProfileEdit;
    this.userIcon = userIcon;
  }

  /**
   * Accepts null, which leaves the binding with no view model to read from.
   */
  public abstract void setViewModel(@Nullable ProfilePageEditViewModel viewModel);

  @Nullable
  public ProfilePageEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes no parent and attachToRoot false, so the returned binding's root is detached and the
   * caller must add it to a window or parent, for example with setContentView.
   */
  @NonNull
  public static ActivityProfilePageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityProfilePageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end in this call or the one below, each passing
   * R.layout.activity_profile_page_edit so ViewDataBinding builds this layout's binding.
   */
  @NonNull
  @Deprecated
  public static ActivityProfilePageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfilePageEditBinding>inflateInternal(inflater, R.layout.activity_profile_page_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfilePageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfilePageEditBinding>inflateInternal(inflater, R.layout.activity_profile_page_edit, null, false, component);
  }

  /**
   * Expects view to be the root of a tree already inflated from the activity_profile_page_edit
   * layout.
   */
  public static ActivityProfilePageEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfilePageEditBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast back to this
    // class.
    return (ActivityProfilePageEditBinding)bind(component, view, R.layout.activity_profile_page_edit);
  }
}
