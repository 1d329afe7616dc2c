/*
 * Abstract binding for the question title layout, holding the title TextView and the bindable
 * title string. Its inflate and bind entry points all route to the question_title_view layout. The
 * non-deprecated overloads fill in the default binding component and delegate to the deprecated
 * ones, which call the base-class inflate or bind. The concrete subclass implements setTitle and
 * applies the value.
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

public abstract class QuestionTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionTitle;

  /**
   * Written by the subclass's setTitle; getTitle returns it as stored, null until set.
   */
  @Bindable
  protected String mTitle;

  public QuestionTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView questionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionTitle = questionTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static QuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<QuestionTitleViewBinding>inflateInternal(inflater, R.layout.question_title_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static QuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<QuestionTitleViewBinding>inflateInternal(inflater, R.layout.question_title_view, null, false, bindingComponent);
  }

  public static QuestionTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionTitleViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from question_title_view.
    return (QuestionTitleViewBinding)bind(bindingComponent, view, R.layout.question_title_view);
  }
}
