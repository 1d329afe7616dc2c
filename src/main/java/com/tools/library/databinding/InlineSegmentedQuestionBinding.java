/*
 * Abstract binding for the inline_segmented_question layout, holding two nested bindings for
 * included title and explanation layouts, a RadioGroup, a Space and the bound
 * InlineSegmentedQuestionViewModel. A subclass implements setItem and fills the nested bindings
 * and the radio group from it. Each factory that takes no component forwards to the matching
 * overload with DataBindingUtil's default component, which inflates or binds
 * R.layout.inline_segmented_question through ViewDataBinding.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel;

public abstract class InlineSegmentedQuestionBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, not a plain view, and has its own item,
   * pending state and lifecycle owner.
   */
  @NonNull
  public final QuestionExplanationViewBinding includeExplanationView;

  /**
   * Nested binding that receives the item's title through its own setter.
   */
  @NonNull
  public final QuestionTitleViewBinding includeQuestionTitle;

  /**
   * Filled with options by the subclass from the item's model and answer listener.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The subclass locates it by id and writes no values to it.
   */
  @NonNull
  public final Space space;

  /**
   * Written by the subclass's setItem and read by getItem; it stays null until an item is set.
   */
  @Bindable
  protected InlineSegmentedQuestionViewModel mItem;

  /**
   * The subclass passes a count of 3 here: the item and the two nested bindings are each observed.
   * Both nested bindings and both views are set once and never reassigned.
   */
  public InlineSegmentedQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuestionExplanationViewBinding includeExplanationView,
      QuestionTitleViewBinding includeQuestionTitle, RadioGroup radioGroup, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeExplanationView = includeExplanationView;
    this.includeQuestionTitle = includeQuestionTitle;
    this.radioGroup = radioGroup;
    this.space = space;
  }

  public abstract void setItem(@Nullable InlineSegmentedQuestionViewModel item);

  @Nullable
  public InlineSegmentedQuestionViewModel getItem() {
    return mItem;
  }

  public static InlineSegmentedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InlineSegmentedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InlineSegmentedQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InlineSegmentedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal, so with a null root and true the layout has
    // nothing to attach to.
    return ViewDataBinding.<InlineSegmentedQuestionBinding>inflateInternal(inflater, R.layout.inline_segmented_question, root, attachToRoot, component);
  }

  @Deprecated
  public static InlineSegmentedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false return a detached layout.
    return ViewDataBinding.<InlineSegmentedQuestionBinding>inflateInternal(inflater, R.layout.inline_segmented_question, null, false, component);
  }

  @Deprecated
  public static InlineSegmentedQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this view and layout is an
    // InlineSegmentedQuestionBinding.
    return (InlineSegmentedQuestionBinding)bind(component, view, R.layout.inline_segmented_question);
  }
}
