/*
 * Declares the binding for the checklist success layout. Six views of the inflated layout are
 * exposed as final fields: the content container, two spaces, an icon and two text views. The
 * NewsfeedTutorialCompletedNextView being shown is held in mItem, which only the concrete
 * subclass's setItem writes. Instances come from the inflate overloads or from bind on an existing
 * view. Each overload without a component argument forwards DataBindingUtil's default component to
 * its twin, which passes the success layout id to ViewDataBinding.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.NewsfeedTutorialCompletedNextView;

public abstract class NewsfeedChecklistSuccessNextViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView subscribeTitle;

  @NonNull
  public final TextView subtitle;

  /**
   * Set through the subclass's setItem and returned unchanged by getItem; it is null until an item
   * is set.
   */
  @Bindable
  protected NewsfeedTutorialCompletedNextView mItem;

  /**
   * The six views arrive already resolved from the layout, so the constructor only stores them.
   * _localFieldCount is passed on to ViewDataBinding.
   */
  public NewsfeedChecklistSuccessNextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, Space endSpace, ImageView icon, Space startSpace,
      TextView subscribeTitle, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.endSpace = endSpace;
    this.icon = icon;
    this.startSpace = startSpace;
    this.subscribeTitle = subscribeTitle;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable NewsfeedTutorialCompletedNextView item);

  @Nullable
  public NewsfeedTutorialCompletedNextView getItem() {
    return mItem;
  }

  @NonNull
  public static NewsfeedChecklistSuccessNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsfeedChecklistSuccessNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsfeedChecklistSuccessNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.newsfeed_checklist_success_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsfeedChecklistSuccessNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view whose root layout parameters are
    // not resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.newsfeed_checklist_success_next_view, null, false, component);
  }

  public static NewsfeedChecklistSuccessNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsfeedChecklistSuccessNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from the success layout.
    return (NewsfeedChecklistSuccessNextViewBinding)bind(component, view, R.layout.newsfeed_checklist_success_next_view);
  }
}
