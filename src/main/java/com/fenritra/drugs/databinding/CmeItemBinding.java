/*
 * Declares the binding for cme_item and holds six views: title, subtitle, badge, newBadge,
 * inAccreditation and the badges LinearLayout. It also holds the bound CmeNextView and offers
 * factories that inflate cme_item or bind an existing view. The factories call ViewDataBinding
 * with R.layout.cme_item; those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * constructor and implements setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.CmeNextView;

/**
 * Binding for cme_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class CmeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final LinearLayout badges;

  @NonNull
  public final TextView inAccreditation;

  @NonNull
  public final TextView newBadge;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected CmeNextView mItem;

  /**
   * Parameters follow the alphabetical order of the field names, so a caller must pass views in
   * that order: badge, badges, inAccreditation, newBadge, subtitle, title.
   */
  protected CmeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badge, LinearLayout badges, TextView inAccreditation, TextView newBadge, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.badges = badges;
    this.inAccreditation = inAccreditation;
    this.newBadge = newBadge;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable CmeNextView item);

  @Nullable
  public CmeNextView getItem() {
    return mItem;
  }

  @NonNull
  public static CmeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmeItemBinding>inflateInternal(inflater, R.layout.cme_item, root, attachToRoot, component);
  }

  @NonNull
  public static CmeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to any view group.
    return ViewDataBinding.<CmeItemBinding>inflateInternal(inflater, R.layout.cme_item, null, false, component);
  }

  public static CmeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to CmeItemBinding, so a binding of another type for this view would throw
    // ClassCastException.
    return (CmeItemBinding) bind(component, view, R.layout.cme_item);
  }
}
