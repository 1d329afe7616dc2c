/*
 * Declares the binding for the link_next_view layout, a title TextView and a right-hand ImageView,
 * driven by a bindable ILinkNextView item. Callers inflate or bind to get an instance, then call
 * setItem. The concrete subclass copies values from the item into the two views.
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
import com.fenritra.drugs.views.nextViews.ILinkNextView;

public abstract class LinkNextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView title;

  /**
   * The last value passed to setItem, null until one is set; getItem returns it unchanged.
   */
  @Bindable
  protected ILinkNextView mItem;

  /**
   * Views arrive already located by the subclass; the remaining arguments pass unchanged to
   * ViewDataBinding.
   */
  public LinkNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightIcon = rightIcon;
    this.title = title;
  }

  /**
   * Takes the interface type, so any ILinkNextView implementation can drive the row;
   * implementations schedule a rebind rather than writing views at once.
   */
  public abstract void setItem(@Nullable ILinkNextView item);

  @Nullable
  public ILinkNextView getItem() {
    return mItem;
  }

  /**
   * Default-component form; root supplies layout params, and when attachToRoot is true the
   * inflated view is added to it.
   */
  @NonNull
  public static LinkNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkNextViewBinding>inflateInternal(inflater, R.layout.link_next_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout params.
   */
  @NonNull
  public static LinkNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinkNextViewBinding>inflateInternal(inflater, R.layout.link_next_view, null, false, component);
  }

  public static LinkNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from link_next_view.
    return (LinkNextViewBinding)bind(component, view, R.layout.link_next_view);
  }
}
