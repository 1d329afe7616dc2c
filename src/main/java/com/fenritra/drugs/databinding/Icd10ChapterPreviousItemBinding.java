/*
 * Declares the typed handle for the icd10_chapter_previous_item layout, mirroring the chapter row
 * but bound to a ChapterPreviousLevel. It exposes the code, icdTitle, icdVersion and title views
 * as final fields and keeps the item in a bindable field, with the abstract setItem left to the
 * concrete subclass. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which inflate or bind against this layout id.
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
import com.fenritra.drugs.data.entity.ChapterPreviousLevel;

public abstract class Icd10ChapterPreviousItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout icdTitle;

  @NonNull
  public final TextView icdVersion;

  @NonNull
  public final TextView title;

  /**
   * Last value given to setItem, read back unchanged by getItem; null until set.
   */
  @Bindable
  protected ChapterPreviousLevel mItem;

  /**
   * Takes views already located by the subclass and hands _localFieldCount to the base class,
   * which uses it to size its tracking of observable fields.
   */
  public Icd10ChapterPreviousItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView code, LinearLayout icdTitle, TextView icdVersion,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.icdTitle = icdTitle;
    this.icdVersion = icdVersion;
    this.title = title;
  }

  public abstract void setItem(@Nullable ChapterPreviousLevel item);

  @Nullable
  public ChapterPreviousLevel getItem() {
    return mItem;
  }

  @NonNull
  public static Icd10ChapterPreviousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Icd10ChapterPreviousItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static Icd10ChapterPreviousItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Icd10ChapterPreviousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates icd10_chapter_previous_item and returns the binding created for it;
    // attachToRoot takes effect only when root is non-null.
    return ViewDataBinding.<Icd10ChapterPreviousItemBinding>inflateInternal(inflater, R.layout.icd10_chapter_previous_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Icd10ChapterPreviousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Icd10ChapterPreviousItemBinding>inflateInternal(inflater, R.layout.icd10_chapter_previous_item, null, false, component);
  }

  @Deprecated
  public static Icd10ChapterPreviousItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from icd10_chapter_previous_item, since the
    // layout id decides which binding class is built.
    return (Icd10ChapterPreviousItemBinding)bind(component, view, R.layout.icd10_chapter_previous_item);
  }
}
