package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenritra.drugs.R;

/**
 * A view binding class for the selectable_answer_item.xml layout file.
 * This class provides easy access to the views in the layout.
 * The constructor of this class takes in the root LinearLayout and the
 * child views and keeps references to them; the root can be accessed
 * using the getRoot() method.
 */
public final class SelectableAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  /**
   * Public final field that holds a reference to an ImageView object 
   * with an id of selectable_answer_start_icon.
   */
  public final ImageView selectableAnswerStartIcon;

  @NonNull
  /**
   * A final TextView object to hold a reference to the 
   * selectable_answer_title view inside the layout file.
   */
  public final TextView selectableAnswerTitle;

  @NonNull
  /**
   * This code declares a public final field called 
   * selectedAnswerCheck which is an ImageView object. 
   * It will be used to access and manipulate the views 
   * in the layout.
   */
  public final ImageView selectedAnswerCheck;

  private SelectableAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectableAnswerStartIcon, @NonNull TextView selectableAnswerTitle,
      @NonNull ImageView selectedAnswerCheck) {
    this.rootView = rootView;
    this.selectableAnswerStartIcon = selectableAnswerStartIcon;
    this.selectableAnswerTitle = selectableAnswerTitle;
    this.selectedAnswerCheck = selectedAnswerCheck;
  }

  @Override
  @NonNull
  /**
   * A method that returns a LinearLayout object,
   * which is the root view of the layout file.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout params.
    // The view is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.selectable_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  /**
   * A static method that binds the root view and 
   * initializes the SelectableAnswerItemBinding object.
   */
  public static SelectableAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On the first absent view, the block is left with
    // id naming that view, and the exception reports it.
    missingId: {
      id = R.id.selectable_answer_start_icon;
      ImageView selectableAnswerStartIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectableAnswerStartIcon == null) {
        break missingId;
      }

      id = R.id.selectable_answer_title;
      TextView selectableAnswerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectableAnswerTitle == null) {
        break missingId;
      }

      id = R.id.selectedAnswerCheck;
      ImageView selectedAnswerCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedAnswerCheck == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new SelectableAnswerItemBinding((LinearLayout) rootView, selectableAnswerStartIcon,
          selectableAnswerTitle, selectedAnswerCheck);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
