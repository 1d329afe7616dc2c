/*
 * Holds the end icon and title views of an inflated list_item_title layout, built either by
 * inflating that layout or by binding an existing view. Both inflate overloads lead to bind, which
 * looks up the two children by ID in a fixed order and throws, naming whichever one is missing
 * first.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

public final class ListItemTitleBinding {
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView title;
    @NonNull
    private final LinearLayout rootView;

    private ListItemTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView endIcon,
        @NonNull TextView title) {
        this.rootView = rootView;
        this.endIcon = endIcon;
        this.title = title;
    }

    @NonNull
    public static ListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.endIcon;
            ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind only accepts a view whose root has that
            // type; any other root type fails here with a ClassCastException, after both children
            // were already found.
            return new ListItemTitleBinding((LinearLayout) rootView, endIcon, title);
        }
        // getResourceName turns the stored integer ID into its package:type/name form, which makes
        // the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
