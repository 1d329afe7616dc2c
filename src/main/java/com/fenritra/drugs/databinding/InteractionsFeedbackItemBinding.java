/*
 * Abstract binding base for the feedback item layout, holding five non-null view references from
 * R.layout.interactions_feedback_item and a bindable item of type InteractionsFeedbackNextView.
 * Callers get an instance through the static inflate or bind methods, and every one of them ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id and a
 * binding component. The concrete subclass implements setItem and the rebinding work, while
 * getItem just reads the protected field that setItem writes.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionsFeedbackNextView;

public abstract class InteractionsFeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout askFeedback;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView titleAskFeedback;

  /**
   * Written only by the subclass's setItem; getItem returns whatever was stored last, including
   * null.
   */
  @Bindable
  protected InteractionsFeedbackNextView mItem;

  /**
   * The views arrive already located in the inflated tree and are only stored here, so the
   * argument order must match the order the subclass passes them in.
   */
  public InteractionsFeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout askFeedback, Space endSpace, ImageView likeIcon, Space startSpace,
      TextView titleAskFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askFeedback = askFeedback;
    this.endSpace = endSpace;
    this.likeIcon = likeIcon;
    this.startSpace = startSpace;
    this.titleAskFeedback = titleAskFeedback;
  }

  public abstract void setItem(InteractionsFeedbackNextView item);

  public InteractionsFeedbackNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionsFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil and then follows the chain down to the
    // four-argument inflate with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionsFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static InteractionsFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionsFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // All four inflate overloads end here; the cast holds because the layout id passed is the one
    // tied to this binding type.
    return (InteractionsFeedbackItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.interactions_feedback_item, parent, attachToParent, component);
  }

  public static InteractionsFeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static InteractionsFeedbackItemBinding bind(@NonNull View view, Object component) {
    // The unchecked cast relies on the view having been inflated from
    // R.layout.interactions_feedback_item.
    return (InteractionsFeedbackItemBinding)bind(component, view, R.layout.interactions_feedback_item);
  }
}
