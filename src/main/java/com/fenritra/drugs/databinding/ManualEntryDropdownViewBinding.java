/*
 * Wraps manual_entry_dropdown_view, whose root is itself the only TextView, so the holder exposes
 * the same view both as dropdownItem and as the root.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

public final class ManualEntryDropdownViewBinding {
    @NonNull
    public final TextView dropdownItem;
    @NonNull
    private final TextView rootView;

    private ManualEntryDropdownViewBinding(@NonNull TextView rootView,
            @NonNull TextView dropdownItem) {
        this.rootView = rootView;
        this.dropdownItem = dropdownItem;
    }

    @NonNull
    public static ManualEntryDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManualEntryDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.manual_entry_dropdown_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManualEntryDropdownViewBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException labelled rootView, so a null view fails
        // with that name instead of at the casts below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is needed because the root is the dropdown item itself; a root that is not a
        // TextView fails here with a ClassCastException.
        TextView dropdownItem = (TextView) rootView;

        return new ManualEntryDropdownViewBinding((TextView) rootView, dropdownItem);
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
