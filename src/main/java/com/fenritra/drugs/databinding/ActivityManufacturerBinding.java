/*
 * Holds typed references to the views of the activity_manufacturer layout: a text view, a card
 * view, a map view and a separator. inflate builds the tree without attaching it, adds it to the
 * parent if asked, and then bind finds each child by id. All four children are required, and the
 * first one that is absent stops binding with an exception naming it. The root itself must be a
 * LinearLayout, because bind casts it.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.MapView;
import com.fenritra.drugs.R;

public final class ActivityManufacturerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView manufacturerTextview;

  @NonNull
  public final CardView mapCardView;

  /**
   * A MapView does not run by itself; whoever holds this binding must forward the lifecycle calls
   * to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final View separator;

  private ActivityManufacturerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView manufacturerTextview, @NonNull CardView mapCardView,
      @NonNull MapView mapView, @NonNull View separator) {
    this.rootView = rootView;
    this.manufacturerTextview = manufacturerTextview;
    this.mapCardView = mapCardView;
    this.mapView = mapView;
    this.separator = separator;
  }

  @NonNull
  public View getRoot() {
    // Both getters return the same root object; this one returns it typed as View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root; a requested attach happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manufacturer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManufacturerBinding bind(@NonNull View rootView) {
    // Records the id under lookup, so the exception after the block names whichever view was found
    // missing first.
    int id;
    missingId: {
      id = R.id.manufacturerTextview;
      TextView manufacturerTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manufacturerTextview == null) {
        break missingId;
      }

      id = R.id.mapCardView;
      CardView mapCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mapCardView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityManufacturerBinding((LinearLayout) rootView, manufacturerTextview,
          mapCardView, mapView, separator);
    }
    // Reached only by a break; the resource name makes the message readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
