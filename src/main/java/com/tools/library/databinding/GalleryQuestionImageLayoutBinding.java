/*
 * Declares the gallery_question_image_layout binding, which keeps the ImageView and the
 * GalleryQuestionImageViewModel it shows. The inflate overloads all reach inflateInternal with
 * R.layout.gallery_question_image_layout, and the bind overloads reach the base bind with the same
 * id. Overloads without a component use DataBindingUtil's default one, and setItem is left to a
 * subclass.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.library.R;
import com.tools.library.viewModel.item.GalleryQuestionImageViewModel;

/**
 * Binding for gallery_question_image_layout. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class GalleryQuestionImageLayoutBinding extends ViewDataBinding {
  /**
   * The view that the item's image is loaded into when bindings run.
   */
  @NonNull
  public final ImageView galleryQuestionImage;

  /**
   * Null until a subclass's setItem stores a view model, and getItem returns it as is.
   */
  @Bindable
  protected GalleryQuestionImageViewModel mItem;

  /**
   * Keeps the ImageView found before construction; _root and _localFieldCount go to the base
   * class.
   */
  protected GalleryQuestionImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView galleryQuestionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryQuestionImage = galleryQuestionImage;
  }

  public abstract void setItem(@Nullable GalleryQuestionImageViewModel item);

  @Nullable
  public GalleryQuestionImageViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static GalleryQuestionImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryQuestionImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters; with true the view is added
    // to it.
    return ViewDataBinding.<GalleryQuestionImageLayoutBinding>inflateInternal(inflater, R.layout.gallery_question_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryQuestionImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryQuestionImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GalleryQuestionImageLayoutBinding>inflateInternal(inflater, R.layout.gallery_question_image_layout, null, false, component);
  }

  public static GalleryQuestionImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryQuestionImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding from the base bind to this type.
    return (GalleryQuestionImageLayoutBinding) bind(component, view, R.layout.gallery_question_image_layout);
  }
}
