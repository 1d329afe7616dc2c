/*
 * Typed binding for the expand_next_view layout that exposes the expandCollapseIcon image, the
 * title text view and the current ExpandNextView item. The subclass implements setItem. Every
 * static inflate and bind overload routes to ViewDataBinding with this layout resource, using the
 * default component unless one is supplied.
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
import com.fenritra.drugs.views.nextViews.ExpandNextView;

public abstract class ExpandNextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandCollapseIcon;

  @NonNull
  public final TextView title;

  /**
   * Item last given to setItem; null until the first call, and read back by getItem.
   */
  @Bindable
  protected ExpandNextView mItem;

  public ExpandNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandCollapseIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapseIcon = expandCollapseIcon;
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding decides how and when the item reaches the views.
   */
  public abstract void setItem(@Nullable ExpandNextView item);

  @Nullable
  public ExpandNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ExpandNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overloads below take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root yields an unattached view tree, whatever attachToRoot says.
    return ViewDataBinding.<ExpandNextViewBinding>inflateInternal(inflater, R.layout.expand_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExpandNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the root view.
    return ViewDataBinding.<ExpandNextViewBinding>inflateInternal(inflater, R.layout.expand_next_view, null, false, component);
  }

  public static ExpandNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated expand_next_view layout.
    return (ExpandNextViewBinding)bind(component, view, R.layout.expand_next_view);
  }
}
