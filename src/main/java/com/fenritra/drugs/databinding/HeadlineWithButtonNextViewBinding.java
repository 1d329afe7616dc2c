/*
 * Declares the typed binding for the headline_with_button_next_view layout, exposing its header
 * Button and holding the bound HeadlineWithButtonNextView item. The inflate overloads create the
 * layout, and the bind overloads wrap a view already inflated from it. The overloads without a
 * component fill in the default one and delegate to those that take it, which pass this layout's
 * id to ViewDataBinding. A concrete subclass implements setItem and the rebinding of the views.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.HeadlineWithButtonNextView;

public abstract class HeadlineWithButtonNextViewBinding extends ViewDataBinding {

  /**
   * Final, assigned once in the constructor from the button the concrete binding finds in the
   * layout.
   */
  @NonNull
  public final Button headerButton;

  /**
   * Written by setItem in the concrete binding and returned by getItem; null until an item is set.
   */
  @Bindable
  protected HeadlineWithButtonNextView mItem;

  public HeadlineWithButtonNextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button headerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerButton = headerButton;
  }

  public abstract void setItem(@Nullable HeadlineWithButtonNextView item);

  public HeadlineWithButtonNextView getItem() {
    return mItem;
  }

  @NonNull
  public static HeadlineWithButtonNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadlineWithButtonNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadlineWithButtonNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout params.
    return ViewDataBinding.<HeadlineWithButtonNextViewBinding>inflateInternal(inflater, R.layout.headline_with_button_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeadlineWithButtonNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<HeadlineWithButtonNextViewBinding>inflateInternal(inflater, R.layout.headline_with_button_next_view, null, false, component);
  }

  public static HeadlineWithButtonNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadlineWithButtonNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeadlineWithButtonNextViewBinding)bind(component, view, R.layout.headline_with_button_next_view);
  }
}
