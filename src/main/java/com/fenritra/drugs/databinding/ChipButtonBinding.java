/*
 * Wraps chip_button, a layout whose root is the Chip itself, and exposes that Chip as a field. No
 * variables are declared, so the binding gives typed access to the chip and nothing more. inflate
 * and bind reach the Impl by layout id.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.google.android.material.chip.Chip;

/**
 * Binding for chip_button. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ChipButtonBinding extends ViewDataBinding {
  /**
   * The same view as the binding's root, since the Impl takes it from slot 0.
   */
  @NonNull
  public final Chip chip;

  protected ChipButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  /**
   * The default component is filled in here; with attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ChipButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChipButtonBinding>inflateInternal(inflater, R.layout.chip_button, root, attachToRoot, component);
  }

  @NonNull
  public static ChipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the component applies to this binding only.
   */
  @Deprecated
  @NonNull
  public static ChipButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChipButtonBinding>inflateInternal(inflater, R.layout.chip_button, null, false, component);
  }

  /**
   * The view must be a chip inflated from chip_button.
   */
  public static ChipButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChipButtonBinding) bind(component, view, R.layout.chip_button);
  }
}
