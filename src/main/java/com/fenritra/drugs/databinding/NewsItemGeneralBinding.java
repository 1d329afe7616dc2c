/*
 * Gives typed access to R.layout.news_item_general bound to one GeneralNewsItem, exposing its
 * badge, subtitle, textView10 and title TextViews. A subclass passes the four views into the
 * constructor and implements setItem. Every static inflate and bind overload goes through
 * ViewDataBinding's inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.items.GeneralNewsItem;

public abstract class NewsItemGeneralBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setItem and read back by getItem; it is null until an item is set.
   */
  @Bindable protected GeneralNewsItem mItem;

  /**
   * The root LinearLayout is not among these views; only the subclass keeps a reference to it.
   */
  public NewsItemGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, TextView subtitle, TextView textView10, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.subtitle = subtitle;
    this.textView10 = textView10;
    this.title = title;
  }

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView subtitle;

  /**
   * This is the view the subclass colours and decorates as the sponsored badge.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView title;

  public GeneralNewsItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable GeneralNewsItem item);

  @NonNull
  public static NewsItemGeneralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemGeneralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<NewsItemGeneralBinding>inflateInternal(inflater, R.layout.news_item_general, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<NewsItemGeneralBinding>inflateInternal(inflater, R.layout.news_item_general, null, false, component);
  }

  public static NewsItemGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemGeneralBinding bind(@NonNull View view, Object component) {
    return (NewsItemGeneralBinding)bind(component, view, R.layout.news_item_general);
  }
}
