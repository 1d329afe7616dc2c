/*
 * Declares the binding for the scrollable footer layout, which exposes no view fields and carries
 * only the item variable. The non-deprecated inflate and bind overloads forward to the deprecated
 * ones with the default binding component, and those build the concrete binding through
 * ViewDataBinding from the scrollable_footer_next_view layout. setItem is abstract, so storing the
 * item and queuing a rebind happen in the subclass.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView;

public abstract class ScrollableFooterNextViewBinding extends ViewDataBinding {
  /**
   * The footer's item, written only by the subclass's setItem and read back by getItem.
   */
  @Bindable
  protected ScrollableFooterNextView mItem;

  /**
   * Only the component, root and local field count are kept, since the layout has no named views.
   */
  public ScrollableFooterNextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(ScrollableFooterNextView item);

  public ScrollableFooterNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ScrollableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ScrollableFooterNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for scrollable_footer_next_view; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<ScrollableFooterNextViewBinding>inflateInternal(inflater, R.layout.scrollable_footer_next_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScrollableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScrollableFooterNextViewBinding>inflateInternal(inflater, R.layout.scrollable_footer_next_view, null, false, component);
  }

  @Deprecated
  public static ScrollableFooterNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from scrollable_footer_next_view.
    return (ScrollableFooterNextViewBinding)bind(component, view, R.layout.scrollable_footer_next_view);
  }
}
