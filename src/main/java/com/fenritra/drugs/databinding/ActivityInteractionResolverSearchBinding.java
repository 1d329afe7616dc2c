/*
 * Exposes the activity_interaction_resolver_search layout as a typed binding: inflate creates the
 * views and the binding together, while bind wraps an existing view. Both resolve the concrete
 * class through the layout id, and callers then use the two public fields.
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
 * Binding for activity_interaction_resolver_search. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ActivityInteractionResolverSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout interactionResolverSearchContainer;

  /**
   * The toolbar comes as its own binding object, so its views are read through that object.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionResolverSearch;

  /**
   * Only subclasses construct this, and the two objects arrive already looked up.
   */
  protected ActivityInteractionResolverSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout interactionResolverSearchContainer, ToolbarActionbarMainBinding toolbarActivityInteractionResolverSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionResolverSearchContainer = interactionResolverSearchContainer;
    this.toolbarActivityInteractionResolverSearch = toolbarActivityInteractionResolverSearch;
  }

  @NonNull
  public static ActivityInteractionResolverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Entry point for when a parent is known; it fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionResolverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot true to add the new root view to root immediately.
    return ViewDataBinding.<ActivityInteractionResolverSearchBinding>inflateInternal(inflater, R.layout.activity_interaction_resolver_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractionResolverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // For use without a parent; it resolves to a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionResolverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractionResolverSearchBinding>inflateInternal(inflater, R.layout.activity_interaction_resolver_search, null, false, component);
  }

  public static ActivityInteractionResolverSearchBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionResolverSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInteractionResolverSearchBinding) bind(component, view, R.layout.activity_interaction_resolver_search);
  }
}
