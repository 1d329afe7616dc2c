/*
 * Declares the typed binding for the number question layout. It exposes the error text, the number
 * entry field, the spacer and the three included sub-bindings (title, explanation, unit switcher)
 * as final fields, and holds the NumberQuestionViewModel bound as item. Instances come from the
 * static inflate or bind methods, which hand the number_question layout to ViewDataBinding. A
 * concrete subclass supplies setItem and the logic that pushes item values into the views.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.question.NumberQuestionViewModel;

@SuppressWarnings("unchecked")
public abstract class NumberQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  @NonNull
  public final QuestionExplanationViewBinding includeExplanationView;

  @NonNull
  public final QuestionTitleViewBinding includeQuestionTitle;

  @NonNull
  public final QuestionUnitSwitcherViewBinding includeUnitSwitcherView;

  @NonNull
  public final EditText numberEntry;

  @NonNull
  public final Space space;

  /**
   * Current view model, returned by getItem; only the subclass's setItem assigns it, and it stays
   * null until a non-null item is set.
   */
  @Bindable
  protected NumberQuestionViewModel mItem;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable slots the subclass may register.
   */
  public NumberQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText, QuestionExplanationViewBinding includeExplanationView,
      QuestionTitleViewBinding includeQuestionTitle,
      QuestionUnitSwitcherViewBinding includeUnitSwitcherView, EditText numberEntry,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.includeExplanationView = includeExplanationView;
    this.includeQuestionTitle = includeQuestionTitle;
    this.includeUnitSwitcherView = includeUnitSwitcherView;
    this.numberEntry = numberEntry;
    this.space = space;
  }

  public abstract void setItem(@Nullable NumberQuestionViewModel item);

  @Nullable
  public NumberQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NumberQuestionBinding>inflateInternal(inflater, R.layout.number_question, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<NumberQuestionBinding>inflateInternal(inflater, R.layout.number_question, null, false, bindingComponent);
  }

  public static NumberQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NumberQuestionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view inflated from number_question and casts the resulting binding to this
    // type.
    return (NumberQuestionBinding)bind(bindingComponent, view, R.layout.number_question);
  }
}
