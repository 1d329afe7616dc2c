package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;

/**
 * Binds measurement_question: every view with an id is found by its id, the root by its tag.
 */
public class MeasurementQuestionBindingImpl extends MeasurementQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"question_title_view"},
        new int[] {12},
        new int[] {R.layout.question_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editTextD1, 1);
    sViewsWithIds.put(R.id.editTextD2, 2);
    sViewsWithIds.put(R.id.editTextD3, 3);
    sViewsWithIds.put(R.id.editTextL1, 4);
    sViewsWithIds.put(R.id.editTextL2, 5);
    sViewsWithIds.put(R.id.editTextL3, 6);
    sViewsWithIds.put(R.id.measurementTitle1, 7);
    sViewsWithIds.put(R.id.measurementTitle2, 8);
    sViewsWithIds.put(R.id.measurementTitle3, 9);
    sViewsWithIds.put(R.id.measurementTitle4, 10);
    sViewsWithIds.put(R.id.tableLayout, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MeasurementQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private MeasurementQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TableLayout) bindings[11]
        , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[12]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.includeQuestionTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    includeQuestionTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeQuestionTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.tools.library.BR.item == variableId) {
      setItem((com.tools.library.viewModel.question.MeasurementQuestionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.tools.library.viewModel.question.MeasurementQuestionViewModel item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.tools.library.BR.item);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        if (fieldId == com.tools.library.BR._all) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeQuestionTitle);
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
