/*
 * Binds the views of the activity_paywall layout to typed, public fields, so a paywall screen can
 * reach its buttons, titles, lists and scroll container without id lookups. Callers get an
 * instance from one of the static inflate or bind methods. Each of these passes
 * R.layout.activity_paywall to the data binding runtime, which builds the concrete
 * ActivityPaywallBindingImpl and hands this class's constructor the already-found views. The short
 * overloads fill in DataBindingUtil's default component and then call the deprecated overloads
 * that take an explicit one.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.R;

public abstract class ActivityPaywallBinding extends ViewDataBinding {
  @NonNull
  public final TextView benefit0;

  @NonNull
  public final TextView benefit1;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView freeTrialWithDate;

  @NonNull
  public final LinearLayout interactionsBenefitLL;

  @NonNull
  public final NestedScrollView mainScrollingParent;

  @NonNull
  public final TextView fenritraTrialTitle;

  @NonNull
  public final TextView fenritraUpgradeTitle;

  @NonNull
  public final RecyclerView paywallBenefitsRecycleView;

  @NonNull
  public final LinearLayout paywallSubscribeLL;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView restorePurchase;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final ConstraintLayout reviews;

  @NonNull
  public final LinearLayout scrollViewChild;

  @NonNull
  public final TextView seeMorePlans;

  @NonNull
  public final TextView subscriptionInfo;

  @NonNull
  public final RecyclerView subscriptionSelectionRecyclerView;

  @NonNull
  public final TextView termsAndConditions;

  /**
   * Typed as a plain View because the shadow is only drawn and never given text or a click handler
   * through this binding.
   */
  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView trustedByDoctors;

  /**
   * The view arguments arrive in alphabetical field order, not in layout order, so a subclass must
   * match this parameter list exactly or views end up in the wrong fields.
   */
  public ActivityPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView benefit0, TextView benefit1, ImageButton closeButton,
      MaterialButton continueButton, TextView freeTrialWithDate, LinearLayout interactionsBenefitLL,
      NestedScrollView mainScrollingParent, TextView fenritraTrialTitle,
      TextView fenritraUpgradeTitle, RecyclerView paywallBenefitsRecycleView,
      LinearLayout paywallSubscribeLL, TextView priceTitle, TextView privacyPolicy,
      TextView restorePurchase, TextView reviewTextView, ConstraintLayout reviews,
      LinearLayout scrollViewChild, TextView seeMorePlans, TextView subscriptionInfo,
      RecyclerView subscriptionSelectionRecyclerView, TextView termsAndConditions, View topShadow,
      TextView trustedByDoctors) {
    // The superclass keeps the root view and the count of observed local fields; the field
    // assignments below rely on that setup coming first.
    super(_bindingComponent, _root, _localFieldCount);
    this.benefit0 = benefit0;
    this.benefit1 = benefit1;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.freeTrialWithDate = freeTrialWithDate;
    this.interactionsBenefitLL = interactionsBenefitLL;
    this.mainScrollingParent = mainScrollingParent;
    this.fenritraTrialTitle = fenritraTrialTitle;
    this.fenritraUpgradeTitle = fenritraUpgradeTitle;
    this.paywallBenefitsRecycleView = paywallBenefitsRecycleView;
    this.paywallSubscribeLL = paywallSubscribeLL;
    this.priceTitle = priceTitle;
    this.privacyPolicy = privacyPolicy;
    this.restorePurchase = restorePurchase;
    this.reviewTextView = reviewTextView;
    this.reviews = reviews;
    this.scrollViewChild = scrollViewChild;
    this.seeMorePlans = seeMorePlans;
    this.subscriptionInfo = subscriptionInfo;
    this.subscriptionSelectionRecyclerView = subscriptionSelectionRecyclerView;
    this.termsAndConditions = termsAndConditions;
    this.topShadow = topShadow;
    this.trustedByDoctors = trustedByDoctors;
  }

  /**
   * With attachToRoot false the layout is inflated with root's layout params but is not added to
   * it; the caller then adds binding.getRoot() itself.
   */
  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, which is the usual form when the activity then calls setContentView
   * on the returned root.
   */
  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the runtime which binding class to build; a null component means no custom
   * binding adapters are used.
   */
  @NonNull
  @Deprecated
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaywallBinding>inflateInternal(inflater, R.layout.activity_paywall, root, attachToRoot, component);
  }

  /**
   * Hard-wires a null parent and attachToRoot false, so the inflated tree stays detached until the
   * caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaywallBinding>inflateInternal(inflater, R.layout.activity_paywall, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_paywall, for example by setContentView,
   * instead of inflating a new one.
   */
  public static ActivityPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only if view really came from activity_paywall; a view from another layout
    // gives a binding of another type and this cast fails.
    return (ActivityPaywallBinding)bind(component, view, R.layout.activity_paywall);
  }
}
