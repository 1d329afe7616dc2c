/*
 * Inflates or binds a RelativeLayout row holding one TextView and exposes that TextView. Both
 * inflate overloads end in bind, which is the only place that checks the view exists.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenritra.drugs.R;

public final class InstitutionSuggestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView institutionSuggestItem;

  private InstitutionSuggestItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView institutionSuggestItem) {
    this.rootView = rootView;
    this.institutionSuggestItem = institutionSuggestItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstitutionSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstitutionSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself, so attachToParent set to true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.institution_suggest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstitutionSuggestItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child fall through to the error path, whose message carries
    // the resource name of the id that was not found. rootView must be a RelativeLayout or the
    // cast fails.
    missingId: {
      id = R.id.institution_suggest_item;
      TextView institutionSuggestItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (institutionSuggestItem == null) {
        break missingId;
      }

      return new InstitutionSuggestItemBinding((RelativeLayout) rootView, institutionSuggestItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
