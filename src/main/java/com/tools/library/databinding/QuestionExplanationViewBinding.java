/*
 * Declares the typed binding for the question explanation layout. It exposes its
 * ExpandableTextView and the read-more ToggleButton, and holds an IExpandable as the bound item.
 * The static inflate and bind methods pass the question_explanation_view layout to
 * ViewDataBinding, while a concrete subclass implements setItem. NumberQuestionBindingImpl fills
 * this item with its question's model on every item-driven pass.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.data.model.item.IExpandable;
import com.tools.library.view.ExpandableTextView;

@SuppressWarnings("unchecked")
public abstract class QuestionExplanationViewBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView expandedView;

  @NonNull
  public final ToggleButton readMoreTextView;

  /**
   * Bound item for the expandable text; assigned by the subclass's setItem and returned as is by
   * getItem, so it stays null until set.
   */
  @Bindable
  protected IExpandable mItem;

  /**
   * Takes the two views already found in the inflated layout; the local field count sizes the
   * subclass's observable slots.
   */
  public QuestionExplanationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView expandedView, ToggleButton readMoreTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedView = expandedView;
    this.readMoreTextView = readMoreTextView;
  }

  public abstract void setItem(@Nullable IExpandable item);

  @Nullable
  public IExpandable getItem() {
    return mItem;
  }

  @NonNull
  public static QuestionExplanationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so ordinary callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionExplanationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionExplanationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the overload below, each naming the
    // question_explanation_view layout.
    return ViewDataBinding.<QuestionExplanationViewBinding>inflateInternal(inflater, R.layout.question_explanation_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static QuestionExplanationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<QuestionExplanationViewBinding>inflateInternal(inflater, R.layout.question_explanation_view, null, false, bindingComponent);
  }

  public static QuestionExplanationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionExplanationViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view inflated from question_explanation_view and casts
    // it to this type.
    return (QuestionExplanationViewBinding)bind(bindingComponent, view, R.layout.question_explanation_view);
  }
}
