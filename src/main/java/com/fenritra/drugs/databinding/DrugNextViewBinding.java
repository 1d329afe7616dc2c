/*
 * Holds the subtitle and title views of the drug_next_view layout and the bindable DrugNextView
 * item, leaving setItem to the subclass, which also binds two badge views. The static inflate
 * methods inflate that layout through the data binding library, and bind wraps a view already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component to the one that takes it.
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
import com.fenritra.drugs.views.nextViews.DrugNextView;

/**
 * Binding for drug_next_view. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class DrugNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected DrugNextView mItem;

  /**
   * subtitle and title must follow the subclass's slots 1 and 2.
   */
  protected DrugNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable DrugNextView item);

  @Nullable
  public DrugNextView getItem() {
    return mItem;
  }

  /**
   * root supplies layout params; attaching happens only when attachToRoot is true.
   */
  @NonNull
  public static DrugNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrugNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrugNextViewBinding>inflateInternal(inflater, R.layout.drug_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static DrugNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrugNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root is returned without container layout params.
    return ViewDataBinding.<DrugNextViewBinding>inflateInternal(inflater, R.layout.drug_next_view, null, false, component);
  }

  public static DrugNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library build this layout's binding before the cast.
    return (DrugNextViewBinding) bind(component, view, R.layout.drug_next_view);
  }
}
