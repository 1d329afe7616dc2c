/*
 * Declares the data-binding base for the profession_next_view layout, which carries a bindable
 * ProfessionNextView item. Factory overloads without a component pass DataBindingUtil's default
 * component to the overloads that inflate by layout id through inflateInternal or look the binding
 * up with bind. Subclasses implement setItem; getItem returns the stored field unchanged.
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
import com.fenritra.drugs.views.nextViews.ProfessionNextView;

public abstract class ProfessionNextViewBinding extends ViewDataBinding {
  /**
   * Holds the row's item, which is null before the first setItem; the subclass reads it when it
   * binds.
   */
  @Bindable
  protected ProfessionNextView mItem;

  public ProfessionNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ProfessionNextView item);

  @Nullable
  public ProfessionNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ProfessionNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfessionNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfessionNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so placing the returned root is left to the
    // caller.
    return (ProfessionNextViewBinding)inflateInternal(inflater, R.layout.profession_next_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ProfessionNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfessionNextViewBinding)inflateInternal(inflater, R.layout.profession_next_view, root, attachToRoot, component);
  }

  public static ProfessionNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is profession_next_view, because the lookup uses
    // that layout id.
    return (ProfessionNextViewBinding)bind(component, view, R.layout.profession_next_view);
  }
}
