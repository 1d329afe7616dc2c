/*
 * Abstract binding for fragment_packagings_info, whose only view with an id is a RecyclerView held
 * in a final field. The generated subclass supplies it through the protected constructor, and
 * every inflate and bind overload goes to ViewDataBinding with R.layout.fragment_packagings_info,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for fragment_packagings_info. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentPackagingsInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewPackagingsDetails;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the Impl passes 0.
   */
  protected FragmentPackagingsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewPackagingsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPackagingsDetails = recyclerViewPackagingsDetails;
  }

  @NonNull
  public static FragmentPackagingsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackagingsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentPackagingsInfoBinding>inflateInternal(inflater, R.layout.fragment_packagings_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackagingsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackagingsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentPackagingsInfoBinding>inflateInternal(inflater, R.layout.fragment_packagings_info, null, false, component);
  }

  public static FragmentPackagingsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackagingsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the view came from
    // fragment_packagings_info.
    return (FragmentPackagingsInfoBinding) bind(component, view, R.layout.fragment_packagings_info);
  }
}
