/*
 * Declares the binding for clickable_footer_next_view: it holds the footerText view and the bound
 * ClickableFooterNextView, and offers static inflate and bind factories. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with this layout's id. The object returned is therefore
 * the subclass the data binding library maps to that layout, such as
 * ClickableFooterNextViewBindingImpl.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.ClickableFooterNextView;

/**
 * Binding for clickable_footer_next_view. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ClickableFooterNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  /**
   * Written by the subclass's setItem, which also flags a rebind. getItem reads it back and
   * returns null until an item is set.
   */
  @Bindable
  protected ClickableFooterNextView mItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views arrive
   * already looked up by the subclass.
   */
  protected ClickableFooterNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
  }

  public abstract void setItem(@Nullable ClickableFooterNextView item);

  @Nullable
  public ClickableFooterNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ClickableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing getDefaultComponent() lets this overload work without an explicit component. With
    // attachToRoot false, the root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClickableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClickableFooterNextViewBinding>inflateInternal(inflater, R.layout.clickable_footer_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClickableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClickableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ClickableFooterNextViewBinding>inflateInternal(inflater, R.layout.clickable_footer_next_view, null, false, component);
  }

  public static ClickableFooterNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClickableFooterNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClickableFooterNextViewBinding) bind(component, view, R.layout.clickable_footer_next_view);
  }
}
