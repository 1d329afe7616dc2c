/*
 * Exposes the views of tool_link_question as typed fields and holds a ToolLinkQuestionViewModel as
 * its bound variable. Two fields are bindings of included layouts rather than views, so a caller
 * reaches the question title and the link table through them. The static factories inflate or bind
 * R.layout.tool_link_question through ViewDataBinding. setItem is left to the concrete binding.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.library.R;
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel;

/**
 * Binding for tool_link_question. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ToolLinkQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView explanation;

  /**
   * This is a nested binding object: the views of the included title layout are its fields, not
   * this class's.
   */
  @NonNull
  public final QuestionTitleViewBinding includeQuestionTitle;

  @NonNull
  public final TextView linkedScore;

  @NonNull
  public final TextView linkedScoreText;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView toolLinkIconAdd;

  @NonNull
  public final ImageView toolLinkIconOpen;

  @NonNull
  public final ImageView toolLinkIconOpen2;

  /**
   * This field is a container view, so the results block can be reached and changed as one view.
   */
  @NonNull
  public final ConstraintLayout toolLinkResults;

  /**
   * Like includeQuestionTitle, this is the binding of an included layout, and its own views are
   * reached through it.
   */
  @NonNull
  public final ToolLinkTableViewBinding toolLinkTable;

  @Bindable
  protected ToolLinkQuestionViewModel mItem;

  /**
   * Every argument is stored in a final field, so each reference is fixed for the binding's life.
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots.
   */
  protected ToolLinkQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView explanation, QuestionTitleViewBinding includeQuestionTitle, TextView linkedScore, TextView linkedScoreText, Space space, ImageView toolLinkIconAdd, ImageView toolLinkIconOpen, ImageView toolLinkIconOpen2, ConstraintLayout toolLinkResults, ToolLinkTableViewBinding toolLinkTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explanation = explanation;
    this.includeQuestionTitle = includeQuestionTitle;
    this.linkedScore = linkedScore;
    this.linkedScoreText = linkedScoreText;
    this.space = space;
    this.toolLinkIconAdd = toolLinkIconAdd;
    this.toolLinkIconOpen = toolLinkIconOpen;
    this.toolLinkIconOpen2 = toolLinkIconOpen2;
    this.toolLinkResults = toolLinkResults;
    this.toolLinkTable = toolLinkTable;
  }

  public abstract void setItem(@Nullable ToolLinkQuestionViewModel item);

  @Nullable
  public ToolLinkQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ToolLinkQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolLinkQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. A non-null root also
    // supplies the layout parameters.
    return ViewDataBinding.<ToolLinkQuestionBinding>inflateInternal(inflater, R.layout.tool_link_question, root, attachToRoot, component);
  }

  @NonNull
  public static ToolLinkQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolLinkQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached and the caller must add it.
    return ViewDataBinding.<ToolLinkQuestionBinding>inflateInternal(inflater, R.layout.tool_link_question, null, false, component);
  }

  public static ToolLinkQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolLinkQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view, cast to this type, so the view must be the root of
    // tool_link_question.
    return (ToolLinkQuestionBinding) bind(component, view, R.layout.tool_link_question);
  }
}
