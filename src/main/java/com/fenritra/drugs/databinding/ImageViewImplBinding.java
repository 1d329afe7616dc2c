/*
 * Binds the image_view_impl layout, a LinearLayout root that contains an ImageView with id
 * imageViewImpl. inflate creates the views and passes the root to bind. bind looks the image view
 * up by id and throws a NullPointerException that names the id when the view is absent.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public final class ImageViewImplBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewImpl;

  private ImageViewImplBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewImpl) {
    this.rootView = rootView;
    this.imageViewImpl = imageViewImpl;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ImageViewImplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewImplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from the parent. When
    // attaching is asked for, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.image_view_impl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewImplBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path, while a
    // successful lookup returns early.
    missingId: {
      id = R.id.imageViewImpl;
      ImageView imageViewImpl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewImpl == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ImageViewImplBinding((LinearLayout) rootView, imageViewImpl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
