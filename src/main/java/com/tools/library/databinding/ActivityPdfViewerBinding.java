/*
 * View binding for activity_pdf_viewer: inflate loads the layout and hands its root to bind, which
 * looks up the RecyclerView and the Toolbar by id and stores them with the root. bind fails fast
 * with an exception naming the first view it cannot find, and it casts the root to LinearLayout.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tools.library.R;

/** View binding for activity_pdf_viewer. */
public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final Toolbar toolbarActionbar;

  private ActivityPdfViewerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView pdfRecyclerView, @NonNull Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.pdfRecyclerView = pdfRecyclerView;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind works on the layout's own root; when attachToParent is
    // true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labeled block with id still set to that view's id, so
    // the exception names the first one not found.
    missingId: {
      id = R.id.pdfRecyclerView;
      RecyclerView pdfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      Toolbar toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPdfViewerBinding((LinearLayout) rootView, pdfRecyclerView, toolbarActionbar);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    // getResourceName returns the full name in the form package:type/entry, which makes the
    // message point at the exact id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
