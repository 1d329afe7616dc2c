/*
 * Wraps an inflated fenritra_medium_widget view tree. inflate turns the layout into views and
 * hands the root to bind. bind finds each required child by id and throws a NullPointerException
 * naming the first one it cannot find. The finished object keeps the root LinearLayout plus five
 * LinearLayouts and one TextView as final fields, so callers read them directly with no further
 * lookups.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

/**
 * Holds the root LinearLayout of fenritra_medium_widget and its six required child views, so
 * callers look each one up only once here.
 */
public final class FenritraMediumWidgetBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout widgetAtcLl;

    @NonNull
    public final LinearLayout widgetIcdLl;

    @NonNull
    public final LinearLayout widgetOcrLl;

    @NonNull
    public final LinearLayout widgetSearchLl;

    @NonNull
    public final TextView widgetSearchText;

    @NonNull
    public final LinearLayout widgetToolsLl;

    private FenritraMediumWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout widgetAtcLl,
            @NonNull LinearLayout widgetIcdLl, @NonNull LinearLayout widgetOcrLl,
            @NonNull LinearLayout widgetSearchLl, @NonNull TextView widgetSearchText,
            @NonNull LinearLayout widgetToolsLl) {
        this.rootView = rootView;
        this.widgetAtcLl = widgetAtcLl;
        this.widgetIcdLl = widgetIcdLl;
        this.widgetOcrLl = widgetOcrLl;
        this.widgetSearchLl = widgetSearchLl;
        this.widgetSearchText = widgetSearchText;
        this.widgetToolsLl = widgetToolsLl;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FenritraMediumWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FenritraMediumWidgetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false and adds the root afterwards, so bind receives
        // the layout's own root rather than the parent. Passing attachToParent true with a null
        // parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fenritra_medium_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FenritraMediumWidgetBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id;
        // The labeled block lets every lookup jump to the shared error path with break. Reaching
        // the return inside means all six views were found. The checks run in this order, so the
        // error names only the first missing id.
        missingId: {
            id = R.id.widget_atc_ll;
            // findChildViewById searches under rootView. The cast throws ClassCastException if the
            // id belongs to a view of another type, rather than yielding null.
            LinearLayout widgetAtcLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (widgetAtcLl == null) {
                break missingId;
            }

            id = R.id.widget_icd_ll;
            LinearLayout widgetIcdLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (widgetIcdLl == null) {
                break missingId;
            }

            id = R.id.widget_ocr_ll;
            LinearLayout widgetOcrLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (widgetOcrLl == null) {
                break missingId;
            }

            id = R.id.widget_search_ll;
            LinearLayout widgetSearchLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (widgetSearchLl == null) {
                break missingId;
            }

            id = R.id.widgetSearchText;
            TextView widgetSearchText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (widgetSearchText == null) {
                break missingId;
            }

            id = R.id.widget_tools_ll;
            LinearLayout widgetToolsLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (widgetToolsLl == null) {
                break missingId;
            }

            // Assumes the layout's top element is a LinearLayout.
            return new FenritraMediumWidgetBinding((LinearLayout) rootView, widgetAtcLl, widgetIcdLl, widgetOcrLl,
                    widgetSearchLl, widgetSearchText, widgetToolsLl);
        }
        // Turns the id of the first view not found into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
