/*
 * Declares the typed handle for toolbar_actionbar_main_no_shadow. It exposes the Toolbar as a
 * public field and offers static factories that inflate the layout or attach to an existing view.
 * The inflate paths go to ViewDataBinding.inflateInternal and the bind path to
 * ViewDataBinding.bind, each keyed by R.layout.toolbar_actionbar_main_no_shadow. Since the class
 * is abstract, a concrete subclass comes back. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the ones taking a component are deprecated.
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
 * Binding for toolbar_actionbar_main_no_shadow. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ToolbarActionbarMainNoShadowBinding extends ViewDataBinding {
  /**
   * Assigned once from the Toolbar the subclass maps into slot 1.
   */
  @NonNull
  public final Toolbar toolbarActionbar;

  /**
   * The shown subclass passes 0 for _localFieldCount, since nothing observable is tracked.
   */
  protected ToolbarActionbarMainNoShadowBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbarActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarActionbar = toolbarActionbar;
  }

  @NonNull
  public static ToolbarActionbarMainNoShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarActionbarMainNoShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarActionbarMainNoShadowBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_main_no_shadow, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarActionbarMainNoShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarActionbarMainNoShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied.
    return ViewDataBinding.<ToolbarActionbarMainNoShadowBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_main_no_shadow, null, false, component);
  }

  public static ToolbarActionbarMainNoShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarActionbarMainNoShadowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from toolbar_actionbar_main_no_shadow.
    return (ToolbarActionbarMainNoShadowBinding) bind(component, view, R.layout.toolbar_actionbar_main_no_shadow);
  }
}
