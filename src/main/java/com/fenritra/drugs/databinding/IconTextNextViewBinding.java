/*
 * Holds the views of the icon_text_next_view layout (content, endIcon, icon, subscribeTitle,
 * subtitle) and the IconTextNextView bound to them, and exposes static factories that inflate that
 * layout or bind an existing view of it. Each factory ends in the library's inflateInternal or
 * bind with that layout id. It returns the subclass that implements setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.IconTextNextView;

public abstract class IconTextNextViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subscribeTitle;

  @NonNull
  public final TextView subtitle;

  /**
   * setItem stores its value here; it is null before the first call, and getItem returns it as it
   * stands.
   */
  @Bindable
  protected IconTextNextView mItem;

  /**
   * The subclass passes the resolved views plus a local field count that sizes the base class's
   * table of observed objects.
   */
  public IconTextNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView endIcon, ImageView icon, TextView subscribeTitle,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.endIcon = endIcon;
    this.icon = icon;
    this.subscribeTitle = subscribeTitle;
    this.subtitle = subtitle;
  }

  public abstract void setItem(IconTextNextView item);

  public IconTextNextView getItem() {
    return mItem;
  }

  @NonNull
  public static IconTextNextViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Omitting the component falls back to DataBindingUtil's default, so a globally configured
    // component still reaches the adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconTextNextViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<IconTextNextViewBinding>inflateInternal(inflater, R.layout.icon_text_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static IconTextNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconTextNextViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The row is inflated without a parent and is not attached; the caller places it.
    return ViewDataBinding.<IconTextNextViewBinding>inflateInternal(inflater, R.layout.icon_text_next_view, null, false, component);
  }

  public static IconTextNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTextNextViewBinding bind(@NonNull View view,
      Object component) {
    // bind is given icon_text_next_view to check the view against before the result is cast to
    // this type.
    return (IconTextNextViewBinding)bind(component, view, R.layout.icon_text_next_view);
  }
}
