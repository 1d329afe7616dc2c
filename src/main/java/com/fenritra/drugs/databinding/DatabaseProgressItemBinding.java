/*
 * Binds the database_progress_item layout to a DatabaseProgressNextView through three views: a
 * CircularProgressIndicator held as linearProgressIndicator, a subtitle and a title. The subclass
 * constructor supplies the views, mItem backs getItem, and setItem is abstract so the concrete
 * binding decides how a new item marks dirty state and triggers a rebind. The inflate overloads
 * and bind all go through ViewDataBinding with R.layout.database_progress_item. They use the
 * default binding component unless one is passed in.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView;

public abstract class DatabaseProgressItemBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator linearProgressIndicator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Returned by getItem. Nothing in this class refreshes a view when it changes.
   */
  @Bindable
  protected DatabaseProgressNextView mItem;

  public DatabaseProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator linearProgressIndicator, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearProgressIndicator = linearProgressIndicator;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable DatabaseProgressNextView item);

  @Nullable
  public DatabaseProgressNextView getItem() {
    return mItem;
  }

  @NonNull
  public static DatabaseProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DatabaseProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabaseProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatabaseProgressItemBinding>inflateInternal(inflater, R.layout.database_progress_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DatabaseProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<DatabaseProgressItemBinding>inflateInternal(inflater, R.layout.database_progress_item, null, false, component);
  }

  public static DatabaseProgressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabaseProgressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of database_progress_item.
    return (DatabaseProgressItemBinding)bind(component, view, R.layout.database_progress_item);
  }
}
