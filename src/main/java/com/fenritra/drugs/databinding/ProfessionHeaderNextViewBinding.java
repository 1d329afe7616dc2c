/*
 * Declares the data-binding base for the profession_header_next_view layout, with a bindable
 * ProfessionHeaderNextView item and static factories that inflate or bind that layout. The inflate
 * overloads that take no component pass DataBindingUtil's default component to the overloads that
 * do. Those overloads hand the layout id to inflateInternal, and bind uses the inherited bind
 * lookup in the same way. A subclass supplies setItem, which is expected to store mItem and
 * schedule a rebind; getItem only reads the field back.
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
import com.fenritra.drugs.views.nextViews.ProfessionHeaderNextView;

public abstract class ProfessionHeaderNextViewBinding extends ViewDataBinding {
  /**
   * Holds the current item for getItem and for the subclass's binding pass; it stays null until
   * setItem runs.
   */
  @Bindable
  protected ProfessionHeaderNextView mItem;

  public ProfessionHeaderNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ProfessionHeaderNextView item);

  @Nullable
  public ProfessionHeaderNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ProfessionHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns whatever the four-argument overload builds, so the default component is the only
    // difference.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfessionHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfessionHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the view detached, so the caller has to add the
    // returned root to a parent.
    return (ProfessionHeaderNextViewBinding)inflateInternal(inflater, R.layout.profession_header_next_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ProfessionHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfessionHeaderNextViewBinding)inflateInternal(inflater, R.layout.profession_header_next_view, root, attachToRoot, component);
  }

  public static ProfessionHeaderNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionHeaderNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from profession_header_next_view, since the
    // lookup is keyed by that layout id.
    return (ProfessionHeaderNextViewBinding)bind(component, view, R.layout.profession_header_next_view);
  }
}
