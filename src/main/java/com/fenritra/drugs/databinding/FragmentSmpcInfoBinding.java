/*
 * Gives typed access to the fragment_smpc_info layout, namely its RecyclerView, and declares no
 * bindable variables. Callers reach the concrete subclass only through inflate or bind. Each
 * overload without a component uses DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload passes this layout id to ViewDataBinding.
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
 * Binding for fragment_smpc_info. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentSmpcInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSmpcDetails;

  /**
   * The subclass passes 0 local fields and the RecyclerView it mapped to slot 1.
   */
  protected FragmentSmpcInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewSmpcDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSmpcDetails = recyclerViewSmpcDetails;
  }

  @NonNull
  public static FragmentSmpcInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmpcInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root at most
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSmpcInfoBinding>inflateInternal(inflater, R.layout.fragment_smpc_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmpcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmpcInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the caller decides where the returned root goes.
    return ViewDataBinding.<FragmentSmpcInfoBinding>inflateInternal(inflater, R.layout.fragment_smpc_info, null, false, component);
  }

  public static FragmentSmpcInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmpcInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when view is the root of
    // fragment_smpc_info.
    return (FragmentSmpcInfoBinding) bind(component, view, R.layout.fragment_smpc_info);
  }
}
