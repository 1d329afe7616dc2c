/*
 * Typed binding for the feedback_item layout. It exposes seven views, namely the askFeedback,
 * giveFeedback, likeIcon and dislikeIcon LinearLayouts, the content ConstraintLayout and two title
 * text views, together with the current FeedbackNextView item. setItem is abstract, so a subclass
 * writes the item into these views. The static inflate and bind overloads pass the feedback_item
 * resource to ViewDataBinding, using the default binding component when the caller gives none.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.FeedbackNextView;

public abstract class FeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout askFeedback;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout dislikeIcon;

  @NonNull
  public final LinearLayout giveFeedback;

  @NonNull
  public final LinearLayout likeIcon;

  @NonNull
  public final TextView titleAskFeedback;

  @NonNull
  public final TextView titleSendFeedback;

  /**
   * Item last handed to setItem; getItem returns null before any call.
   */
  @Bindable
  protected FeedbackNextView mItem;

  public FeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout askFeedback, ConstraintLayout content, LinearLayout dislikeIcon,
      LinearLayout giveFeedback, LinearLayout likeIcon, TextView titleAskFeedback,
      TextView titleSendFeedback) {
    // Each view argument is kept in a final field for the binding's lifetime; _localFieldCount
    // sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.askFeedback = askFeedback;
    this.content = content;
    this.dislikeIcon = dislikeIcon;
    this.giveFeedback = giveFeedback;
    this.likeIcon = likeIcon;
    this.titleAskFeedback = titleAskFeedback;
    this.titleSendFeedback = titleSendFeedback;
  }

  /**
   * Abstract, so the concrete binding decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable FeedbackNextView item);

  @Nullable
  public FeedbackNextView getItem() {
    return mItem;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated tree is not attached, whatever attachToRoot says.
    return ViewDataBinding.<FeedbackItemBinding>inflateInternal(inflater, R.layout.feedback_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FeedbackItemBinding>inflateInternal(inflater, R.layout.feedback_item, null, false, component);
  }

  public static FeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated feedback_item layout.
    return (FeedbackItemBinding)bind(component, view, R.layout.feedback_item);
  }
}
