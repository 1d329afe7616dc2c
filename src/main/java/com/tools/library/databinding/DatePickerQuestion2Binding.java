/*
 * Abstract binding for date_picker_question2 that exposes the date text view and the
 * DateQuestionViewModel shown in it. Each inflate and bind overload passes
 * R.layout.date_picker_question2 to a ViewDataBinding helper, and the helper returns the concrete
 * binding. The overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * implements setItem and must store the model in mItem so getItem returns it.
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
import com.tools.library.viewModel.question.DateQuestionViewModel;

/**
 * Binding for date_picker_question2. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class DatePickerQuestion2Binding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @Bindable
  protected DateQuestionViewModel mItem;

  protected DatePickerQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView date) {
    // date is the layout's only view with an id, which is why it is the only view field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  public abstract void setItem(@Nullable DateQuestionViewModel item);

  @Nullable
  public DateQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static DatePickerQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatePickerQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates date_picker_question2 into root, attaching it when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<DatePickerQuestion2Binding>inflateInternal(inflater, R.layout.date_picker_question2, root, attachToRoot, component);
  }

  @NonNull
  public static DatePickerQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatePickerQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is made with no parent; the caller attaches it.
    return ViewDataBinding.<DatePickerQuestion2Binding>inflateInternal(inflater, R.layout.date_picker_question2, null, false, component);
  }

  public static DatePickerQuestion2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatePickerQuestion2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated date_picker_question2 view; the layout id selects the binding
    // built.
    return (DatePickerQuestion2Binding) bind(component, view, R.layout.date_picker_question2);
  }
}
