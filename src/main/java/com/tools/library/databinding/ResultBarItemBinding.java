/*
 * Abstract binding for the result bar layout, holding a Toolbar, a result icon View and four
 * TextViews for status, score, subtitle and an explanation button, plus the bindable
 * ResultBarModel. setResultBar is abstract, so storing the model and updating the views are left
 * to a subclass. All inflate and bind overloads resolve to the result_bar_item layout, and the
 * shorter ones supply the default binding component.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.data.model.ResultBarModel;

public abstract class ResultBarItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no ImageView methods from it.
   */
  @NonNull
  public final View resultIcon;

  @NonNull
  public final TextView showExplanationButton;

  @NonNull
  public final TextView statusScore;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbarResultbar;

  /**
   * Null until setResultBar is called; getResultBar returns it unchanged.
   */
  @Bindable
  protected ResultBarModel mResultBar;

  /**
   * The base class keeps the view arguments as final fields in the order the subclass passes them.
   */
  public ResultBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View resultIcon, TextView showExplanationButton, TextView statusScore, TextView statusText,
      TextView subtitleText, Toolbar toolbarResultbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultIcon = resultIcon;
    this.showExplanationButton = showExplanationButton;
    this.statusScore = statusScore;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.toolbarResultbar = toolbarResultbar;
  }

  public abstract void setResultBar(@Nullable ResultBarModel resultBar);

  @Nullable
  public ResultBarModel getResultBar() {
    return mResultBar;
  }

  @NonNull
  public static ResultBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ResultBarItemBinding>inflateInternal(inflater, R.layout.result_bar_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ResultBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so attaching the returned root is up to the caller.
    return ViewDataBinding.<ResultBarItemBinding>inflateInternal(inflater, R.layout.result_bar_item, null, false, bindingComponent);
  }

  public static ResultBarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultBarItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires a view inflated from result_bar_item.
    return (ResultBarItemBinding)bind(bindingComponent, view, R.layout.result_bar_item);
  }
}
