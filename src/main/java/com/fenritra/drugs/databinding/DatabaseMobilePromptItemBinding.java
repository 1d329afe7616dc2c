/*
 * Binds the database_mobile_prompt_item layout to a DatabaseMobileDataPromptNextView. It exposes
 * the download button, start icon and title views as final fields, set once by the subclass
 * constructor. The bound item is kept in mItem for getItem, while setItem stays abstract so the
 * concrete class can mark dirty state and schedule a rebind. Instances come from the inflate
 * overloads, which all reach ViewDataBinding.inflateInternal with
 * R.layout.database_mobile_prompt_item, or from bind on an already inflated root. Overloads
 * without a component use the default one.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.DatabaseMobileDataPromptNextView;

public abstract class DatabaseMobilePromptItemBinding extends ViewDataBinding {
  @NonNull
  public final Button startDownloadbutton;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  /**
   * Written by the concrete setItem. Assigning it directly would not register the item or refresh
   * any view.
   */
  @Bindable
  protected DatabaseMobileDataPromptNextView mItem;

  public DatabaseMobilePromptItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button startDownloadbutton, ImageView startIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDownloadbutton = startDownloadbutton;
    this.startIcon = startIcon;
    this.title = title;
  }

  public abstract void setItem(@Nullable DatabaseMobileDataPromptNextView item);

  @Nullable
  public DatabaseMobileDataPromptNextView getItem() {
    return mItem;
  }

  @NonNull
  public static DatabaseMobilePromptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates. root and attachToRoot pass straight through to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DatabaseMobilePromptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabaseMobilePromptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatabaseMobilePromptItemBinding>inflateInternal(inflater, R.layout.database_mobile_prompt_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DatabaseMobilePromptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<DatabaseMobilePromptItemBinding>inflateInternal(inflater, R.layout.database_mobile_prompt_item, null, false, component);
  }

  public static DatabaseMobilePromptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabaseMobilePromptItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of database_mobile_prompt_item.
    return (DatabaseMobilePromptItemBinding)bind(component, view, R.layout.database_mobile_prompt_item);
  }
}
