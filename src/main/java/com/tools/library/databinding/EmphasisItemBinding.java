/*
 * Declares the emphasis_item binding. It keeps the layout's image and title views and the
 * EmphasisItemViewModel, and turns a LayoutInflater or an existing view into an instance. All
 * inflate overloads go through inflateInternal with R.layout.emphasis_item, and the two without a
 * component pass DataBindingUtil's default one. bind does the same for a view already inflated,
 * and setItem is left to a subclass.
 */
package com.tools.library.databinding;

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
import com.tools.library.R;
import com.tools.library.viewModel.item.EmphasisItemViewModel;

/**
 * Binding for emphasis_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class EmphasisItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emphasisQuestionImage;

  @NonNull
  public final TextView questionTitle;

  /**
   * getItem reads this field, and only a subclass's setItem writes it.
   */
  @Bindable
  protected EmphasisItemViewModel mItem;

  /**
   * The image and title views arrive already looked up and are stored as they are;
   * _localFieldCount goes to the base class.
   */
  protected EmphasisItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emphasisQuestionImage, TextView questionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emphasisQuestionImage = emphasisQuestionImage;
    this.questionTitle = questionTitle;
  }

  public abstract void setItem(@Nullable EmphasisItemViewModel item);

  @Nullable
  public EmphasisItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static EmphasisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmphasisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmphasisItemBinding>inflateInternal(inflater, R.layout.emphasis_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmphasisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmphasisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<EmphasisItemBinding>inflateInternal(inflater, R.layout.emphasis_item, null, false, component);
  }

  public static EmphasisItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmphasisItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding; the cast narrows it to this type.
    return (EmphasisItemBinding) bind(component, view, R.layout.emphasis_item);
  }
}
