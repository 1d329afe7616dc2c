/*
 * Abstract data binding for activity_tool_webview. It exposes a ConstraintLayout main view, a
 * WebView, a bottom Space and the binding of an included web tools toolbar. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers receive
 * whatever ViewDataBinding creates for the layout.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class ActivityToolWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  /**
   * Holds the binding of the included toolbar layout, not a View, so its own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarActionbarWebToolsBinding include;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final WebView webView;

  /**
   * All four view fields are final and assigned only here. _localFieldCount is passed on to
   * ViewDataBinding, which tracks observed fields.
   */
  public ActivityToolWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, ToolbarActionbarWebToolsBinding include, ConstraintLayout mainView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.include = include;
    this.mainView = mainView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityToolWebviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers without one take the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolWebviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot is passed to the library inflater unchanged; attaching happens only when it is
    // true and root is non-null.
    return ViewDataBinding.<ActivityToolWebviewBinding>inflateInternal(inflater, R.layout.activity_tool_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolWebviewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root with false leaves the view detached, with no parent layout params.
    return ViewDataBinding.<ActivityToolWebviewBinding>inflateInternal(inflater, R.layout.activity_tool_webview, null, false, component);
  }

  public static ActivityToolWebviewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolWebviewBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from activity_tool_webview.
    return (ActivityToolWebviewBinding)bind(component, view, R.layout.activity_tool_webview);
  }
}
