/*
 * Abstract binding for the measurement_question layout. It holds the layout's text fields, labels
 * and table, a nested binding for the included question title, and the bound
 * MeasurementQuestionViewModel. A subclass implements setItem and supplies the views through the
 * constructor. Each factory that takes no component forwards to the matching overload with
 * DataBindingUtil's default component. Those overloads inflate or bind
 * R.layout.measurement_question through ViewDataBinding.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.question.MeasurementQuestionViewModel;

public abstract class MeasurementQuestionBinding extends ViewDataBinding {
  /**
   * The six EditText fields are set once by the constructor and are never reassigned.
   */
  @NonNull
  public final EditText editTextD1;

  @NonNull
  public final EditText editTextD2;

  @NonNull
  public final EditText editTextD3;

  @NonNull
  public final EditText editTextL1;

  @NonNull
  public final EditText editTextL2;

  @NonNull
  public final EditText editTextL3;

  /**
   * A nested binding for an included layout, not a plain view, so it has its own item and pending
   * state.
   */
  @NonNull
  public final QuestionTitleViewBinding includeQuestionTitle;

  /**
   * The four TextView fields share one type, as the EditText fields do.
   */
  @NonNull
  public final TextView measurementTitle1;

  @NonNull
  public final TextView measurementTitle2;

  @NonNull
  public final TextView measurementTitle3;

  @NonNull
  public final TextView measurementTitle4;

  /**
   * Set once by the constructor, like every other view field.
   */
  @NonNull
  public final TableLayout tableLayout;

  /**
   * Written by the subclass's setItem and read by getItem; it stays null until an item is set.
   */
  @Bindable
  protected MeasurementQuestionViewModel mItem;

  /**
   * The arguments are matched by position only. Swapping two EditText or two TextView arguments
   * still compiles but puts each view in the wrong field. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public MeasurementQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextD1, EditText editTextD2, EditText editTextD3, EditText editTextL1,
      EditText editTextL2, EditText editTextL3, QuestionTitleViewBinding includeQuestionTitle,
      TextView measurementTitle1, TextView measurementTitle2, TextView measurementTitle3,
      TextView measurementTitle4, TableLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextD1 = editTextD1;
    this.editTextD2 = editTextD2;
    this.editTextD3 = editTextD3;
    this.editTextL1 = editTextL1;
    this.editTextL2 = editTextL2;
    this.editTextL3 = editTextL3;
    this.includeQuestionTitle = includeQuestionTitle;
    this.measurementTitle1 = measurementTitle1;
    this.measurementTitle2 = measurementTitle2;
    this.measurementTitle3 = measurementTitle3;
    this.measurementTitle4 = measurementTitle4;
    this.tableLayout = tableLayout;
  }

  /**
   * The subclass stores the item in mItem and schedules the views to refresh from it.
   */
  public abstract void setItem(@Nullable MeasurementQuestionViewModel item);

  @Nullable
  public MeasurementQuestionViewModel getItem() {
    return mItem;
  }

  public static MeasurementQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MeasurementQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached layout with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeasurementQuestionBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeasurementQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a null root there is nothing to attach to.
    return ViewDataBinding.<MeasurementQuestionBinding>inflateInternal(inflater, R.layout.measurement_question, root, attachToRoot, component);
  }

  @Deprecated
  public static MeasurementQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false return a layout that is not attached to any view group.
    return ViewDataBinding.<MeasurementQuestionBinding>inflateInternal(inflater, R.layout.measurement_question, null, false, component);
  }

  @Deprecated
  public static MeasurementQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this view and R.layout.measurement_question is a
    // MeasurementQuestionBinding.
    return (MeasurementQuestionBinding)bind(component, view, R.layout.measurement_question);
  }
}
