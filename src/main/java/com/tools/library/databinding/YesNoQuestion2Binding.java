/*
 * Exposes the views of yes_no_question2 as typed fields, with a YesNoQuestionViewModel as the
 * bound variable. It also supplies the static factories that inflate or bind that layout through
 * ViewDataBinding. The title and explanation come from included layouts and are held as their own
 * binding objects, while the toggle button and a Space are plain views. setItem is abstract and is
 * filled in by the concrete binding, which also maps the views into this constructor's arguments.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.library.R;
import com.tools.library.viewModel.question.YesNoQuestionViewModel;

/**
 * Binding for yes_no_question2. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class YesNoQuestion2Binding extends ViewDataBinding {
  /**
   * This is the nested binding of the included explanation layout, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final QuestionExplanationViewBinding includeExplanationView;

  /**
   * This is the nested binding of the included title layout, held apart from the explanation
   * binding.
   */
  @NonNull
  public final QuestionTitleViewBinding includeTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final ToggleButton yesNoToggleButton;

  /**
   * Null until setItem is called. getItem returns whatever was last set, null included.
   */
  @Bindable
  protected YesNoQuestionViewModel mItem;

  /**
   * All four fields are final and set once here, from the views the concrete binding passes in.
   */
  protected YesNoQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount, QuestionExplanationViewBinding includeExplanationView, QuestionTitleViewBinding includeTitle, Space space, ToggleButton yesNoToggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeExplanationView = includeExplanationView;
    this.includeTitle = includeTitle;
    this.space = space;
    this.yesNoToggleButton = yesNoToggleButton;
  }

  public abstract void setItem(@Nullable YesNoQuestionViewModel item);

  @Nullable
  public YesNoQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static YesNoQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YesNoQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is joined to root only when attachToRoot is true.
    return ViewDataBinding.<YesNoQuestion2Binding>inflateInternal(inflater, R.layout.yes_no_question2, root, attachToRoot, component);
  }

  @NonNull
  public static YesNoQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YesNoQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given: the root is returned detached, without parent layout parameters, until
    // the caller adds it.
    return ViewDataBinding.<YesNoQuestion2Binding>inflateInternal(inflater, R.layout.yes_no_question2, null, false, component);
  }

  public static YesNoQuestion2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YesNoQuestion2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from yes_no_question2, cast to this type.
    return (YesNoQuestion2Binding) bind(component, view, R.layout.yes_no_question2);
  }
}
