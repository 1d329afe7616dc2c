/*
 * Concrete binding for fragment_ocr_image_preview, a layout with no variables and no observed
 * fields. The constructor maps the inflated tree into twenty slots, with the root FrameLayout at
 * slot 0 and the nineteen views with ids at slots 1 to 19, casts each slot to its view type and
 * hands them to the superclass. After that the binding only tracks one dirty bit: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without setting any view property.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

/**
 * Binds fragment_ocr_image_preview: every view with an id is found by its id, the root by its tag.
 */
public class FragmentOcrImagePreviewBindingImpl extends FragmentOcrImagePreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot its view takes in the bindings array; a number here must agree with
    // the index cast in the private constructor, or the cast fails or a field gets the wrong view.
    sViewsWithIds.put(R.id.clear, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.errorDescription, 3);
    sViewsWithIds.put(R.id.errorState, 4);
    sViewsWithIds.put(R.id.errorTitle, 5);
    sViewsWithIds.put(R.id.feedback, 6);
    sViewsWithIds.put(R.id.firstScreen, 7);
    sViewsWithIds.put(R.id.firstScreenAnimation, 8);
    sViewsWithIds.put(R.id.imagePreview, 9);
    sViewsWithIds.put(R.id.loading, 10);
    sViewsWithIds.put(R.id.loadingText, 11);
    sViewsWithIds.put(R.id.ocrTryAgainButton, 12);
    sViewsWithIds.put(R.id.preview, 13);
    sViewsWithIds.put(R.id.previewExplanation, 14);
    sViewsWithIds.put(R.id.selectCamera, 15);
    sViewsWithIds.put(R.id.selectLibrary, 16);
    sViewsWithIds.put(R.id.uploadImageDrugs, 17);
    sViewsWithIds.put(R.id.uploadImageIc, 18);
    sViewsWithIds.put(R.id.uploadImageIcd, 19);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentOcrImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: slot 0 for the root plus the 19 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentOcrImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, since nothing in this layout is bound to data.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (com.google.android.material.button.MaterialButton) bindings[17]
        , (com.google.android.material.button.MaterialButton) bindings[18]
        , (com.google.android.material.button.MaterialButton) bindings[19]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit suffices because nothing else is tracked; during construction it replaces the
      // all-ones start value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are held, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so there is never a change to record.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is cleared; no view is updated.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
