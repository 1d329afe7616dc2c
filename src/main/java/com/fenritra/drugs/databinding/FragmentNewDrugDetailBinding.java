/*
 * Abstract binding for fragment_new_drug_detail that exposes a ViewPager2 and a TabLayout. The
 * inflate overloads all pass R.layout.fragment_new_drug_detail to inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Those without a component use
 * DataBindingUtil.getDefaultComponent(), and a subclass fills both fields through the protected
 * constructor.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.fenritra.drugs.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_new_drug_detail. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentNewDrugDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 drugDetailPager;

  @NonNull
  public final TabLayout tabLayout;

  protected FragmentNewDrugDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 drugDetailPager, TabLayout tabLayout) {
    // Both views are only stored here, and nothing in this class links the tabs to the pager.
    super(_bindingComponent, _root, _localFieldCount);
    this.drugDetailPager = drugDetailPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentNewDrugDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the overload that inflates the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewDrugDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so the returned binding always wraps a fragment_new_drug_detail tree,
    // which is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentNewDrugDetailBinding>inflateInternal(inflater, R.layout.fragment_new_drug_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewDrugDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewDrugDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the tree detached: it has no parent and is not attached.
    return ViewDataBinding.<FragmentNewDrugDetailBinding>inflateInternal(inflater, R.layout.fragment_new_drug_detail, null, false, component);
  }

  public static FragmentNewDrugDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewDrugDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of bind is cast to this type, so the view must be the root of this
    // layout.
    return (FragmentNewDrugDetailBinding) bind(component, view, R.layout.fragment_new_drug_detail);
  }
}
