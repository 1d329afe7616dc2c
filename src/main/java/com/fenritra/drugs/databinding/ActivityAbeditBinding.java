/*
 * Declares the typed binding for layout activity_abedit, which has no variables: it exposes the
 * RecyclerView and the included toolbar's binding as fields. The static inflate and bind overloads
 * pass the layout id to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenritra.drugs.R;

/**
 * Binding for activity_abedit. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ActivityAbeditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewViewABItems;

  /**
   * This is the included layout's own binding object, not a View; its getRoot() gives the toolbar
   * view.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarAbEdit;

  protected ActivityAbeditBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewViewABItems, ToolbarActionbarMainBinding toolbarAbEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewViewABItems = recyclerViewViewABItems;
    this.toolbarAbEdit = toolbarAbEdit;
  }

  @NonNull
  public static ActivityAbeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns the concrete subclass cast to this type.
    return ViewDataBinding.<ActivityAbeditBinding>inflateInternal(inflater, R.layout.activity_abedit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAbeditBinding>inflateInternal(inflater, R.layout.activity_abedit, null, false, component);
  }

  public static ActivityAbeditBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_abedit instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbeditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAbeditBinding) bind(component, view, R.layout.activity_abedit);
  }
}
