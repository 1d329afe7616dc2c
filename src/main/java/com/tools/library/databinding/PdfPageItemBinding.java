/*
 * Wraps the pdf_page_item layout, whose root is itself a PhotoView, so callers get the image view
 * without any lookup. inflate builds the view, and bind wraps an existing one.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.tools.library.R;

public final class PdfPageItemBinding implements ViewBinding {
    @NonNull
    private final PhotoView rootView;

    @NonNull
    public final PhotoView imageView;

    private PdfPageItemBinding(@NonNull PhotoView rootView, @NonNull PhotoView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public PhotoView getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters; the view is
        // added to the parent afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.pdf_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfPageItemBinding bind(@NonNull View rootView) {
        // A null view fails at once with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView and imageView end up referring to the same PhotoView instance.
        PhotoView imageView = (PhotoView) rootView;

        return new PdfPageItemBinding((PhotoView) rootView, imageView);
    }
}
