/*
 * Declares the binding type for the segmented_question2 layout. It exposes the RadioGroup, holds
 * the current SegmentedQuestionViewModel and offers static inflate and bind factories. Every
 * factory passes R.layout.segmented_question2 and a binding component to ViewDataBinding. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used. The subclass's setItem stores
 * the view model and schedules the views to be refreshed from it.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.library.R;
import com.tools.library.viewModel.question.SegmentedQuestionViewModel;

/**
 * Binding for segmented_question2. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class SegmentedQuestion2Binding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view looked up by the radioGroup id. It is annotated as
   * never null afterwards.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * View model last given to setItem, returned by getItem and read on each rebind. It may be null.
   */
  @Bindable
  protected SegmentedQuestionViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observed objects to track. The subclass passes
   * 1.
   */
  protected SegmentedQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }

  /**
   * Implementations store the view model, observe it and request a rebind.
   */
  public abstract void setItem(@Nullable SegmentedQuestionViewModel item);

  @Nullable
  public SegmentedQuestionViewModel getItem() {
    return mItem;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated view is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static SegmentedQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SegmentedQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SegmentedQuestion2Binding>inflateInternal(inflater, R.layout.segmented_question2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new view is not attached.
   */
  @NonNull
  public static SegmentedQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SegmentedQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SegmentedQuestion2Binding>inflateInternal(inflater, R.layout.segmented_question2, null, false, component);
  }

  /**
   * Wraps a view already inflated from segmented_question2 rather than inflating one.
   */
  public static SegmentedQuestion2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SegmentedQuestion2Binding bind(@NonNull View view, @Nullable Object component) {
    return (SegmentedQuestion2Binding) bind(component, view, R.layout.segmented_question2);
  }
}
