/*
 * Declares the views and the item variable of the ocr_icd_item layout, plus static factories that
 * inflate or bind that layout and return the binding. The inflate overloads without a component
 * and the one-argument bind pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 * Those deprecated forms do the work through ViewDataBinding. setItem is abstract;
 * OcrIcdItemBindingImpl stores the item, flags it dirty and refreshes code, title and icdVersion
 * from it.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.ocr.nextViews.OcrIcdNextView;

public abstract class OcrIcdItemBinding extends ViewDataBinding {
  /**
   * The subclass finds and casts the four views from its mapped bindings array before passing them
   * in.
   */
  public OcrIcdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, LinearLayout icdTitle, TextView icdVersion, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.icdTitle = icdTitle;
    this.icdVersion = icdVersion;
    this.title = title;
  }

  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout icdTitle;

  @NonNull
  public final TextView icdVersion;

  @NonNull
  public final TextView title;

  /**
   * Marked bindable so a change to it can be announced through notifyPropertyChanged with its
   * property id.
   */
  @Bindable
  protected OcrIcdNextView mItem;

  public abstract void setItem(@Nullable OcrIcdNextView item);

  @Nullable
  public OcrIcdNextView getItem() {
    // Returns the last item passed to setItem, or null before any item was set.
    return mItem;
  }

  @NonNull
  public static OcrIcdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OcrIcdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcrIcdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<OcrIcdItemBinding>inflateInternal(inflater, R.layout.ocr_icd_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static OcrIcdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<OcrIcdItemBinding>inflateInternal(inflater, R.layout.ocr_icd_item, root, attachToRoot, bindingComponent);
  }

  public static OcrIcdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcrIcdItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of an inflated ocr_icd_item layout; the result is cast
    // to this type.
    return (OcrIcdItemBinding)bind(bindingComponent, view, R.layout.ocr_icd_item);
  }
}
