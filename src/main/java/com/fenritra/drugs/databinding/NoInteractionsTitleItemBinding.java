/*
 * Abstract view binding for the no_interactions_title_item layout, exposing its icon image and
 * subscribeTitle text view directly, as well as a NoInteractionsTitleNextView item. Static inflate
 * overloads create the views from that layout, and bind overloads wrap a view already built from
 * it. Both routes go through ViewDataBinding, which returns the concrete subclass. That subclass
 * supplies the two views to the constructor and implements setItem.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.NoInteractionsTitleNextView;

public abstract class NoInteractionsTitleItemBinding extends ViewDataBinding {
  /**
   * Public and final: set once in the constructor, so callers can reach the image view without a
   * lookup.
   */
  @NonNull
  public final ShapeableImageView icon;

  /**
   * The title text view, available to callers in the same way as the icon.
   */
  @NonNull
  public final TextView subscribeTitle;

  /**
   * Stored through setItem and returned by getItem; it is null until an item is set.
   */
  @Bindable
  protected NoInteractionsTitleNextView mItem;

  public NoInteractionsTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView icon, TextView subscribeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    // Both views come from the subclass constructor, so they are fixed for the life of the
    // binding.
    this.subscribeTitle = subscribeTitle;
  }

  public abstract void setItem(@Nullable NoInteractionsTitleNextView item);

  public @Nullable NoInteractionsTitleNextView getItem() {
    return mItem;
  }

  @NonNull
  public static NoInteractionsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component for callers that do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoInteractionsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoInteractionsTitleItemBinding>inflateInternal(inflater, R.layout.no_interactions_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoInteractionsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoInteractionsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views with no parent and does not attach them; the caller must add the returned
    // root to a container.
    return ViewDataBinding.<NoInteractionsTitleItemBinding>inflateInternal(inflater, R.layout.no_interactions_title_item, null, false, component);
  }

  public static NoInteractionsTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoInteractionsTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from no_interactions_title_item.
    return (NoInteractionsTitleItemBinding)bind(component, view, R.layout.no_interactions_title_item);
  }
}
