/*
 * Declares the binding for the interaction alternative row: public content, icon and
 * subscribeTitle views plus a @Bindable InteractionAlternativesNextView item whose setItem a
 * subclass supplies. The static inflate overloads and bind all target
 * R.layout.interaction_alternative_item. Those without a component argument fill in
 * DataBindingUtil's default component.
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
import com.fenritra.drugs.interactions.views.InteractionAlternativesNextView;

public abstract class InteractionAlternativeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subscribeTitle;

  @Bindable
  protected InteractionAlternativesNextView mItem;

  /**
   * Stores the three views handed over by the subclass once ViewDataBinding is set up; none of
   * them is checked for null here.
   */
  public InteractionAlternativeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ImageView icon, TextView subscribeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.subscribeTitle = subscribeTitle;
  }

  public abstract void setItem(@Nullable InteractionAlternativesNextView item);

  @Nullable
  public InteractionAlternativesNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionAlternativeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root receives the inflated row only when attachToRoot is true; otherwise the root may
    // still supply layout parameters.
    return ViewDataBinding.<InteractionAlternativeItemBinding>inflateInternal(inflater, R.layout.interaction_alternative_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InteractionAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionAlternativeItemBinding>inflateInternal(inflater, R.layout.interaction_alternative_item, null, false, component);
  }

  public static InteractionAlternativeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionAlternativeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (InteractionAlternativeItemBinding)bind(component, view, R.layout.interaction_alternative_item);
  }
}
