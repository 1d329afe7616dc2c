/*
 * Binds the activity_licenses layout with plain view binding. bind looks up a WebView and a
 * CardView by id under the given root, and inflate creates the layout and then calls bind. A
 * missing view makes bind throw a NullPointerException naming that id. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.fenritra.drugs.R;

public final class ActivityLicensesBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final WebView licensesWebview;
    @NonNull
    public final CardView mapCardView;

    private ActivityLicensesBinding(@NonNull LinearLayout linearLayout, @NonNull WebView webView, @NonNull CardView cardView) {
        this.rootView = linearLayout;
        this.licensesWebview = webView;
        this.mapCardView = cardView;
    }

    @NonNull
    public static ActivityLicensesBinding bind(@NonNull View view) {
        // Holds the id of the first required view that is missing
        int missingId = R.id.licenses_webview;
        // findChildViewById searches the children of view, so the root itself is never matched.
        // missingId is set before each lookup so that a failure reports that lookup's id.
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.licenses_webview);
        if (webView != null) {
            missingId = R.id.mapCardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.mapCardView);
            if (cardView != null) {
                return new ActivityLicensesBinding((LinearLayout) view, webView, cardView);
            }
        }
        // Reached only when a lookup returned null, and missingId then holds that id. For example,
        // it holds R.id.mapCardView when the WebView was found but the card was not.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityLicensesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLicensesBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only supplies layout params here. Attaching is done separately below, and bind
        // runs whether or not the view was attached.
        View viewInflate = layoutInflater.inflate(R.layout.activity_licenses, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
