/*
 * Holds the dropdown_question views that carry an id, plus the view model bound to them, and
 * offers static ways to get an instance. Every inflate overload ends in inflateInternal with
 * R.layout.dropdown_question, and both bind overloads end in the base bind with the same layout
 * id. The overloads without a component pass the default component, and a subclass supplies
 * setItem and the rebinding.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.library.R;
import com.tools.library.viewModel.question.DropdownQuestionViewModel;

/**
 * Binding for dropdown_question. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class DropdownQuestionBinding extends ViewDataBinding {
  /**
   * The TextView for the chosen answer; final, so it cannot change once the constructor has run.
   */
  @NonNull
  public final TextView selectedAnswer;

  /**
   * Only a subclass's setItem writes this field, so getItem returns null until then.
   */
  @Bindable
  protected DropdownQuestionViewModel mItem;

  /**
   * The views arrive already looked up and are only stored here; _localFieldCount tells the base
   * class how many observed objects to track.
   */
  protected DropdownQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView selectedAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedAnswer = selectedAnswer;
  }

  public abstract void setItem(@Nullable DropdownQuestionViewModel item);

  @Nullable
  public DropdownQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static DropdownQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropdownQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is added to it.
    return ViewDataBinding.<DropdownQuestionBinding>inflateInternal(inflater, R.layout.dropdown_question, root, attachToRoot, component);
  }

  @NonNull
  public static DropdownQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropdownQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<DropdownQuestionBinding>inflateInternal(inflater, R.layout.dropdown_question, null, false, component);
  }

  public static DropdownQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropdownQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (DropdownQuestionBinding) bind(component, view, R.layout.dropdown_question);
  }
}
