/*
 * Binds the views of the activity_profile_page layout to typed fields and carries a
 * ProfilePageViewModel variable that the layout's binding expressions can read. Callers obtain an
 * instance through the static inflate or bind methods, which give the layout id and default
 * component to the data binding runtime. The runtime then passes the views, including a nested
 * toolbar binding, into this class's constructor. The view model must be set with setViewModel
 * after creation; until then getViewModel returns null.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.fenritra.drugs.R;
import com.fenritra.drugs.viewModel.ProfilePageViewModel;

/**
 * setViewModel is abstract, so the concrete subclass chosen by the runtime is what stores the view
 * model and schedules the rebind.
 */
public abstract class ActivityProfilePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountActionsCard;

  @NonNull
  public final LinearLayout communicationsCard;

  public final TextView contactEmailTitle;

  public final TextView deleteAccountTitle;

  @NonNull
  public final TextView educationNumber;

  @NonNull
  public final TextView educationNumberTitle;

  @NonNull
  public final LinearLayoutCompat email;

  @NonNull
  public final MaterialSwitch emailConsent;

  @NonNull
  public final LinearLayoutCompat emailText;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout infoCard;

  @NonNull
  public final TextView licenseNumber;

  @NonNull
  public final TextView licenseNumberTitle;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final LinearLayout loginCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTitle;

  public final TextView password;

  public final TextView personalDataTitle;

  public final TextView profileEditTitle;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView specCta;

  @NonNull
  public final TextView specTitle;

  @NonNull
  public final TextView subspec;

  @NonNull
  public final TextView subspecTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTitle;

  /**
   * Holds a full binding for an included toolbar layout rather than a bare view, so toolbar views
   * are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityProfile;

  @NonNull
  public final TextView workplace;

  @NonNull
  public final TextView workplaceTitle;

  @Bindable
  protected ProfilePageViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, and the nested toolbar binding is passed in the
   * same list as the plain views; a subclass must keep this exact order.
   */
  public ActivityProfilePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountActionsCard, LinearLayout communicationsCard,
      TextView contactEmailTitle, TextView deleteAccountTitle, TextView educationNumber,
      TextView educationNumberTitle, LinearLayoutCompat email, MaterialSwitch emailConsent,
      LinearLayoutCompat emailText, TextView emailTitle, ImageView icon, ImageView imageView3,
      LinearLayout infoCard, TextView licenseNumber, TextView licenseNumberTitle, TextView logOut,
      LinearLayout loginCard, TextView name, TextView nameTitle, TextView password,
      TextView personalDataTitle, TextView profileEditTitle, TextView spec, TextView specCta,
      TextView specTitle, TextView subspec, TextView subspecTitle, TextView subtitle,
      TextView title, TextView titleTitle, ToolbarActionbarMainBinding toolbarActivityProfile,
      TextView workplace, TextView workplaceTitle) {
    // The local field count tells the superclass how many observable values may be watched for
    // changes, and it must be set before any binding work starts.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountActionsCard = accountActionsCard;
    this.communicationsCard = communicationsCard;
    this.contactEmailTitle = contactEmailTitle;
    this.deleteAccountTitle = deleteAccountTitle;
    this.educationNumber = educationNumber;
    this.educationNumberTitle = educationNumberTitle;
    this.email = email;
    this.emailConsent = emailConsent;
    this.emailText = emailText;
    this.emailTitle = emailTitle;
    this.icon = icon;
    this.imageView3 = imageView3;
    this.infoCard = infoCard;
    this.licenseNumber = licenseNumber;
    this.licenseNumberTitle = licenseNumberTitle;
    this.logOut = logOut;
    this.loginCard = loginCard;
    this.name = name;
    this.nameTitle = nameTitle;
    this.password = password;
    this.personalDataTitle = personalDataTitle;
    this.profileEditTitle = profileEditTitle;
    this.spec = spec;
    this.specCta = specCta;
    this.specTitle = specTitle;
    this.subspec = subspec;
    this.subspecTitle = subspecTitle;
    this.subtitle = subtitle;
    this.title = title;
    this.titleTitle = titleTitle;
    this.toolbarActivityProfile = toolbarActivityProfile;
    this.workplace = workplace;
    this.workplaceTitle = workplaceTitle;
  }

  /**
   * Passing null is allowed and leaves the layout's expressions with no view model to read.
   */
  public abstract void setViewModel(@Nullable ProfilePageViewModel viewModel);

  /**
   * Returns only the stored reference, so it gives back whatever setViewModel last stored, or null
   * before the first call.
   */
  @Nullable
  public ProfilePageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; with attachToRoot false the caller must add getRoot() to
   * the parent itself.
   */
  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, which suits a call to setContentView on the
   * returned root.
   */
  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.activity_profile_page so the runtime builds the matching binding class for
   * this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfilePageBinding>inflateInternal(inflater, R.layout.activity_profile_page, root, attachToRoot, component);
  }

  /**
   * Fixes the parent to null and attachToRoot to false, so the view tree is returned detached.
   */
  @NonNull
  @Deprecated
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfilePageBinding>inflateInternal(inflater, R.layout.activity_profile_page, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from activity_profile_page instead of inflating a
   * new one.
   */
  public static ActivityProfilePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfilePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_profile_page; a view from another
    // layout makes the cast fail.
    return (ActivityProfilePageBinding)bind(component, view, R.layout.activity_profile_page);
  }
}
