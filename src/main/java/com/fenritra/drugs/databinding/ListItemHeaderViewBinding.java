/*
 * Base binding for list_item_header_view, exposing the root LinearLayout, a subtitle view and a
 * bindable String text. Subclasses implement setText to store the value and schedule a rebind;
 * getText returns the stored value. Static inflate and bind methods build instances. Overloads
 * without a component use DataBindingUtil's default and pass the list_item_header_view layout id.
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

public abstract class ListItemHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView subtitle;

  /**
   * The last value passed to setText, read by getText and by the subclass when it binds subtitle.
   */
  @Bindable
  protected String mText;

  public ListItemHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  /**
   * An implementation must update mText and mark the binding dirty so the subtitle is refreshed on
   * the next pass.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ListItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHeaderViewBinding>inflateInternal(inflater, R.layout.list_item_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root.
    return ViewDataBinding.<ListItemHeaderViewBinding>inflateInternal(inflater, R.layout.list_item_header_view, null, false, component);
  }

  public static ListItemHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind checks the view against the list_item_header_view layout id before the cast.
    return (ListItemHeaderViewBinding)bind(component, view, R.layout.list_item_header_view);
  }
}
