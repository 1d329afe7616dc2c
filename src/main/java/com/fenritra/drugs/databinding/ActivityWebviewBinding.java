/*
 * Plain view binding, without data binding, for activity_webview: it holds the root
 * ConstraintLayout, a ContentLoadingProgressBar, a WebView and the binding of an included main
 * toolbar. inflate always inflates detached and adds the root to the parent itself when asked.
 * bind then looks up each required child by id in turn, and the first id it cannot find is turned
 * into its resource name and reported in a NullPointerException.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.fenritra.drugs.R;

public final class ActivityWebviewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar horizontalProgressBar;

  @NonNull
  public final ToolbarActionbarMainBinding include;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar horizontalProgressBar,
      @NonNull ToolbarActionbarMainBinding include, @NonNull WebView webView) {
    this.rootView = rootView;
    this.horizontalProgressBar = horizontalProgressBar;
    this.include = include;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the return value, so bind gets the root and
    // not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required view that is missing
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view,
    // so the code after it knows which view to report.
    missingId: {
      id = R.id.horizontal_progress_bar;
      ContentLoadingProgressBar horizontalProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is checked for presence first and then wrapped in its own binding.
      ToolbarActionbarMainBinding binding_include = ToolbarActionbarMainBinding.bind(include);

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, horizontalProgressBar,
          binding_include, webView);
    }
    // Reached only through a break. For example, if web_view is absent, id is R.id.web_view and
    // the message ends with a name of the form package:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
