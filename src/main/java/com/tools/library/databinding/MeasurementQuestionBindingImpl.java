/*
 * Binds a measurement question row from a MeasurementQuestionViewModel: a title include plus six
 * numeric EditTexts that hold a right and a left value for each of up to three measurements. The
 * constructor casts the 13 slots from mapBindings into the base class fields and schedules a first
 * pass. setItem, property changes on the observed item, and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then reads those bits once, writes the item's
 * values into the views and runs the included title binding. Typed text flows back through one
 * MeasurementTextListener per field, which reads mItem at the moment it fires.
 */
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
    // The slot count of 13 must match the size passed to mapBindings. The question_title_view
    // include sits inside the root (slot 0), and its binding lands in slot 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"question_title_view"},
        new int[] {12},
        new int[] {R.layout.question_title_view});
    // Maps each view id to its slot, 1 to 11; slot 0 has no entry because the root is located
    // without an id.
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
    // mapBindings walks the inflated tree once and returns the slot array that the private
    // constructor casts slot by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private MeasurementQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields: 0 for the included title binding and 1 for item.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TableLayout) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that was used to locate the root during mapping.
    this.mboundView0.setTag(null);
    // Makes the title binding a child of this one, so it is rebound and reported together with it.
    setContainedBinding(this.includeQuestionTitle);
    setRootTag(root);
    // Sets the invalidateAll bit, so the first pass writes every view and also installs the text
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because bit 0x4 alone already makes executeBindings run both of
      // its blocks.
      mDirtyFlags = 0x4L;
    }
    // Forwards the invalidation so the title include is fully rebound as well.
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
    // Pending work in the included title also counts as pending for this binding.
    if (includeQuestionTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the item variable is known here; any other id returns false and changes nothing.
    if (com.tools.library.BR.item == variableId) {
      setItem((com.tools.library.viewModel.question.MeasurementQuestionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.tools.library.viewModel.question.MeasurementQuestionViewModel item) {
    // Observes the new item under local field 1, so its property changes arrive in onFieldChange
    // with localFieldId 1.
    updateRegistration(1, item);
    this.mItem = item;
    synchronized (this) {
      // Bit 0x2 marks item as changed. Example: after setItem, the flags are 0x2, which passes the
      // 0x6 mask but not the 0x4 mask, so the values are rebound while the existing text listeners
      // stay in place.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.tools.library.BR.item);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so its observers follow the same lifecycle.
    includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 1) {
      // any other property of item re-reads all that is bound to it
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    switch (localFieldId) {
      case 0:
        // For the title include, only a whole-object change (BR._all) sets bit 0x1; a change to a
        // single property returns false.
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
    long dirtyFlags;
    synchronized (this) {
      // Takes a snapshot and clears it under the lock, so bits set by a change that arrives while
      // the views are being written are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tools.library.viewModel.question.MeasurementQuestionViewModel item = mItem;
    // This order fixes each field's index i, which is used for values, ime options, visibility and
    // the id that MeasurementTextListener sends back: editTextD1 is 0, editTextL1 is 1, and so on
    // up to editTextL3 at 5.
    android.widget.EditText[] edits = {editTextD1, editTextL1, editTextD2, editTextL2, editTextD3, editTextL3};
    // Runs when item changed (0x2) or after invalidateAll (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
      // With no item, these defaults are written: null title, text and hint, number input, no
      // length limit, the second and third rows hidden, ime option 0 and no focus listener.
      java.lang.String itemTitle = null;
      java.lang.String[] values = new java.lang.String[6];
      java.lang.String hint = null;
      int inputType = android.text.InputType.TYPE_CLASS_NUMBER;
      int maxLength = 0;
      int secondVisibility = android.view.View.GONE;
      int thirdVisibility = android.view.View.GONE;
      int[] imeOptions = new int[3];
      OnFocusChangeListenerImpl itemOnFocusChange = null;
      if (item != null) {
        itemTitle = item.getTitle();
        values[0] = item.getValueFirstRight();
        values[1] = item.getValueFirstLeft();
        values[2] = item.getValueSecondRight();
        values[3] = item.getValueSecondLeft();
        values[4] = item.getValueThirdRight();
        values[5] = item.getValueThirdLeft();
        hint = item.getModel().getHint();
        inputType = item.getInputType();
        maxLength = item.getMaxLength();
        secondVisibility = item.getSecondMeasurementVisibility();
        thirdVisibility = item.getThirdMeasurementVisibility();
        imeOptions[0] = item.getFirstImeOption();
        imeOptions[1] = item.getSecondImeOption();
        imeOptions[2] = item.getThirdImeOption();
        // A single listener object is created once and reused; setValue points it at the current
        // item.
        itemOnFocusChange = ((mItemOnFocusChangeListener == null) ? (mItemOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mItemOnFocusChangeListener).setValue(item);
        // Corners are changed only when a position is given; otherwise the root keeps its current
        // shape.
        if (item.getRoundedCornerPosition() != null) {
          com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, item.getRoundedCornerPosition(), null);
        }
      }
      this.includeQuestionTitle.setTitle(itemTitle);
      // six fields: right and left of each of up to three measurements; the second and third rows
      // show only when the question has that many
      for (int i = 0; i < edits.length; i++) {
        // TextViewBindingAdapter.setText leaves a field alone when it already shows the same text,
        // so rebinding after typing does not reset what the user entered.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(edits[i], values[i]);
        com.tools.library.view.BindingAdapters.setHint(edits[i], hint);
        edits[i].setInputType(inputType);
        // A maxLength of 0 or less sets no limit and leaves any limit the field already has.
        if (maxLength > 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(edits[i], maxLength);
        }
        // Each pair of fields shares an ime option: i / 2 maps 0–1 to the first, 2–3 to the second
        // and 4–5 to the third. For example, i = 3 uses imeOptions[1].
        edits[i].setImeOptions(imeOptions[i / 2]);
        edits[i].setOnFocusChangeListener(itemOnFocusChange);
        // The visibility of the first pair (i 0 and 1) is not touched here; i 2–3 follow the
        // second measurement's visibility and i 4–5 the third's.
        if (i >= 2) {
          edits[i].setVisibility(i < 4 ? secondVisibility : thirdVisibility);
        }
      }
    }
    // Text listeners are installed only on invalidateAll. Because each listener reads mItem when
    // it fires, a later setItem needs no new listeners.
    if ((dirtyFlags & 0x4L) != 0) {
      for (int i = 0; i < edits.length; i++) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edits[i], null, null, null, new MeasurementTextListener(edits[i], i));
      }
    }
    // Runs the title include's pending work after setTitle above, so it shows the title that was
    // just set.
    executeBindingsOn(includeQuestionTitle);
  }

  /**
   * Created on the first bind that has an item, then reused for every later item.
   */
  private OnFocusChangeListenerImpl mItemOnFocusChangeListener;

  /** item::onFocusChange */
  public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener {
    /**
     * The view model that focus changes are forwarded to; it is replaced on each bind.
     */
    private com.tools.library.viewModel.question.MeasurementQuestionViewModel value;

    public OnFocusChangeListenerImpl setValue(com.tools.library.viewModel.question.MeasurementQuestionViewModel value) {
      this.value = value;
      // Returns null when value is null, so the caller can pass the result straight to
      // setOnFocusChangeListener and clear the listener.
      return value == null ? null : this;
    }

    @Override
    public void onFocusChange(android.view.View arg0, boolean arg1) {
      this.value.onFocusChange(arg0, arg1);
    }
  }

  /** The two-way half of a measurement field: typed text goes to item.setValue(text, id). */
  private class MeasurementTextListener implements androidx.databinding.InverseBindingListener {
    private final android.widget.EditText editText;
    private final int measurementId;

    MeasurementTextListener(android.widget.EditText editText, int measurementId) {
      this.editText = editText;
      // measurementId is the field's index, 0 to 5, in the edits array; it matches the index its
      // value was read from in executeBindings.
      this.measurementId = measurementId;
    }

    @Override
    public void onChange() {
      com.tools.library.viewModel.question.MeasurementQuestionViewModel item = mItem;
      if (item != null) {
        // Sends the current text together with the field's index; nothing is sent while no item is
        // set.
        item.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText), measurementId);
      }
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
