/*
 * Abstract binding for boolean_gallery_question that exposes the gallery RecyclerView and the
 * BooleanGalleryQuestionViewModel bound to it. The inflate and bind overloads all reach a
 * ViewDataBinding helper with R.layout.boolean_gallery_question. Those without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass implements setItem and must keep mItem current
 * so getItem returns what was set.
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
import com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel;

/**
 * Binding for boolean_gallery_question. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class BooleanGalleryQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gallery;

  @Bindable
  protected BooleanGalleryQuestionViewModel mItem;

  protected BooleanGalleryQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gallery) {
    // The gallery is the only view with an id, so it is the only view field; other bound views
    // stay in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.gallery = gallery;
  }

  public abstract void setItem(@Nullable BooleanGalleryQuestionViewModel item);

  @Nullable
  public BooleanGalleryQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static BooleanGalleryQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BooleanGalleryQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attached only when attachToRoot is true, and returns the
    // binding made for it.
    return ViewDataBinding.<BooleanGalleryQuestionBinding>inflateInternal(inflater, R.layout.boolean_gallery_question, root, attachToRoot, component);
  }

  @NonNull
  public static BooleanGalleryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BooleanGalleryQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the view without a parent, leaving the caller to attach it.
    return ViewDataBinding.<BooleanGalleryQuestionBinding>inflateInternal(inflater, R.layout.boolean_gallery_question, null, false, component);
  }

  public static BooleanGalleryQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BooleanGalleryQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated boolean_gallery_question view; the layout id decides which binding
    // is created.
    return (BooleanGalleryQuestionBinding) bind(component, view, R.layout.boolean_gallery_question);
  }
}
