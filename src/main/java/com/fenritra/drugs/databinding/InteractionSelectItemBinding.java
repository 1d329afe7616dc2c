/*
 * Declares the typed holder for the interaction select row: it exposes the row's details and
 * resolve buttons and holds the interaction item bound to the row. An implementing subclass
 * supplies setItem. Every inflate or bind overload resolves through the data binding library with
 * R.layout.interaction_select_item, and any overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.AbsInteractionNextView;

public abstract class InteractionSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton detailsInteraction;

  @NonNull
  public final MaterialButton resolveInteraction;

  /**
   * The item the row shows. It is null until setItem is called, and getItem returns it unchanged.
   */
  @Bindable
  protected AbsInteractionNextView mItem;

  /**
   * Takes the two buttons that the subclass has already located, details first and resolve second.
   */
  public InteractionSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton detailsInteraction, MaterialButton resolveInteraction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsInteraction = detailsInteraction;
    this.resolveInteraction = resolveInteraction;
  }

  /**
   * The subclass stores the item and schedules a rebind instead of updating views at once.
   */
  public abstract void setItem(@Nullable  AbsInteractionNextView item);

  @Nullable
  public AbsInteractionNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here with this row's layout id.
    return ViewDataBinding.<InteractionSelectItemBinding>inflateInternal(inflater, R.layout.interaction_select_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionSelectItemBinding>inflateInternal(inflater, R.layout.interaction_select_item, null, false, component);
  }

  /**
   * The view must come from interaction_select_item, because the result is cast to this type.
   */
  public static InteractionSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteractionSelectItemBinding)bind(component, view, R.layout.interaction_select_item);
  }
}
