/*
 * Gives typed access to the activity_drug_list_paginated layout, whose LinearLayout root holds a
 * FrameLayout with id container. Both inflate overloads inflate the root detached, optionally add
 * it to the given parent, then call bind. bind locates container below the root and throws if it
 * is absent.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public final class ActivityDrugListPaginatedBinding {
	@NonNull private final LinearLayout rootView;
	@NonNull public final FrameLayout container;

    @NonNull
    public View getRoot() {
    	return getRootLayout();
    }

    @NonNull public LinearLayout getRootLayout() {
        return rootView;
    }

	@NonNull
public static ActivityDrugListPaginatedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
public static ActivityDrugListPaginatedBinding inflate(
		@NonNull LayoutInflater layoutInflater,
		@Nullable ViewGroup viewGroup,
		boolean createParent) {
        // Inflating with attachToRoot false uses the parent only for layout params, leaving the
        // add below to createParent.
        View root = layoutInflater.inflate(R.layout.activity_drug_list_paginated, viewGroup, false);
        if (createParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private ActivityDrugListPaginatedBinding(
		@NonNull LinearLayout rootView,
		@NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static ActivityDrugListPaginatedBinding bind(@NonNull View view) {
        int id;
         
         // first field: container
         id = R.id.container;
         // findChildViewById searches the root's children and their descendants for the id; null
         // means the layout lacks this view.
         FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
         if (container == null) {
             String missingId = view.getResources().getResourceName(id);
             throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         }

        // The root must itself be a LinearLayout, or this cast throws.
        return new ActivityDrugListPaginatedBinding(
           (LinearLayout) view,         container
        );
    }
}
