/*
 * Declares the typed binding for layout ab_button_next_view, exposing the title view as a field
 * and one ABToggleButtonNextView as its only bound variable. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which builds the concrete subclass. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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
import com.fenritra.drugs.views.nextViews.ABToggleButtonNextView;

/**
 * Binding for ab_button_next_view. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class AbButtonNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected ABToggleButtonNextView mItem;

  protected AbButtonNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Abstract so that the subclass can re-register change callbacks on the new item and schedule a
   * rebind.
   */
  public abstract void setItem(@Nullable ABToggleButtonNextView item);

  @Nullable
  public ABToggleButtonNextView getItem() {
    return mItem;
  }

  @NonNull
  public static AbButtonNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbButtonNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<AbButtonNextViewBinding>inflateInternal(inflater, R.layout.ab_button_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static AbButtonNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbButtonNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbButtonNextViewBinding>inflateInternal(inflater, R.layout.ab_button_next_view, null, false, component);
  }

  public static AbButtonNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbButtonNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbButtonNextViewBinding) bind(component, view, R.layout.ab_button_next_view);
  }
}
