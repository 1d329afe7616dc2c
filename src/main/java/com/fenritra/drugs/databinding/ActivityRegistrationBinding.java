/*
 * Gives the registration screen a reference to its root LinearLayout and its one FrameLayout,
 * found by id rather than through data binding. Both inflate overloads end in bind, which checks
 * the required view and throws when it is absent.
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

public final class ActivityRegistrationBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout registrationFrameLayout;

    private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout registrationFrameLayout) {
        this.rootView = rootView;
        this.registrationFrameLayout = registrationFrameLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand afterwards, so bind always
        // gets the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_registration, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this labelled block to the throw below, with id still
        // holding the view that was looked for.
        missingId: {
            id = R.id.registrationFrameLayout;
            FrameLayout registrationFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (registrationFrameLayout == null) {
                break missingId;
            }

            // The cast needs the given view to be a LinearLayout.
            return new ActivityRegistrationBinding((LinearLayout) rootView, registrationFrameLayout);
        }
        // The message names the missing view by its resource name, for example a name ending in
        // id/registrationFrameLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
