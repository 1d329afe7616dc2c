/*
 * Binds the fragment_parallels_info layout to typed references for its root ConstraintLayout and
 * its RecyclerView. Each static bind and inflate overload resolves a binding component, using
 * DataBindingUtil's default when none is passed. It then hands that component and the layout id to
 * ViewDataBinding's bind or inflateInternal and casts the result to this type. A concrete subclass
 * supplies the view references through the constructor and implements the rebind cycle.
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

public abstract class FragmentParallelsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout interactionDetails;

  @NonNull
  public final RecyclerView recyclerViewParallelsDetails;

  /**
   * The base constructor receives the observable-field count, and the two views are stored as
   * final fields so callers reach them directly without looking them up by id.
   */
  public FragmentParallelsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout interactionDetails, RecyclerView recyclerViewParallelsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionDetails = interactionDetails;
    this.recyclerViewParallelsDetails = recyclerViewParallelsDetails;
  }

  /**
   * Resolves the default component and delegates to the two-argument bind, which attaches to an
   * already inflated view of this layout.
   */
  public static FragmentParallelsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the inflated view is also added
   * to it.
   */
  @NonNull
  public static FragmentParallelsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParallelsInfoBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view was inflated from fragment_parallels_info, because the
    // layout id selects which binding class is built.
    return (FragmentParallelsInfoBinding)bind(component, view, R.layout.fragment_parallels_info);
  }

  @Deprecated
  @NonNull
  public static FragmentParallelsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentParallelsInfoBinding)inflateInternal(inflater, R.layout.fragment_parallels_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the four-argument overload passes null as root and false for
   * attachToRoot, so the view comes back detached.
   */
  @NonNull
  public static FragmentParallelsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParallelsInfoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (FragmentParallelsInfoBinding)inflateInternal(inflater, R.layout.fragment_parallels_info, null, false, component);
  }
}
