/*
 * Declares the binding for a list row made of two parallel groups of views, suffixed 1 and 2, each
 * with a start icon, a title and a subtitle inside its own containers. A bindable
 * InteractionsSourceNextView item supplies their content. Callers get an instance from inflate or
 * bind, which resolve the interactions_source_item layout through the data binding runtime. They
 * then pass the item to setItem, and the concrete subclass turns it into view state. The views are
 * exposed as final fields so callers can reach them directly.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionsSourceNextView;

public abstract class InteractionsSourceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final ImageView startIcon1;

  @NonNull
  public final ImageView startIcon2;

  @NonNull
  public final LinearLayout substance1;

  @NonNull
  public final LinearLayout substance2;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Holds the last value passed to setItem and stays null until one is set; getItem returns it as
   * is.
   */
  @Bindable
  protected InteractionsSourceNextView mItem;

  /**
   * Receives views the subclass has already located in the inflated tree; the first three
   * arguments pass unchanged to ViewDataBinding.
   */
  public InteractionsSourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content1, LinearLayout content2, ImageView startIcon1, ImageView startIcon2,
      LinearLayout substance1, LinearLayout substance2, TextView subtitle1, TextView subtitle2,
      TextView title1, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content1 = content1;
    this.content2 = content2;
    this.startIcon1 = startIcon1;
    this.startIcon2 = startIcon2;
    this.substance1 = substance1;
    this.substance2 = substance2;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.title1 = title1;
    this.title2 = title2;
  }

  /**
   * Implementations store the item and schedule a rebind instead of writing to the views at once;
   * null is accepted and yields the subclass's empty state.
   */
  public abstract void setItem(@Nullable InteractionsSourceNextView item);

  @Nullable
  public InteractionsSourceNextView getItem() {
    return mItem;
  }

  /**
   * Uses the default component; root supplies layout params, and when attachToRoot is true the
   * inflated row is added to it.
   */
  @NonNull
  public static InteractionsSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; every inflate overload ends in one of the two
   * inflateInternal calls with the interactions_source_item layout id.
   */
  @Deprecated
  @NonNull
  public static InteractionsSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionsSourceItemBinding>inflateInternal(inflater, R.layout.interactions_source_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and gets no parent layout params.
   */
  @NonNull
  public static InteractionsSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionsSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionsSourceItemBinding>inflateInternal(inflater, R.layout.interactions_source_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from interactions_source_item, using the default component.
   */
  public static InteractionsSourceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionsSourceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from interactions_source_item, because the runtime picks
    // the implementation class by that layout id.
    return (InteractionsSourceItemBinding)bind(component, view, R.layout.interactions_source_item);
  }
}
