/*
 * Holds only the root of the activity_atc layout, and inflate hands the freshly inflated root to
 * bind.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public final class ActivityAtcBinding {
	@NonNull private final View rootView;

	@NonNull
public static ActivityAtcBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
public static ActivityAtcBinding inflate(
		@NonNull LayoutInflater layoutInflater,
		@Nullable ViewGroup viewGroup,
		boolean createParent) {
        // Inflates without attaching so that createParent alone decides whether the root is added;
        // passing true with a null viewGroup fails at addView.
        View root = layoutInflater.inflate(R.layout.activity_atc, viewGroup, false);
        if (createParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private ActivityAtcBinding(@NonNull View view) {
        this.rootView = view;
    }

    @NonNull
    public static ActivityAtcBinding bind(@NonNull View view) {
        // Rejects a null view even though the parameter is annotated non-null, naming the root in
        // the exception message.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityAtcBinding(view);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }
}
