/*
 * Base type for the footer_next_view layout binding. It holds the FooterNextView item in mItem and
 * offers static inflate and bind entry points that all resolve to R.layout.footer_next_view,
 * leaving setItem to a subclass.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class FooterNextViewBinding extends ViewDataBinding {
  // variables

  @Bindable
  protected com.fenritra.drugs.views.nextViews.FooterNextView mItem;
  public FooterNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract  void setItem(@Nullable com.fenritra.drugs.views.nextViews.FooterNextView Item);

  @Nullable
  public com.fenritra.drugs.views.nextViews.FooterNextView getItem() {
    // Returns whatever the implementation stored in mItem, or null before any setItem.
    return mItem;
  }

  @NonNull
  public static FooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterNextViewBinding>inflateInternal(inflater, R.layout.footer_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static FooterNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the layout is inflated with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterNextViewBinding>inflateInternal(inflater, R.layout.footer_next_view, null, false, component);
  }

  public static FooterNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from footer_next_view, which is the layout id passed
    // to bind.
    return (FooterNextViewBinding)bind(component, view, R.layout.footer_next_view);
  }
}
