/*
 * Declares the gallery_question binding. It keeps the gallery RecyclerView and the
 * GalleryQuestionViewModel it shows. Instances come either from inflating
 * R.layout.gallery_question or from binding a view already inflated from that layout. Each
 * convenience overload forwards to its deprecated twin with DataBindingUtil's default component,
 * and that twin calls the base class.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tools.library.R;
import com.tools.library.viewModel.question.GalleryQuestionViewModel;

/**
 * Binding for gallery_question. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class GalleryQuestionBinding extends ViewDataBinding {
  /**
   * The list that receives the item's LastAdapter when bindings run.
   */
  @NonNull
  public final RecyclerView gallery;

  @Bindable
  protected GalleryQuestionViewModel mItem;

  /**
   * Stores the list, which was already found; the base constructor takes _root and
   * _localFieldCount.
   */
  protected GalleryQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gallery = gallery;
  }

  public abstract void setItem(@Nullable GalleryQuestionViewModel item);

  @Nullable
  public GalleryQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static GalleryQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<GalleryQuestionBinding>inflateInternal(inflater, R.layout.gallery_question, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GalleryQuestionBinding>inflateInternal(inflater, R.layout.gallery_question, null, false, component);
  }

  public static GalleryQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast here.
    return (GalleryQuestionBinding) bind(component, view, R.layout.gallery_question);
  }
}
