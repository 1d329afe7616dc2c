/*
 * Holds the root LinearLayout and the add button of the drug_details_add_to_icx_view layout, plus
 * the bindable DrugDetailsAddToIcxViewModel, while the subclass decides how model changes reach
 * the views. The static inflate methods inflate that layout through the data binding library, and
 * bind wraps a view already inflated from it. Each overload without a component argument forwards
 * DataBindingUtil's default component to the one that takes it.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for drug_details_add_to_icx_view. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class DrugDetailsAddToIcxViewBinding extends ViewDataBinding {
  /**
   * The root of the layout, exposed as a field because the layout gives it an id; the subclass
   * fills it from slot 0.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton addDrugButton;

  @Bindable
  protected DrugDetailsAddToIcxViewModel mViewModel;

  /**
   * rootView and addDrugButton must come in the subclass's slot order 0 then 1.
   */
  protected DrugDetailsAddToIcxViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootView, MaterialButton addDrugButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.addDrugButton = addDrugButton;
  }

  public abstract void setViewModel(@Nullable DrugDetailsAddToIcxViewModel viewModel);

  @Nullable
  public DrugDetailsAddToIcxViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root gives layout params; the view joins it only if attachToRoot is true.
   */
  @NonNull
  public static DrugDetailsAddToIcxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrugDetailsAddToIcxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrugDetailsAddToIcxViewBinding>inflateInternal(inflater, R.layout.drug_details_add_to_icx_view, root, attachToRoot, component);
  }

  @NonNull
  public static DrugDetailsAddToIcxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrugDetailsAddToIcxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: returned detached with no container layout params.
    return ViewDataBinding.<DrugDetailsAddToIcxViewBinding>inflateInternal(inflater, R.layout.drug_details_add_to_icx_view, null, false, component);
  }

  public static DrugDetailsAddToIcxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugDetailsAddToIcxViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for this layout before the cast.
    return (DrugDetailsAddToIcxViewBinding) bind(component, view, R.layout.drug_details_add_to_icx_view);
  }
}
