/*
 * Gives typed access to search_view_layout through eight public final views, among them an
 * AppBarLayout, a toolbar ConstraintLayout with a title TextView, a MainSearchView, a search
 * button, and settings and search-action icons. It also holds a bindable title string whose setter
 * a subclass supplies. The static inflate and bind methods supply the default binding component
 * when none is given and forward to ViewDataBinding, which inflates the layout or attaches to an
 * existing view.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.fenritra.drugs.views.customView.MainSearchView;

public abstract class SearchViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ImageView searchActionIcon;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final MainSearchView searchView;

  @NonNull
  public final AppBarLayout searchViewLayout;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds the title that getTitle returns; it stays null until a subclass's setTitle stores a
   * value.
   */
  @Bindable
  protected String mTitle;

  public SearchViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSearch, ImageView searchActionIcon, LinearLayout searchBar,
      MainSearchView searchView, AppBarLayout searchViewLayout, ImageView settingsIcon,
      ConstraintLayout toolbarLayout, TextView toolbarTitle) {
    // All eight views must already be located; the constructor only stores them after the base
    // class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.searchActionIcon = searchActionIcon;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.searchViewLayout = searchViewLayout;
    this.settingsIcon = settingsIcon;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * getTitle reflects a new value only if the subclass's setter stores it in mTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result must be attached by the caller before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchViewLayoutBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixed here decides what is inflated; root and attachToRoot follow
    // LayoutInflater's rules.
    return ViewDataBinding.<SearchViewLayoutBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.search_view_layout, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<SearchViewLayoutBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.search_view_layout, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchViewLayoutBinding bind(@NonNull View view, Object component) {
    // bind looks the binding up by this layout's id, and the result is cast to this type.
    return (SearchViewLayoutBinding)bind(component, view, com.fenritra.drugs.R.layout.search_view_layout);
  }
}
