/*
 * Typed binding for activity_interactions_list: inflate and bind both resolve through
 * R.layout.activity_interactions_list. The returned binding exposes the list container and the
 * included toolbar binding as public final fields.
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
 * Binding for activity_interactions_list. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ActivityInteractionsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout interactionsListContainer;

  /**
   * Binding of the included toolbar, assigned only in the constructor.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionResolverAlternatives;

  /**
   * Stores both arguments as given after the superclass is set up with the field count.
   */
  protected ActivityInteractionsListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout interactionsListContainer, ToolbarActionbarMainBinding toolbarActivityInteractionResolverAlternatives) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionsListContainer = interactionsListContainer;
    this.toolbarActivityInteractionResolverAlternatives = toolbarActivityInteractionResolverAlternatives;
  }

  @NonNull
  public static ActivityInteractionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and the binding in one step, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityInteractionsListBinding>inflateInternal(inflater, R.layout.activity_interactions_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless variant: null root and attachToRoot false.
    return ViewDataBinding.<ActivityInteractionsListBinding>inflateInternal(inflater, R.layout.activity_interactions_list, null, false, component);
  }

  public static ActivityInteractionsListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding decides the binding class from the layout id, and the result is cast to this
    // type.
    return (ActivityInteractionsListBinding) bind(component, view, R.layout.activity_interactions_list);
  }
}
