/*
 * Gives screens typed access to the activity_interaction_resolver_alternatives layout: the static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the matching
 * subclass, and the result is cast to this type. Each overload without a component delegates to
 * one that takes DataBindingUtil's default component.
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
 * Binding for activity_interaction_resolver_alternatives. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ActivityInteractionResolverAlternativesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with the interactionResolverAlternativesContainer
   * id.
   */
  @NonNull
  public final FrameLayout interactionResolverAlternativesContainer;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionResolverAlternatives;

  /**
   * Subclasses pass their observed-field count and the two objects they looked up; both fields are
   * final and are set only here.
   */
  protected ActivityInteractionResolverAlternativesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout interactionResolverAlternativesContainer, ToolbarActionbarMainBinding toolbarActivityInteractionResolverAlternatives) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionResolverAlternativesContainer = interactionResolverAlternativesContainer;
    this.toolbarActivityInteractionResolverAlternatives = toolbarActivityInteractionResolverAlternatives;
  }

  @NonNull
  public static ActivityInteractionResolverAlternativesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionResolverAlternativesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityInteractionResolverAlternativesBinding>inflateInternal(inflater, R.layout.activity_interaction_resolver_alternatives, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractionResolverAlternativesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionResolverAlternativesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityInteractionResolverAlternativesBinding>inflateInternal(inflater, R.layout.activity_interaction_resolver_alternatives, null, false, component);
  }

  public static ActivityInteractionResolverAlternativesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionResolverAlternativesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for view, and the cast
    // relies on that class extending this one.
    return (ActivityInteractionResolverAlternativesBinding) bind(component, view, R.layout.activity_interaction_resolver_alternatives);
  }
}
