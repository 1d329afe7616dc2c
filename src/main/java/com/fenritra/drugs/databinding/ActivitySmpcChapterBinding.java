/*
 * Abstract data binding for the layout activity_smpc_chapter. It exposes a FrameLayout container
 * and the binding of the included SmPC toolbar. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The object these return is the
 * one ViewDataBinding creates for the layout id.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class ActivitySmpcChapterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarActionbarSmpcBinding toolbarActivitySmcChapter;

  /**
   * Both view fields are set only here. _localFieldCount is the number of observed local fields
   * handed to ViewDataBinding.
   */
  public ActivitySmpcChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ToolbarActionbarSmpcBinding toolbarActivitySmcChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbarActivitySmcChapter = toolbarActivitySmcChapter;
  }

  @NonNull
  public static ActivitySmpcChapterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that have no component get the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmpcChapterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot is passed straight to the library inflater, so the root is attached only when
    // this is true and root is non-null.
    return ViewDataBinding.<ActivitySmpcChapterBinding>inflateInternal(inflater, R.layout.activity_smpc_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmpcChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmpcChapterBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Uses a null root and false, so the view is not attached and takes no layout params from a
    // parent.
    return ViewDataBinding.<ActivitySmpcChapterBinding>inflateInternal(inflater, R.layout.activity_smpc_chapter, null, false, component);
  }

  public static ActivitySmpcChapterBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmpcChapterBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view came from activity_smpc_chapter.
    return (ActivitySmpcChapterBinding)bind(component, view, R.layout.activity_smpc_chapter);
  }
}
