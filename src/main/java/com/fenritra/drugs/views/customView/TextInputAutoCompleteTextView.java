/*
 * Provides an auto-complete field that, when the keyboard connects, passes a hint from an
 * enclosing TextInputLayout to the input method if the field has no hint of its own.
 */
package com.fenritra.drugs.views.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class TextInputAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public TextInputAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextInputAutoCompleteTextView(Context context) {
        super(context, null);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // The hint is filled only when a connection exists and no hint was set. Only a direct
        // TextInputLayout parent is checked; any other parent leaves hintText null.
        if (connection != null && outAttrs.hintText == null) {
            ViewParent parent = this.getParent();
            if (parent instanceof TextInputLayout) {
                outAttrs.hintText = ((TextInputLayout) parent).getHint();
            }
        }
        return connection;
    }
}
