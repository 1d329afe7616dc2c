/*
 * Declares the binding type for score_reference_item, which holds the title view and the bound
 * ScoreReferenceViewModel. Its static inflate and bind methods create a binding for that layout,
 * or attach one to an existing view, through ViewDataBinding; the subclass fills the fields and
 * writes the views.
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
import com.tools.library.viewModel.item.ScoreReferenceViewModel;

/**
 * Binding for score_reference_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ScoreReferenceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected ScoreReferenceViewModel mItem;

  /**
   * _localFieldCount is the number of objects the subclass observes; title is the view the
   * subclass took from slot 1.
   */
  protected ScoreReferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable ScoreReferenceViewModel item);

  /**
   * Returns whatever setItem last stored, which may be null.
   */
  @Nullable
  public ScoreReferenceViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ScoreReferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoreReferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates score_reference_item and returns its binding; root and attachToRoot act as they do
    // in LayoutInflater.inflate.
    return ViewDataBinding.<ScoreReferenceItemBinding>inflateInternal(inflater, R.layout.score_reference_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreReferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoreReferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<ScoreReferenceItemBinding>inflateInternal(inflater, R.layout.score_reference_item, null, false, component);
  }

  public static ScoreReferenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreReferenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from score_reference_item instead of inflating a new
    // one.
    return (ScoreReferenceItemBinding) bind(component, view, R.layout.score_reference_item);
  }
}
