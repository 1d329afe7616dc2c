/*
 * Declares the binding for cme_item_archived: the title and subtitle text views, the bound
 * CmeArchivedNextView, and static factories. Every inflate and bind passes
 * R.layout.cme_item_archived to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so callers need only an inflater or a view.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.CmeArchivedNextView;

/**
 * Binding for cme_item_archived. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class CmeItemArchivedBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds what the subclass's setItem last stored. getItem returns it, or null before any item is
   * set.
   */
  @Bindable
  protected CmeArchivedNextView mItem;

  /**
   * The views come in already found by the subclass. The order, subtitle then title, matches their
   * slots 1 and 2 in CmeItemArchivedBindingImpl.
   */
  protected CmeItemArchivedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable CmeArchivedNextView item);

  @Nullable
  public CmeArchivedNextView getItem() {
    return mItem;
  }

  @NonNull
  public static CmeItemArchivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmeItemArchivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmeItemArchivedBinding>inflateInternal(inflater, R.layout.cme_item_archived, root, attachToRoot, component);
  }

  @NonNull
  public static CmeItemArchivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmeItemArchivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<CmeItemArchivedBinding>inflateInternal(inflater, R.layout.cme_item_archived, null, false, component);
  }

  public static CmeItemArchivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmeItemArchivedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmeItemArchivedBinding) bind(component, view, R.layout.cme_item_archived);
  }
}
