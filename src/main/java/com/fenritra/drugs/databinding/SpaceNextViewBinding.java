package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.SpaceNextView;

/**
 * Base binding for the space_next_view layout. It has no public view fields, only the
 * SpaceNextView item.
 */
public abstract class SpaceNextViewBinding extends ViewDataBinding {
  @Bindable
  protected SpaceNextView mItem;

  /**
   * No view arguments are taken, because the layout's only view is its root.
   */
  public SpaceNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SpaceNextView item);

  @Nullable
  public SpaceNextView getItem() {
    return mItem;
  }

  /**
   * Callers should use this overload or the single-argument one. Both pass the default component.
   */
  @NonNull
  public static SpaceNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpaceNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to load BindingAdapters.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SpaceNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpaceNextViewBinding>inflateInternal(inflater, R.layout.space_next_view, root, attachToRoot, component);
  }

  /**
   * This method receives a DataBindingComponent instance that is used to load BindingAdapters.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SpaceNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpaceNextViewBinding>inflateInternal(inflater, R.layout.space_next_view, null, false, component);
  }

  /**
   * The view must be the root of a space_next_view layout, because the layout ID is checked.
   */
  public static SpaceNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to load BindingAdapters.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static SpaceNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpaceNextViewBinding) bind(component, view, R.layout.space_next_view);
  }
}
