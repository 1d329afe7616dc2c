/*
 * Declares the binding for cme_course_info: the title text view, the bound CmeCourseInfoNextView,
 * and static factories that inflate the layout or bind an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.cme_course_info. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.fenritra.drugs.views.nextViews.CmeCourseInfoNextView;

/**
 * Binding for cme_course_info. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class CmeCourseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Set through CmeCourseInfoBindingImpl.setItem, which also marks the binding for a rebind.
   * Assigning the field directly would change getItem without updating the views.
   */
  @Bindable
  protected CmeCourseInfoNextView mItem;

  protected CmeCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable CmeCourseInfoNextView item);

  @Nullable
  public CmeCourseInfoNextView getItem() {
    return mItem;
  }

  @NonNull
  public static CmeCourseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmeCourseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached hierarchy. With a root and true, the
    // layout is added to that root, and the binding is still what comes back.
    return ViewDataBinding.<CmeCourseInfoBinding>inflateInternal(inflater, R.layout.cme_course_info, root, attachToRoot, component);
  }

  @NonNull
  public static CmeCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmeCourseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CmeCourseInfoBinding>inflateInternal(inflater, R.layout.cme_course_info, null, false, component);
  }

  public static CmeCourseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmeCourseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from cme_course_info, working on its existing views instead of
    // inflating new ones.
    return (CmeCourseInfoBinding) bind(component, view, R.layout.cme_course_info);
  }
}
