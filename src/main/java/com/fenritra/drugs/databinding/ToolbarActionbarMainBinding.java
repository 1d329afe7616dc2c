/*
 * Declares the typed handle for toolbar_actionbar_main. It exposes the Toolbar as a public field
 * and offers static factories to inflate the layout or attach to an existing view. Because the
 * class is abstract, ViewDataBinding's helpers always return one of its concrete subclasses, and
 * callers reach toolbarActionbar the same way whichever one they get. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Those that take a component are marked
 * deprecated.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;

/**
 * Binding for toolbar_actionbar_main. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ToolbarActionbarMainBinding extends ViewDataBinding {
  /**
   * Set once from the Toolbar the subclass maps into slot 1, and final from then on.
   */
  @NonNull
  public final Toolbar toolbarActionbar;

  /**
   * The shown subclasses pass 0 as _localFieldCount, so no observable fields are tracked.
   */
  protected ToolbarActionbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbarActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarActionbar = toolbarActionbar;
  }

  @NonNull
  public static ToolbarActionbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarActionbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarActionbarMainBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarActionbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarActionbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<ToolbarActionbarMainBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_main, null, false, component);
  }

  public static ToolbarActionbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarActionbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from toolbar_actionbar_main. Otherwise the result may not be this
    // type.
    return (ToolbarActionbarMainBinding) bind(component, view, R.layout.toolbar_actionbar_main);
  }
}
