/*
 * Exposes the four FrameLayouts of fragment_icd10_detail as typed fields, and provides static
 * factories to inflate that layout or bind an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_icd10_detail, so
 * the instance returned is a concrete subclass that assigns the frames. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class FragmentIcd10DetailBinding extends ViewDataBinding {
  /**
   * Each FrameLayout is an empty container in the layout; this file puts nothing into any of them.
   */
  @NonNull
  public final FrameLayout frameIcd10Basic;

  @NonNull
  public final FrameLayout frameIcd10Drugs;

  @NonNull
  public final FrameLayout frameIcd10RareDisease;

  @NonNull
  public final FrameLayout frameIcd10Restrictions;

  /**
   * _localFieldCount is handed to the base class as the number of observable local fields; the
   * four frames are assigned in the order they are declared.
   */
  public FragmentIcd10DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameIcd10Basic, FrameLayout frameIcd10Drugs, FrameLayout frameIcd10RareDisease,
      FrameLayout frameIcd10Restrictions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameIcd10Basic = frameIcd10Basic;
    this.frameIcd10Drugs = frameIcd10Drugs;
    this.frameIcd10RareDisease = frameIcd10RareDisease;
    this.frameIcd10Restrictions = frameIcd10Restrictions;
  }

  @NonNull
  public static FragmentIcd10DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIcd10DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIcd10DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_icd10_detail into root; attachToRoot true needs a non-null
    // root, which then receives the inflated tree.
    return ViewDataBinding.<FragmentIcd10DetailBinding>inflateInternal(inflater, R.layout.fragment_icd10_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIcd10DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the caller adds the root itself.
    return ViewDataBinding.<FragmentIcd10DetailBinding>inflateInternal(inflater, R.layout.fragment_icd10_detail, null, false, component);
  }

  public static FragmentIcd10DetailBinding bind(@NonNull View view) {
    // The default component is passed so the base bind can resolve the binding for this layout on
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIcd10DetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for the fragment_icd10_detail layout id is cast to this type.
    return (FragmentIcd10DetailBinding)bind(component, view, R.layout.fragment_icd10_detail);
  }
}
