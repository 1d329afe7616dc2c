/*
 * Holds direct references to the root of the ocr_select_sheet layout and to its camera and gallery
 * LinearLayouts, using view binding with no bound variables. inflate creates the layout and hands
 * its root to bind. bind looks up each child by id and fails at once with the missing view's
 * resource name if one is absent.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenritra.drugs.R;

/**
 * A view binding class for the layout: {@code R.layout.ocr_select_sheet}.
 */
public final class OcrSelectSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout camera;

    @NonNull
    public final LinearLayout gallery;

    private OcrSelectSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout camera,
            @NonNull LinearLayout gallery) {
        this.rootView = rootView;
        this.camera = camera;
        this.gallery = gallery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OcrSelectSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OcrSelectSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false takes layout parameters from parent but leaves
        // attaching to the explicit addView below, so the returned root is the layout's own root.
        View root = inflater.inflate(R.layout.ocr_select_sheet, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OcrSelectSheetBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, so a missing one can be reported
        int id;
        missingId: {
            id = R.id.camera;
            // findChildViewById searches the descendants of rootView; a null result means the
            // layout has no view with this id.
            LinearLayout camera = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.gallery;
            LinearLayout gallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (gallery == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new OcrSelectSheetBinding((LinearLayout) rootView, camera, gallery);
        }
        // Turns the last id tried into a readable resource name for the error; if the first lookup
        // failed, that is the camera id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
