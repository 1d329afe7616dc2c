/*
 * Gives typed access to the fragment_tab_tools layout: its RecyclerView and the nested binding of
 * an included search_view_layout, with no variables of its own. Every inflate overload without a
 * component uses DataBindingUtil's default component and delegates to the overload that takes one.
 * That overload has ViewDataBinding inflate this layout id and create the subclass. The subclass
 * supplies both fields through the constructor.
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
 * Binding for fragment_tab_tools. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentTabToolsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewTools;

  /**
   * A nested binding, not a View. The subclass keeps it in step with this one for rebinds,
   * invalidation and the lifecycle owner.
   */
  @NonNull
  public final SearchViewLayoutBinding searchViewLayout;

  /**
   * The subclass passes 1 local field, with the RecyclerView from slot 1 and the included binding
   * from slot 2.
   */
  protected FragmentTabToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewTools, SearchViewLayoutBinding searchViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewTools = recyclerViewTools;
    this.searchViewLayout = searchViewLayout;
  }

  @NonNull
  public static FragmentTabToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabToolsBinding>inflateInternal(inflater, R.layout.fragment_tab_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentTabToolsBinding>inflateInternal(inflater, R.layout.fragment_tab_tools, null, false, component);
  }

  public static FragmentTabToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_tab_tools.
    return (FragmentTabToolsBinding) bind(component, view, R.layout.fragment_tab_tools);
  }
}
