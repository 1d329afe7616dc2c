/*
 * Declares the binding for the collapsible newsfeed layout. Seven views of the inflated layout are
 * exposed as final fields: a button, three linear layouts, two image views and a title. The
 * NewsfeedCollapsibleNextView being shown is held in mItem, which only the concrete subclass's
 * setItem writes. Instances come from the inflate overloads or from bind on an already inflated
 * view. Each overload without a component argument passes DataBindingUtil's default component to
 * its twin, which gives the collapsible layout id to ViewDataBinding.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView;

public abstract class NewsfeedCollapsibleNextViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout buttonAndText;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleAndIcon;

  /**
   * Written by the subclass's setItem and returned unchanged by getItem; it stays null until an
   * item is set.
   */
  @Bindable
  protected NewsfeedCollapsibleNextView mItem;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed fields the binding can
   * track. The views are already resolved, so they are only stored.
   */
  public NewsfeedCollapsibleNextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, LinearLayout buttonAndText, ImageView chevron,
      LinearLayout rootView, ImageView state, TextView title, LinearLayout titleAndIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonAndText = buttonAndText;
    this.chevron = chevron;
    this.rootView = rootView;
    this.state = state;
    this.title = title;
    this.titleAndIcon = titleAndIcon;
  }

  public abstract void setItem(@Nullable NewsfeedCollapsibleNextView item);

  @Nullable
  public NewsfeedCollapsibleNextView getItem() {
    return mItem;
  }

  @NonNull
  public static NewsfeedCollapsibleNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsfeedCollapsibleNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsfeedCollapsibleNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies its
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.newsfeed_collapsible_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsfeedCollapsibleNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and its root layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.newsfeed_collapsible_next_view, null, false, component);
  }

  public static NewsfeedCollapsibleNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsfeedCollapsibleNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the collapsible layout.
    return (NewsfeedCollapsibleNextViewBinding)bind(component, view, R.layout.newsfeed_collapsible_next_view);
  }
}
