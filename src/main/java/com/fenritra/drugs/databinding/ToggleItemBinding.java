/*
 * Declares the binding for the toggle_item layout. It holds the layout's badge text, subtitle text
 * and switch views plus the current ToggleNextView item, and every static inflate and bind
 * overload resolves to that one layout id. setItem is abstract, so a concrete subclass pushes the
 * item's values into the views; callers get instances only through these factories.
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

import com.google.android.material.materialswitch.MaterialSwitch;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.ToggleNextView;

public abstract class ToggleItemBinding extends ViewDataBinding {
  /**
   * Badge, subtitle and toggle are child views of the layout that the subclass constructor passes
   * in; they are final and set once.
   */
  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialSwitch toggle;

  @Bindable
  protected ToggleNextView mItem;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the toggle implementation
   * passes 1, the slot for the item.
   */
  public ToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badge,
      TextView subtitle, MaterialSwitch toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.subtitle = subtitle;
    this.toggle = toggle;
  }

  public abstract void setItem(@Nullable ToggleNextView item);

  @Nullable
  public ToggleNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToggleItemBinding>inflateInternal(inflater, R.layout.toggle_item, root, attachToRoot, component);
  }

  @NonNull
  public static ToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached and without parent
    // layout params.
    return ViewDataBinding.<ToggleItemBinding>inflateInternal(inflater, R.layout.toggle_item, null, false, component);
  }

  public static ToggleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToggleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from toggle_item.
    return (ToggleItemBinding)bind(component, view, R.layout.toggle_item);
  }
}
