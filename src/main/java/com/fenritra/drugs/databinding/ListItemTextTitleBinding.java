/*
 * Wraps one inflated list_item_text_title layout and keeps direct references to its clickable
 * icon, subtitle and title views, so callers do not look them up again. A caller either inflates
 * the layout through an inflate overload, and both overloads end in bind, or passes an already
 * inflated view straight to bind. bind looks up each required child by ID and either builds the
 * holder or throws with the name of the first ID it could not find.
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

public final class ListItemTextTitleBinding {
    @NonNull
    public final ImageView clickableIcon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    private final LinearLayout rootView;

    private ListItemTextTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView clickableIcon,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.clickableIcon = clickableIcon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static ListItemTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTextTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false, even when a parent is given, so that bind
        // always receives the inflated root and not the parent that an attaching inflate would
        // return; the parent still supplies layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.list_item_text_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTextTitleBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to one shared error path. id always holds
        // the ID tried last, so the message names the first missing view: if clickableIcon and
        // subtitle are found but title is not, the message reports title.
        missingId: {
            id = R.id.clickableIcon;
            ImageView clickableIcon = ViewBindings.findChildViewById(rootView, id);
            if (clickableIcon == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ListItemTextTitleBinding((LinearLayout) rootView, clickableIcon, subtitle,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
