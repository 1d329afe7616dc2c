/*
 * Declares the binding for the fragment_registration3 layout, exposing its text inputs with their
 * layouts, bottom buttons, progress bar and icons as final fields, along with a bindable
 * RegistrationViewModel3. A concrete subclass supplies the views through the constructor and
 * implements setViewModel to apply the model. getViewModel returns whatever was last stored in
 * mViewModel. Static inflate and bind overloads without a component use DataBindingUtil's default
 * component and forward to the overloads that take one, which inflate or bind against
 * R.layout.fragment_registration3.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.fenritra.drugs.viewModel.RegistrationViewModel3;
import com.fenritra.drugs.views.customView.SeparatedCardView;
import com.fenritra.drugs.views.customView.TextInputAutoCompleteTextView;

public abstract class FragmentRegistration3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomBarButtons;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView educationNumber;

  @NonNull
  public final TextInputEditText idEducationNumber;

  @NonNull
  public final TextInputLayout idEducationNumberTil;

  @NonNull
  public final TextInputEditText idLicenseNumber;

  @NonNull
  public final TextInputLayout idLicenseNumberTil;

  @NonNull
  public final TextView institutionHeader;

  @NonNull
  public final ImageView institutionIcon;

  @NonNull
  public final TextInputAutoCompleteTextView institutionName;

  @NonNull
  public final TextInputLayout institutionNameTil;

  @NonNull
  public final ImageView licenseNumber;

  @NonNull
  public final TextInputEditText nameSurname;

  @NonNull
  public final TextInputLayout nameSurnameTil;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final SeparatedCardView textEntries;

  @NonNull
  public final ImageView userIcon;

  /**
   * Null until a subclass stores a model in it.
   */
  @Bindable
  protected RegistrationViewModel3 mViewModel;

  /**
   * The view parameters come in alphabetical order of their field names, so a subclass must pass
   * them in exactly this order; swapping two of the same type, such as two TextInputLayouts, still
   * compiles but binds the wrong widgets.
   */
  public FragmentRegistration3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomBarButtons, Button btnRegister, ImageView educationNumber,
      TextInputEditText idEducationNumber, TextInputLayout idEducationNumberTil,
      TextInputEditText idLicenseNumber, TextInputLayout idLicenseNumberTil,
      TextView institutionHeader, ImageView institutionIcon,
      TextInputAutoCompleteTextView institutionName, TextInputLayout institutionNameTil,
      ImageView licenseNumber, TextInputEditText nameSurname, TextInputLayout nameSurnameTil,
      ProgressBar progressBar3, SeparatedCardView textEntries, ImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarButtons = bottomBarButtons;
    this.btnRegister = btnRegister;
    this.educationNumber = educationNumber;
    this.idEducationNumber = idEducationNumber;
    this.idEducationNumberTil = idEducationNumberTil;
    this.idLicenseNumber = idLicenseNumber;
    this.idLicenseNumberTil = idLicenseNumberTil;
    this.institutionHeader = institutionHeader;
    this.institutionIcon = institutionIcon;
    this.institutionName = institutionName;
    this.institutionNameTil = institutionNameTil;
    this.licenseNumber = licenseNumber;
    this.nameSurname = nameSurname;
    this.nameSurnameTil = nameSurnameTil;
    this.progressBar3 = progressBar3;
    this.textEntries = textEntries;
    this.userIcon = userIcon;
  }

  /**
   * getViewModel returns mViewModel, so an implementation must assign that field for the getter to
   * see the model.
   */
  public abstract void setViewModel(@Nullable RegistrationViewModel3 viewModel);

  @Nullable
  public RegistrationViewModel3 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistration3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistration3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout parameters for the layout's root
    // element and the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegistration3Binding bind(@NonNull View view) {
    // Unlike inflate, this reuses a tree that already exists; view must be the root of a
    // fragment_registration3 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistration3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistration3Binding>inflateInternal(inflater, R.layout.fragment_registration3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegistration3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistration3Binding>inflateInternal(inflater, R.layout.fragment_registration3, null, false, component);
  }

  @Deprecated
  public static FragmentRegistration3Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an inflated
    // fragment_registration3 layout.
    return (FragmentRegistration3Binding)bind(component, view, R.layout.fragment_registration3);
  }
}
