/*
 * Base binding for list_item_icon_title, exposing five views: two icons and title, subtitle and
 * counter text. The constructor only stores the views handed to it. Static inflate and bind
 * methods create instances. Overloads without a component argument use DataBindingUtil's default,
 * and the deprecated overloads call inflateInternal or bind with the list_item_icon_title layout
 * id.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class ListItemIconTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ListItemIconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counter, ImageView endIcon, ImageView icon, TextView subtitle, TextView title) {
    // The local field count goes to ViewDataBinding to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.endIcon = endIcon;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ListItemIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemIconTitleBinding>inflateInternal(inflater, R.layout.list_item_icon_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller attaches the result.
    return ViewDataBinding.<ListItemIconTitleBinding>inflateInternal(inflater, R.layout.list_item_icon_title, null, false, component);
  }

  public static ListItemIconTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemIconTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind checks the view against list_item_icon_title before the cast.
    return (ListItemIconTitleBinding)bind(component, view, R.layout.list_item_icon_title);
  }
}
