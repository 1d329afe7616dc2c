/*
 * Declares the binding for the tool_item layout, with its icon, title and subtitle views and the
 * current Tool entity. Every static inflate and bind overload targets that layout. setItem is
 * abstract, so a concrete subclass writes the tool's icon and localized texts into the views.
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
import com.fenritra.drugs.network.entity.Tool;

public abstract class ToolItemBinding extends ViewDataBinding {
  /**
   * The three views are final and set once by the constructor from the layout's mapped children.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Written only through setItem; getItem returns it unchanged, null when none is set.
   */
  @Bindable
  protected Tool mItem;

  public ToolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable Tool item);

  @Nullable
  public Tool getItem() {
    return mItem;
  }

  @NonNull
  public static ToolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolItemBinding>inflateInternal(inflater, R.layout.tool_item, root, attachToRoot, component);
  }

  @NonNull
  public static ToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is left unattached and gets no parent layout params.
    return ViewDataBinding.<ToolItemBinding>inflateInternal(inflater, R.layout.tool_item, null, false, component);
  }

  public static ToolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from tool_item.
    return (ToolItemBinding)bind(component, view, R.layout.tool_item);
  }
}
