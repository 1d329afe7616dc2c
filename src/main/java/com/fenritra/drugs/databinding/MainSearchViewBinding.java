/*
 * Holds the search bar views of main_search_view: the back and close buttons, the clear and search
 * icons, the constraint layout around them and the ClearFocusEditText text entry. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent only when asked, and
 * pass it to bind. bind finds all six children by ID in a fixed order and returns the holder only
 * if each one exists; otherwise it throws with the resource name of the first missing child.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.ClearFocusEditText;

public final class MainSearchViewBinding {
    @NonNull
    public final LinearLayout backButton;
    @NonNull
    public final ImageView clearSearchText;
    @NonNull
    public final LinearLayout closeIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ConstraintLayout searchViewConstraintLayout;
    @NonNull
    public final ClearFocusEditText searchViewTextEntry;
    @NonNull
    private final LinearLayout rootView;

    private MainSearchViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backButton,
            @NonNull ImageView clearSearchText, @NonNull LinearLayout closeIcon,
            @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchViewConstraintLayout,
            @NonNull ClearFocusEditText searchViewTextEntry) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clearSearchText = clearSearchText;
        this.closeIcon = closeIcon;
        this.searchIcon = searchIcon;
        this.searchViewConstraintLayout = searchViewConstraintLayout;
        this.searchViewTextEntry = searchViewTextEntry;
    }

    @NonNull
    public static MainSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainSearchViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_search_view, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainSearchViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this block leaves id
        // at the view that failed. For example, if clearSearchText is absent, the search stops
        // there and the message names clearSearchText, not any later view.
        missingId: {
            id = R.id.backButton;
            LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.clearSearchText;
            ImageView clearSearchText = ViewBindings.findChildViewById(rootView, id);
            if (clearSearchText == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            LinearLayout closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.searchViewConstraintLayout;
            ConstraintLayout searchViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchViewConstraintLayout == null) {
                break missingId;
            }

            id = R.id.searchViewTextEntry;
            // The lookup returns the type of the variable it is assigned to, so a view with this
            // ID that is not a ClearFocusEditText fails with a ClassCastException instead of the
            // missing-view error.
            ClearFocusEditText searchViewTextEntry = ViewBindings.findChildViewById(rootView, id);
            if (searchViewTextEntry == null) {
                break missingId;
            }

            return new MainSearchViewBinding((LinearLayout) rootView, backButton, clearSearchText,
                    closeIcon, searchIcon, searchViewConstraintLayout, searchViewTextEntry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
