/*
 * Declares the typed holder for the interaction search result row: it keeps final references to
 * the row's container, title, description and add/remove image, and holds the search result item
 * shown in them. An implementing subclass supplies setItem and writes the item into the views.
 * Every static inflate or bind overload ends in the data binding library's inflateInternal or bind
 * with R.layout.interaction_search_result_item. So a caller either inflates a new row or wraps a
 * row that is already inflated, and any overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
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

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView;

public abstract class InteractionSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addRemoveButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final TextView title;

  /**
   * The item the row currently shows. It is null until setItem is first called, and getItem
   * returns it unchanged.
   */
  @Bindable
  protected InteractionSearchResultNextView mItem;

  /**
   * Takes views the subclass has already located, in the order image, description, container,
   * title. _localFieldCount tells the library how many observed objects it must track.
   */
  public InteractionSearchResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addRemoveButton, TextView description, LinearLayout mainLL,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoveButton = addRemoveButton;
    this.description = description;
    this.mainLL = mainLL;
    this.title = title;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable  InteractionSearchResultNextView item);

  @Nullable
  public InteractionSearchResultNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root. With false, root only supplies layout
    // parameters and the caller must add the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionSearchResultItemBinding>inflateInternal(inflater, R.layout.interaction_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionSearchResultItemBinding>inflateInternal(inflater, R.layout.interaction_search_result_item, null, false, component);
  }

  /**
   * The view must come from this same layout, because the library result is cast to this type.
   */
  public static InteractionSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionSearchResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InteractionSearchResultItemBinding)bind(component, view, R.layout.interaction_search_result_item);
  }
}
