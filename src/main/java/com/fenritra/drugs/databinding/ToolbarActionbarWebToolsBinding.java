/*
 * Declares the typed handle for toolbar_actionbar_web_tools. It exposes both the AppBarLayout and
 * the Toolbar as public fields and offers static factories that inflate the layout or bind an
 * existing view. Every path ends in a ViewDataBinding helper keyed by
 * R.layout.toolbar_actionbar_web_tools. Because this class is abstract, those helpers return a
 * concrete subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * while those taking one are deprecated. The constructor takes the views in the order
 * appbarLayout, then toolbarActionbar.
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
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for toolbar_actionbar_web_tools. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ToolbarActionbarWebToolsBinding extends ViewDataBinding {
  /**
   * Final, and set once from the constructor argument along with toolbarActionbar.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar toolbarActionbar;

  /**
   * Argument order matters: appbarLayout comes before toolbarActionbar. Both parameters are typed,
   * so passing them swapped would not compile.
   */
  protected ToolbarActionbarWebToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, Toolbar toolbarActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.toolbarActionbar = toolbarActionbar;
  }

  @NonNull
  public static ToolbarActionbarWebToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarActionbarWebToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarActionbarWebToolsBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_web_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarActionbarWebToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarActionbarWebToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied.
    return ViewDataBinding.<ToolbarActionbarWebToolsBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_web_tools, null, false, component);
  }

  public static ToolbarActionbarWebToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarActionbarWebToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from toolbar_actionbar_web_tools.
    return (ToolbarActionbarWebToolsBinding) bind(component, view, R.layout.toolbar_actionbar_web_tools);
  }
}
