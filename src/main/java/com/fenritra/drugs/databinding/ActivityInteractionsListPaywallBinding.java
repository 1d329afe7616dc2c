/*
 * Wraps the inflated activity_interactions_list_paywall view tree and gives typed access to its
 * nine id'd views as final fields. Callers either inflate the layout through an inflate overload
 * or attach to an already inflated view through bind. Both routes resolve through ViewDataBinding
 * to the Impl built for this layout id. The Impl passes the located views up through the protected
 * constructor, so every field is set before any caller sees the binding. No bindable variable is
 * declared, so the binding carries views and no data.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_interactions_list_paywall. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ActivityInteractionsListPaywallBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView loginPaywallImageAndroid;

  @NonNull
  public final TextView pricing;

  @NonNull
  public final TextView restorePurchase;

  @NonNull
  public final MaterialButton startFreeTrialButton;

  @NonNull
  public final TextView titleNative;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount is the number of
   * observable slots the base class tracks, and the Impl passes zero for this layout.
   */
  protected ActivityInteractionsListPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount, Space bottomSpace, ImageButton closeButton, ScrollView content, TextView description, ImageView loginPaywallImageAndroid, TextView pricing, TextView restorePurchase, MaterialButton startFreeTrialButton, TextView titleNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.closeButton = closeButton;
    this.content = content;
    this.description = description;
    this.loginPaywallImageAndroid = loginPaywallImageAndroid;
    this.pricing = pricing;
    this.restorePurchase = restorePurchase;
    this.startFreeTrialButton = startFreeTrialButton;
    this.titleNative = titleNative;
  }

  /**
   * The default component is filled in here. With attachToRoot true the inflated root is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityInteractionsListPaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default component for this one binding. The layout id
   * tells inflateInternal which Impl to build.
   */
  @Deprecated
  @NonNull
  public static ActivityInteractionsListPaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractionsListPaywallBinding>inflateInternal(inflater, R.layout.activity_interactions_list_paywall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityInteractionsListPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionsListPaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractionsListPaywallBinding>inflateInternal(inflater, R.layout.activity_interactions_list_paywall, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; view must be that layout's root for the
   * cast to succeed.
   */
  public static ActivityInteractionsListPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to bind selects the Impl; the cast assumes the view came from this
   * layout.
   */
  @Deprecated
  public static ActivityInteractionsListPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInteractionsListPaywallBinding) bind(component, view, R.layout.activity_interactions_list_paywall);
  }
}
