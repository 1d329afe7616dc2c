/*
 * Wraps chips_list_item: a ChipGroup and a try-again MaterialButton, both found by id, plus one
 * ChipsNextView variable. setItem is left for the Impl, which decides how the item reaches the
 * views; getItem returns the stored value. inflate and bind resolve through ViewDataBinding to the
 * Impl for this layout id.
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
import com.fenritra.drugs.newDrugDetails.views.ChipsNextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for chips_list_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ChipsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaterialButton interactionsTryAgainButton;

  @Bindable
  protected ChipsNextView mItem;

  /**
   * The views arrive already located and cast; _localFieldCount sets how many observable slots the
   * base class keeps.
   */
  protected ChipsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup chipGroup, MaterialButton interactionsTryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.interactionsTryAgainButton = interactionsTryAgainButton;
  }

  /**
   * Accepts null; the Impl decides how the item is stored and when it is applied to the views.
   */
  public abstract void setItem(@Nullable ChipsNextView item);

  /**
   * Returns the stored item, which is null until setItem is called.
   */
  @Nullable
  public ChipsNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ChipsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component applies to this binding only; the layout id selects the Impl that
   * inflateInternal builds.
   */
  @Deprecated
  @NonNull
  public static ChipsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChipsListItemBinding>inflateInternal(inflater, R.layout.chips_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChipsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChipsListItemBinding>inflateInternal(inflater, R.layout.chips_list_item, null, false, component);
  }

  /**
   * The view must be the root of an already inflated chips_list_item layout.
   */
  public static ChipsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChipsListItemBinding) bind(component, view, R.layout.chips_list_item);
  }
}
