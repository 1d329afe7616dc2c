/*
 * Wraps a multiline_spinner_dropdown_item view tree. inflate builds the tree and passes its root
 * to bind. bind looks up the single CheckedTextView child and keeps it with the LinearLayout root,
 * throwing a NullPointerException that names the id if the child is absent.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

public final class MultilineSpinnerDropdownItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView spinnerItem;

    private MultilineSpinnerDropdownItemBinding(@NonNull LinearLayout rootView,
            @NonNull CheckedTextView spinnerItem) {
        this.rootView = rootView;
        this.spinnerItem = spinnerItem;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultilineSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultilineSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and attaches afterwards so bind gets the layout's own root. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.multiline_spinner_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultilineSpinnerDropdownItemBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the id belongs to a view that is not a
        // CheckedTextView.
        CheckedTextView spinnerItem = (CheckedTextView) ViewBindings.findChildViewById(rootView, R.id.spinner_item);
        if (spinnerItem == null) {
            String missingId = rootView.getResources().getResourceName(R.id.spinner_item);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Assumes the layout root is a LinearLayout; any other root type fails this cast.
        return new MultilineSpinnerDropdownItemBinding((LinearLayout) rootView, spinnerItem);
    }
}
