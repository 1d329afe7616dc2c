/*
 * Binds the database_no_storage_info_item layout to a DatabaseNotEnoughSpaceNextView. It holds
 * seven views: a close image button, an open-settings button, a start icon, a title and three
 * subtitle text views. The subclass constructor supplies every view, mItem backs getItem, and
 * setItem stays abstract so the concrete binding records dirty state and requests a rebind. The
 * inflate overloads and bind all resolve through ViewDataBinding with
 * R.layout.database_no_storage_info_item. They fill in the default binding component when none is
 * given.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.DatabaseNotEnoughSpaceNextView;

public abstract class DatabaseNoStorageInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button openSettings;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final TextView title;

  /**
   * Only the concrete setItem should assign this, since that method also registers the observer
   * and schedules the rebind.
   */
  @Bindable
  protected DatabaseNotEnoughSpaceNextView mItem;

  /**
   * The parameter order does not follow the bindings array. The concrete constructor passes each
   * slot into its matching position.
   */
  public DatabaseNoStorageInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton close, Button openSettings, ImageView startIcon,
      TextView subtitle1, TextView subtitle2, TextView subtitle3, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.openSettings = openSettings;
    this.startIcon = startIcon;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.title = title;
  }

  public abstract void setItem(@Nullable DatabaseNotEnoughSpaceNextView item);

  @Nullable
  public DatabaseNotEnoughSpaceNextView getItem() {
    return mItem;
  }

  @NonNull
  public static DatabaseNoStorageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DatabaseNoStorageInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabaseNoStorageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatabaseNoStorageInfoItemBinding>inflateInternal(inflater, R.layout.database_no_storage_info_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DatabaseNoStorageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<DatabaseNoStorageInfoItemBinding>inflateInternal(inflater, R.layout.database_no_storage_info_item, null, false, component);
  }

  public static DatabaseNoStorageInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabaseNoStorageInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so view should be the root of database_no_storage_info_item.
    return (DatabaseNoStorageInfoItemBinding)bind(component, view, R.layout.database_no_storage_info_item);
  }
}
