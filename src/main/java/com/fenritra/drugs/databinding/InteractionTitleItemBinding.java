/*
 * Declares the typed holder for the interaction title row: it exposes the content container, the
 * end image, the shaped icon and the title text, and holds the interaction item bound to the row.
 * An implementing subclass supplies setItem and decides which values reach these views. Every
 * inflate or bind overload resolves through the data binding library with
 * R.layout.interaction_title_item, and any overload without a component argument passes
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

import com.google.android.material.imageview.ShapeableImageView;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.AbsInteractionNextView;

public abstract class InteractionTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView subscribeTitle;

  /**
   * The item shown in the row. It is null until setItem is called, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected AbsInteractionNextView mItem;

  /**
   * Takes views the subclass has already located, in the order content, end image, icon, title.
   */
  public InteractionTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView endIcon, ShapeableImageView icon, TextView subscribeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.endIcon = endIcon;
    this.icon = icon;
    this.subscribeTitle = subscribeTitle;
  }

  /**
   * The subclass is expected to store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable  AbsInteractionNextView item);

  @Nullable
  public AbsInteractionNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here with this row's layout id.
    return ViewDataBinding.<InteractionTitleItemBinding>inflateInternal(inflater, R.layout.interaction_title_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionTitleItemBinding>inflateInternal(inflater, R.layout.interaction_title_item, null, false, component);
  }

  /**
   * The view must come from interaction_title_item, because the result is cast to this type.
   */
  public static InteractionTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteractionTitleItemBinding)bind(component, view, R.layout.interaction_title_item);
  }
}
