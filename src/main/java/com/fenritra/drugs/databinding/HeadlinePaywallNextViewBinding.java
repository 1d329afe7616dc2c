/*
 * Declares the typed binding for the headline_paywall_next_view layout, exposing its basic and pro
 * header TextViews and holding the bound HeadlinePaywallNextView item. The inflate overloads
 * create the layout, and the bind overloads wrap a view already inflated from it. The overloads
 * without a component pass the default one to those that take it, which hand this layout's id to
 * ViewDataBinding. A concrete subclass implements setItem and copies the item onto the views.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.HeadlinePaywallNextView;

public abstract class HeadlinePaywallNextViewBinding extends ViewDataBinding {

  /**
   * Final, assigned once in the constructor from a view the concrete binding finds in the layout.
   */
  @NonNull
  public final TextView basicHeader;

  @NonNull
  public final TextView proHeader;

  /**
   * Written by setItem in the concrete binding and returned by getItem; null until then.
   */
  @Bindable
  protected HeadlinePaywallNextView mItem;

  public HeadlinePaywallNextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView basicHeader, TextView proHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicHeader = basicHeader;
    this.proHeader = proHeader;
  }

  public abstract void setItem(@Nullable HeadlinePaywallNextView item);

  public HeadlinePaywallNextView getItem() {
    return mItem;
  }

  @NonNull
  public static HeadlinePaywallNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadlinePaywallNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadlinePaywallNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadlinePaywallNextViewBinding>inflateInternal(inflater, R.layout.headline_paywall_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeadlinePaywallNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<HeadlinePaywallNextViewBinding>inflateInternal(inflater, R.layout.headline_paywall_next_view, null, false, component);
  }

  public static HeadlinePaywallNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadlinePaywallNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating; the layout id given here selects which binding
    // is built for it.
    return (HeadlinePaywallNextViewBinding)bind(component, view, R.layout.headline_paywall_next_view);
  }
}
