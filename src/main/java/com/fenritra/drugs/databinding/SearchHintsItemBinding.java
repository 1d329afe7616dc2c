/*
 * Gives typed access to the search_hints_item layout through three public views (an OCR button, a
 * search image and a search text) and a bindable SearchHintsNextView item whose setter a subclass
 * supplies. The static inflate and bind methods fill in the default binding component when none is
 * given. They then forward to ViewDataBinding, which inflates the layout or attaches to an
 * existing view.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.views.nextViews.SearchHintsNextView;

public abstract class SearchHintsItemBinding extends ViewDataBinding {
  /**
   * No binding expression touches this button, so any listener on it must be set by the code
   * holding the binding.
   */
  @NonNull
  public final MaterialButton openOcr;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView searchText;

  /**
   * Holds the last value given to setItem, and getItem returns it; it is null before the first
   * call.
   */
  @Bindable
  protected SearchHintsNextView mItem;

  public SearchHintsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton openOcr, ImageView searchImage, TextView searchText) {
    // The three views arrive already located; the Impl constructor takes them from the mapped
    // array in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.openOcr = openOcr;
    this.searchImage = searchImage;
    this.searchText = searchText;
  }

  public abstract void setItem(@Nullable SearchHintsNextView item);

  @Nullable
  public SearchHintsNextView getItem() {
    return mItem;
  }

  @NonNull
  public static SearchHintsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHintsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHintsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchHintsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchHintsItemBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.search_hints_item, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchHintsItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the returned root view stands alone.
    return ViewDataBinding.<SearchHintsItemBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.search_hints_item, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchHintsItemBinding bind(@NonNull View view, Object component) {
    // bind looks the binding up by this layout's id, and the result is cast to this type.
    return (SearchHintsItemBinding)bind(component, view, com.fenritra.drugs.R.layout.search_hints_item);
  }
}
