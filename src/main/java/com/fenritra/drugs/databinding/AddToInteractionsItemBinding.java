/*
 * Binds the add_to_interactions_item layout to an AddToInteractionsNextView in mItem and exposes
 * six child views. Every inflate and bind overload passes R.layout.add_to_interactions_item and a
 * binding component to a single call, using the default component when none is given. The subclass
 * drives the progress indicator, end icon and title from the item, plus the root's clickability
 * and corners. startIcon, content and indications are mapped by id only and are never written by
 * the bindings, so these fields are the only way to reach them.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView;

public abstract class AddToInteractionsItemBinding extends ViewDataBinding {

  /**
   * Its visibility follows the item's spinnerVisibility, and the subclass fills it from slot 2.
   */
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  /**
   * Mapped by id only (slot 5); the bindings never write to it.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Both its visibility and its background resource follow the item, from slot 3.
   */
  @NonNull
  public final ImageView endIcon;

  /**
   * Mapped by id only (slot 6) and not written by the bindings.
   */
  @NonNull
  public final RelativeLayout indications;

  /**
   * Mapped by id only (slot 4) and not written by the bindings.
   */
  @NonNull
  public final ImageView startIcon;

  /**
   * Its text comes from the item's UiText title, from slot 1.
   */
  @NonNull
  public final TextView title;

  @Bindable
  protected AddToInteractionsNextView mItem;

  /**
   * The subclass passes views in this parameter order, taken from slots 2, 5, 3, 6, 4 and 1.
   */
  public AddToInteractionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator circularProgressIndicator, LinearLayout content, ImageView endIcon,
      RelativeLayout indications, ImageView startIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressIndicator = circularProgressIndicator;
    this.content = content;
    this.endIcon = endIcon;
    this.indications = indications;
    this.startIcon = startIcon;
    this.title = title;
  }

  public abstract void setItem(@Nullable AddToInteractionsNextView item);

  @Nullable
  public AddToInteractionsNextView getItem() {
    return mItem;
  }

  @NonNull
  public static AddToInteractionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the same layout as the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static AddToInteractionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddToInteractionsItemBinding>inflateInternal(inflater, R.layout.add_to_interactions_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddToInteractionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static AddToInteractionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root.
    return ViewDataBinding.<AddToInteractionsItemBinding>inflateInternal(inflater, R.layout.add_to_interactions_item, null, false, component);
  }

  public static AddToInteractionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static AddToInteractionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from add_to_interactions_item.
    return (AddToInteractionsItemBinding)bind(component, view, R.layout.add_to_interactions_item);
  }
}
