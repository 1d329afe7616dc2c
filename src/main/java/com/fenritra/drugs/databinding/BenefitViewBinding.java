/*
 * Abstract binding for the benefit_view layout, exposing an icon view, a title view and one
 * bindable ABNumberNextView item. Inflation and binding go through the data binding library with
 * this layout id, using the default component unless one is passed. A subclass decides how the
 * item reaches the two views.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.ABNumberNextView;

public abstract class BenefitViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView benefitIcon;

  @NonNull
  public final TextView benefitTitle;

  /**
   * Holds the last item passed to setItem; getItem returns it unchanged, and it may be null.
   */
  @Bindable
  protected ABNumberNextView mItem;

  /**
   * The two views are assigned once, in the order the subclass takes them from its bindings array.
   */
  public BenefitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView benefitIcon, TextView benefitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitIcon = benefitIcon;
    this.benefitTitle = benefitTitle;
  }

  public abstract void setItem(@Nullable ABNumberNextView item);

  @Nullable
  public ABNumberNextView getItem() {
    return mItem;
  }

  @NonNull
  public static BenefitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BenefitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params and receives the view only when attachToRoot is true.
    return ViewDataBinding.<BenefitViewBinding>inflateInternal(inflater, R.layout.benefit_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BenefitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BenefitViewBinding>inflateInternal(inflater, R.layout.benefit_view, null, false, component);
  }

  public static BenefitViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from benefit_view.
    return (BenefitViewBinding)bind(component, view, R.layout.benefit_view);
  }
}
