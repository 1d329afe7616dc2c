/*
 * Typed access point for the activity_interaction_resolver layout: the inflate overloads and bind
 * all funnel into ViewDataBinding calls keyed by R.layout.activity_interaction_resolver. The
 * object they return carries the container and toolbar fields.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;

/**
 * Binding for activity_interaction_resolver. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ActivityInteractionResolverBinding extends ViewDataBinding {
  /**
   * Final and assigned only by the constructor, so it refers to one FrameLayout for the life of
   * the binding.
   */
  @NonNull
  public final FrameLayout interactionResolverContainer;

  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionResolver;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 1, for the
   * toolbar.
   */
  protected ActivityInteractionResolverBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout interactionResolverContainer, ToolbarActionbarMainBinding toolbarActivityInteractionResolver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionResolverContainer = interactionResolverContainer;
    this.toolbarActivityInteractionResolver = toolbarActivityInteractionResolver;
  }

  @NonNull
  public static ActivityInteractionResolverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionResolverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractionResolverBinding>inflateInternal(inflater, R.layout.activity_interaction_resolver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractionResolverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionResolverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityInteractionResolverBinding>inflateInternal(inflater, R.layout.activity_interaction_resolver, null, false, component);
  }

  public static ActivityInteractionResolverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionResolverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding class is created; the cast relies on that
    // class extending this one.
    return (ActivityInteractionResolverBinding) bind(component, view, R.layout.activity_interaction_resolver);
  }
}
