/*
 * Abstract binding for fragment_ocr_search_results with three view fields: a Space, an ImageView
 * and a RecyclerView. The generated subclass maps them and passes them to the protected
 * constructor, and the inflate and bind overloads go to ViewDataBinding with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenritra.drugs.R;

/**
 * Binding for fragment_ocr_search_results. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentOcrSearchResultsBinding extends ViewDataBinding {
  /**
   * The only field marked nullable, so callers should check it for null before use.
   */
  @Nullable
  public final Space bottomSpace;

  @NonNull
  public final ImageView exitOcr;

  @NonNull
  public final RecyclerView recyclerViewOcrResults;

  /**
   * The view parameters follow the Impl's slots 1 to 3 in order.
   */
  protected FragmentOcrSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, Space bottomSpace,
      ImageView exitOcr, RecyclerView recyclerViewOcrResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.exitOcr = exitOcr;
    this.recyclerViewOcrResults = recyclerViewOcrResults;
  }

  @NonNull
  public static FragmentOcrSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOcrSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentOcrSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_ocr_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOcrSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOcrSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentOcrSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_ocr_search_results, null, false, component);
  }

  public static FragmentOcrSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOcrSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the view came from
    // fragment_ocr_search_results.
    return (FragmentOcrSearchResultsBinding) bind(component, view, R.layout.fragment_ocr_search_results);
  }
}
