/*
 * Base type for interaction_resolver_alternatives_icon. It holds only the alternativeLevel text
 * view and declares no bound variable, so callers write to that view directly. Its static inflate
 * and bind factories return the binding for that layout id and use DataBindingUtil's default
 * component unless one is passed.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;

/**
 * Binding for interaction_resolver_alternatives_icon. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class InteractionResolverAlternativesIconBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the concrete binding's slot array.
   */
  @NonNull
  public final TextView alternativeLevel;

  /**
   * localFieldCount tells the base class how many observed fields to track.
   */
  protected InteractionResolverAlternativesIconBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alternativeLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternativeLevel = alternativeLevel;
  }

  @NonNull
  public static InteractionResolverAlternativesIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on. A non-null root with attachToRoot false only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionResolverAlternativesIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.interaction_resolver_alternatives_icon and returns the binding made for
    // its root.
    return ViewDataBinding.<InteractionResolverAlternativesIconBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternatives_icon, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionResolverAlternativesIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionResolverAlternativesIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<InteractionResolverAlternativesIconBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternatives_icon, null, false, component);
  }

  public static InteractionResolverAlternativesIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionResolverAlternativesIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from interaction_resolver_alternatives_icon; the cast relies on that layout
    // id mapping to this type.
    return (InteractionResolverAlternativesIconBinding) bind(component, view, R.layout.interaction_resolver_alternatives_icon);
  }
}
