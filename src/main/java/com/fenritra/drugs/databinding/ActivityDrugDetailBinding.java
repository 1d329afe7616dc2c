/*
 * Gives typed access to the activity_drug_detail layout, a LinearLayout root holding a FrameLayout
 * with id container2. inflate creates the root and passes it to bind. bind looks up the container
 * among the root's children and builds the binding, so both inflate paths end in the same checks.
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

public final class ActivityDrugDetailBinding {
	@NonNull private final LinearLayout rootView;
	@NonNull public final FrameLayout container2;

    @NonNull
    public View getRoot() {
    	return getRootLayout();
    }

    @NonNull public LinearLayout getRootLayout() {
        return rootView;
    }

	@NonNull
public static ActivityDrugDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
public static ActivityDrugDetailBinding inflate(
		@NonNull LayoutInflater layoutInflater,
		@Nullable ViewGroup viewGroup,
		boolean createParent) {
        View root = layoutInflater.inflate(R.layout.activity_drug_detail, viewGroup, false);
        // createParent true needs a non-null viewGroup; the single-argument inflate passes null
        // and false.
        if (createParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private ActivityDrugDetailBinding(
		@NonNull LinearLayout rootView,
		@NonNull FrameLayout container2) {
        this.rootView = rootView;
        this.container2 = container2;
    }

    @NonNull
    public static ActivityDrugDetailBinding bind(@NonNull View view) {
        int id;
         
         // first field: container2
         id = R.id.container2;
         // An absent container2 fails here with the id's resource name, rather than leaving a null
         // field to fail later.
         FrameLayout container2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
         if (container2 == null) {
             String missingId = view.getResources().getResourceName(id);
             throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         }

        // The root is cast without a check, so a view that is not a LinearLayout throws
        // ClassCastException here.
        return new ActivityDrugDetailBinding(
           (LinearLayout) view,         container2
        );
    }
}
