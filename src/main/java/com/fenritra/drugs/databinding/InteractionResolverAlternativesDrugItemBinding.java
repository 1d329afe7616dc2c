/*
 * Base type for interaction_resolver_alternatives_drug_item. It holds the title text view and the
 * bound InteractionResolverAlternativesDrugNextView. Static inflate and bind factories return the
 * concrete binding for that layout id. A caller inflates or binds, then calls setItem; the title,
 * subtitle and corners change when the scheduled bind runs.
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
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView;

/**
 * Binding for interaction_resolver_alternatives_drug_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class InteractionResolverAlternativesDrugItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds the value last passed to setItem; the concrete binding reads it during its bind.
   */
  @Bindable
  protected InteractionResolverAlternativesDrugNextView mItem;

  protected InteractionResolverAlternativesDrugItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The concrete binding stores the item, sets its dirty bit and schedules a bind, so the views do
   * not change at once.
   */
  public abstract void setItem(@Nullable InteractionResolverAlternativesDrugNextView item);

  @Nullable
  public InteractionResolverAlternativesDrugNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionResolverAlternativesDrugItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload below. A non-null root with
    // attachToRoot false only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionResolverAlternativesDrugItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for its root.
    return ViewDataBinding.<InteractionResolverAlternativesDrugItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternatives_drug_item, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionResolverAlternativesDrugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionResolverAlternativesDrugItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no parent layout parameters.
    return ViewDataBinding.<InteractionResolverAlternativesDrugItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternatives_drug_item, null, false, component);
  }

  public static InteractionResolverAlternativesDrugItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionResolverAlternativesDrugItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from interaction_resolver_alternatives_drug_item; the cast relies on
    // that layout id mapping to this binding type.
    return (InteractionResolverAlternativesDrugItemBinding) bind(component, view, R.layout.interaction_resolver_alternatives_drug_item);
  }
}
