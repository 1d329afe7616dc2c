/*
 * Base binding for the fragment_basic_drug_info layout. It exposes the root ConstraintLayout and a
 * RecyclerView as final fields and provides inflate and bind entry points that all resolve to
 * R.layout.fragment_basic_drug_info. It declares no variables, so it has neither setItem nor
 * getItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;

public abstract class FragmentBasicDrugInfoBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout interactionDetails;
  @NonNull
  public final RecyclerView recyclerViewBasicDrug;
  /**
   * The field order here must match the subclass's super call: slot 0, the root, goes to
   * interactionDetails, and slot 1 goes to recyclerViewBasicDrug.
   */
  public FragmentBasicDrugInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout interactionDetails, RecyclerView recyclerViewBasicDrug
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionDetails = interactionDetails;
    this.recyclerViewBasicDrug = recyclerViewBasicDrug;
  }

  @NonNull
  public static FragmentBasicDrugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated forms supply DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicDrugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_basic_drug_info under root, attaching only if attachToRoot is true, and
    // returns its binding typed to this class.
    return ViewDataBinding.<FragmentBasicDrugInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_drug_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicDrugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicDrugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<FragmentBasicDrugInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_drug_info, null, false, component);
  }

  public static FragmentBasicDrugInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasicDrugInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_basic_drug_info for the cast to succeed.
    return (FragmentBasicDrugInfoBinding)bind(component, view, R.layout.fragment_basic_drug_info);
  }
}
