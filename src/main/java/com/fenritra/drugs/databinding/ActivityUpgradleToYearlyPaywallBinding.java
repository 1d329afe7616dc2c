/*
 * Abstract binding for the activity_upgradle_to_yearly_paywall layout, holding six views as public
 * final fields: an ImageButton, an ImageView, a MaterialButton and three TextViews. Callers get an
 * instance from an inflate overload, which inflates the layout through
 * ViewDataBinding.inflateInternal, or from bind on a view that is already inflated. The concrete
 * subclass finds the views and passes them to the constructor.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.R;

public abstract class ActivityUpgradleToYearlyPaywallBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView saveMoneyImage;

  @NonNull
  public final MaterialButton upgradeButton;

  @NonNull
  public final TextView upgradeDescription;

  @NonNull
  public final TextView upgradePricing;

  @NonNull
  public final TextView upgradeTitleNative;

  /**
   * The parameter order is not the layout order: the subclass passes its slots 1, 2, 6, 4, 5 and 3
   * in this order. Both lists must be kept in step when views are added.
   */
  public ActivityUpgradleToYearlyPaywallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, ImageView saveMoneyImage,
      MaterialButton upgradeButton, TextView upgradeDescription, TextView upgradePricing,
      TextView upgradeTitleNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.saveMoneyImage = saveMoneyImage;
    this.upgradeButton = upgradeButton;
    this.upgradeDescription = upgradeDescription;
    this.upgradePricing = upgradePricing;
    this.upgradeTitleNative = upgradeTitleNative;
  }

  @NonNull
  public static ActivityUpgradleToYearlyPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpgradleToYearlyPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradleToYearlyPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the path the plain ones end in; the layout id tells
    // inflateInternal which layout to inflate and bind.
    return ViewDataBinding.<ActivityUpgradleToYearlyPaywallBinding>inflateInternal(inflater, R.layout.activity_upgradle_to_yearly_paywall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradleToYearlyPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpgradleToYearlyPaywallBinding>inflateInternal(inflater, R.layout.activity_upgradle_to_yearly_paywall, null, false, component);
  }

  public static ActivityUpgradleToYearlyPaywallBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradleToYearlyPaywallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityUpgradleToYearlyPaywallBinding)bind(component, view, R.layout.activity_upgradle_to_yearly_paywall);
  }
}
