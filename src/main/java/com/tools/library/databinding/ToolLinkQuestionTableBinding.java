/*
 * Base type for the tool_link_question_table layout. It exposes the title and table include
 * bindings and two icons as final fields, and holds the view model in mItem for a subclass's
 * setItem to fill. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id; the non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel;

public abstract class ToolLinkQuestionTableBinding extends ViewDataBinding {
  @NonNull
  public final QuestionTitleViewBinding includeQuestionTitle;

  @NonNull
  public final ImageView toolLinkIconAdd;

  @NonNull
  public final ImageView toolLinkIconOpen;

  @NonNull
  public final ToolLinkTableViewBinding toolLinkTable;

  @Bindable
  protected ToolLinkQuestionViewModel mItem;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; the view fields come
   * from views the subclass has already located.
   */
  public ToolLinkQuestionTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuestionTitleViewBinding includeQuestionTitle, ImageView toolLinkIconAdd,
      ImageView toolLinkIconOpen, ToolLinkTableViewBinding toolLinkTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeQuestionTitle = includeQuestionTitle;
    this.toolLinkIconAdd = toolLinkIconAdd;
    this.toolLinkIconOpen = toolLinkIconOpen;
    this.toolLinkTable = toolLinkTable;
  }

  public abstract void setItem(@Nullable ToolLinkQuestionViewModel item);

  public ToolLinkQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ToolLinkQuestionTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolLinkQuestionTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from tool_link_question_table.
   */
  public static ToolLinkQuestionTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ToolLinkQuestionTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tool_link_question_table layout and returns its binding, cast to this type.
    return ViewDataBinding.<ToolLinkQuestionTableBinding>inflateInternal(inflater, R.layout.tool_link_question_table, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ToolLinkQuestionTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolLinkQuestionTableBinding>inflateInternal(inflater, R.layout.tool_link_question_table, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ToolLinkQuestionTableBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the layout id, and the result is cast to this
    // type.
    return (ToolLinkQuestionTableBinding)ViewDataBinding.bind(component, view, R.layout.tool_link_question_table);
  }
}
