/*
 * Declares the data-bound view holder for the registration call-to-action layout, with an image, a
 * subtitle and a title, plus a bindable ToolsRegisterCta item. All inflate and bind overloads go
 * through ViewDataBinding with the tools_register_cta layout id, using the default binding
 * component when the caller passes none. They return the concrete subclass that implements
 * setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.items.ToolsRegisterCta;

public abstract class ToolsRegisterCtaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setItem and read by its executeBindings to fill the subtitle; it
   * stays null until set.
   */
  @Bindable
  protected ToolsRegisterCta mItem;

  public ToolsRegisterCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, TextView subtitle, TextView title) {
    // The views are handed in already found by the subclass, which casts them from its mapped
    // bindings array before this runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable ToolsRegisterCta item);

  @Nullable
  public ToolsRegisterCta getItem() {
    return mItem;
  }

  @NonNull
  public static ToolsRegisterCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolsRegisterCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsRegisterCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ToolsRegisterCtaBinding>inflateInternal(inflater, R.layout.tools_register_cta, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ToolsRegisterCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ToolsRegisterCtaBinding>inflateInternal(inflater, R.layout.tools_register_cta, null, false, component);
  }

  public static ToolsRegisterCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsRegisterCtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from tools_register_cta; the layout id
    // selects the binding class that is built.
    return (ToolsRegisterCtaBinding)bind(component, view, R.layout.tools_register_cta);
  }
}
