/*
 * Abstract binding for fragment_ocr_image_preview: nineteen non-null final fields, one per view
 * with an id, covering ImageViews, TextViews, LinearLayout containers and MaterialButtons. The
 * fields are set once in the protected constructor, which the generated subclass calls with the
 * views it found while mapping the inflated tree. The static inflate and bind overloads all end in
 * ViewDataBinding with R.layout.fragment_ocr_image_preview, and the ones without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_ocr_image_preview. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentOcrImagePreviewBinding extends ViewDataBinding {
  /**
   * Fields follow the ids in alphabetical order, the same order the Impl uses for its slot numbers
   * 1 to 19.
   */
  @NonNull
  public final ImageView clear;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final LinearLayout errorState;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final LinearLayout firstScreen;

  @NonNull
  public final ImageView firstScreenAnimation;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final MaterialButton ocrTryAgainButton;

  @NonNull
  public final LinearLayout preview;

  @NonNull
  public final TextView previewExplanation;

  @NonNull
  public final MaterialButton selectCamera;

  @NonNull
  public final MaterialButton selectLibrary;

  @NonNull
  public final MaterialButton uploadImageDrugs;

  @NonNull
  public final MaterialButton uploadImageIc;

  @NonNull
  public final MaterialButton uploadImageIcd;

  /**
   * Arguments are positional: swapping two of the same type, such as two TextViews or two
   * MaterialButtons, would still compile but wire the wrong view to a field, so this order must
   * stay in step with the Impl's casts.
   */
  protected FragmentOcrImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clear, LinearLayout content, TextView errorDescription, LinearLayout errorState, TextView errorTitle, TextView feedback, LinearLayout firstScreen, ImageView firstScreenAnimation, ImageView imagePreview, LinearLayout loading, TextView loadingText, MaterialButton ocrTryAgainButton, LinearLayout preview, TextView previewExplanation, MaterialButton selectCamera, MaterialButton selectLibrary, MaterialButton uploadImageDrugs, MaterialButton uploadImageIc, MaterialButton uploadImageIcd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.content = content;
    this.errorDescription = errorDescription;
    this.errorState = errorState;
    this.errorTitle = errorTitle;
    this.feedback = feedback;
    this.firstScreen = firstScreen;
    this.firstScreenAnimation = firstScreenAnimation;
    this.imagePreview = imagePreview;
    this.loading = loading;
    this.loadingText = loadingText;
    this.ocrTryAgainButton = ocrTryAgainButton;
    this.preview = preview;
    this.previewExplanation = previewExplanation;
    this.selectCamera = selectCamera;
    this.selectLibrary = selectLibrary;
    this.uploadImageDrugs = uploadImageDrugs;
    this.uploadImageIc = uploadImageIc;
    this.uploadImageIcd = uploadImageIcd;
  }

  @NonNull
  public static FragmentOcrImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOcrImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentOcrImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_ocr_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOcrImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent() and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOcrImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentOcrImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_ocr_image_preview, null, false, component);
  }

  public static FragmentOcrImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOcrImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the view came from
    // fragment_ocr_image_preview.
    return (FragmentOcrImagePreviewBinding) bind(component, view, R.layout.fragment_ocr_image_preview);
  }
}
