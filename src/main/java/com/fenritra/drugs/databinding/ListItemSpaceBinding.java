/*
 * Base binding for the list_item_space layout, with no view fields and no variables. Its only
 * members are the constructor and static inflate and bind methods. The overloads without a
 * component use DataBindingUtil's default, and the deprecated ones call inflateInternal or bind
 * with the list_item_space layout id.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class ListItemSpaceBinding extends ViewDataBinding {
  public ListItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root and local field count are passed to ViewDataBinding, since no views
    // are kept.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpaceBinding>inflateInternal(inflater, R.layout.list_item_space, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root.
    return ViewDataBinding.<ListItemSpaceBinding>inflateInternal(inflater, R.layout.list_item_space, null, false, component);
  }

  public static ListItemSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind checks the view against the list_item_space layout id before casting.
    return (ListItemSpaceBinding)bind(component, view, R.layout.list_item_space);
  }
}
