/*
 * Declares the binding for the tool_next_view layout. It exposes the icon, title and subtitle
 * views and holds the current ToolNextView item. Every static inflate and bind overload resolves
 * to that layout id, and setItem is abstract, so a concrete subclass decides how the item reaches
 * the views.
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
import com.fenritra.drugs.views.nextViews.ToolNextView;

public abstract class ToolNextViewBinding extends ViewDataBinding {
  /**
   * Icon, subtitle and title are final and assigned once in the constructor from the views that
   * the subclass maps out of the layout.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected ToolNextView mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track.
   */
  public ToolNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable ToolNextView item);

  @Nullable
  public ToolNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ToolNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolNextViewBinding>inflateInternal(inflater, R.layout.tool_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static ToolNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached and without parent
    // layout params.
    return ViewDataBinding.<ToolNextViewBinding>inflateInternal(inflater, R.layout.tool_next_view, null, false, component);
  }

  public static ToolNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from tool_next_view.
    return (ToolNextViewBinding)bind(component, view, R.layout.tool_next_view);
  }
}
