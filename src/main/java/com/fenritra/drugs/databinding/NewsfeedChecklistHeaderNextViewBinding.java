/*
 * Declares the binding for the checklist header layout. Four views of the inflated layout are
 * exposed as final fields, and the NewsfeedTutorialHeaderNextView being shown is held in mItem,
 * which only the concrete subclass's setItem writes. Callers get an instance by inflating the
 * layout through one of the inflate overloads or by binding a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * component-taking twin, which hands the layout id to ViewDataBinding.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView;

public abstract class NewsfeedChecklistHeaderNextViewBinding extends ViewDataBinding {
  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView iconX;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setItem and returned unchanged by getItem; it stays null until
   * an item is set.
   */
  @Bindable
  protected NewsfeedTutorialHeaderNextView mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views arrive already resolved from
   * the layout, so this constructor only stores them.
   */
  public NewsfeedChecklistHeaderNextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space endSpace, ImageView iconX, Space startSpace, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endSpace = endSpace;
    this.iconX = iconX;
    this.startSpace = startSpace;
    this.title = title;
  }

  public abstract void setItem(@Nullable NewsfeedTutorialHeaderNextView item);

  @Nullable
  public NewsfeedTutorialHeaderNextView getItem() {
    return mItem;
  }

  @NonNull
  public static NewsfeedChecklistHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsfeedChecklistHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsfeedChecklistHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.newsfeed_checklist_header_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsfeedChecklistHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.newsfeed_checklist_header_next_view, null, false, component);
  }

  public static NewsfeedChecklistHeaderNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsfeedChecklistHeaderNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this header layout.
    return (NewsfeedChecklistHeaderNextViewBinding)bind(component, view, R.layout.newsfeed_checklist_header_next_view);
  }
}
