/*
 * Declares a data binding for the linear_progress_bar layout that exposes its
 * LinearProgressIndicator and has no bindable variables. Every inflate and bind overload forwards
 * to the data binding runtime with that layout id. The returned instance is whichever
 * implementation the runtime maps to the layout.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fenritra.drugs.R;

public abstract class LinearProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  /**
   * Receives the indicator already located in the inflated tree; the other arguments pass
   * unchanged to ViewDataBinding.
   */
  public LinearProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator linearProgressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearProgressIndicator = linearProgressIndicator;
  }

  /**
   * Default-component form; when attachToRoot is true the inflated view is added to root.
   */
  @NonNull
  public static LinearProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinearProgressBarBinding>inflateInternal(inflater, R.layout.linear_progress_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and gets no parent layout params.
   */
  @NonNull
  public static LinearProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinearProgressBarBinding>inflateInternal(inflater, R.layout.linear_progress_bar, null, false, component);
  }

  /**
   * Binds to an existing view of linear_progress_bar using the default component.
   */
  public static LinearProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from linear_progress_bar, since the runtime picks the
    // class by layout id.
    return (LinearProgressBarBinding)bind(component, view, R.layout.linear_progress_bar);
  }
}
