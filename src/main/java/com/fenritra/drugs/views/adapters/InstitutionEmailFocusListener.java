/*
 * Forwards focus changes from an institution or email input to the matching BindingAdapters
 * handler, along with the TextInputLayout, a context and a subject object. The subject is stored
 * as Object and cast at call time, so kind 0 requires an InstitutionSuggest and any other kind an
 * EmailValidation; a mismatch throws ClassCastException on the first focus change.
 */
package com.fenritra.drugs.views.adapters;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.fenritra.drugs.viewModel.EmailValidation;
import com.fenritra.drugs.viewModel.InstitutionSuggest;

public final class InstitutionEmailFocusListener implements View.OnFocusChangeListener {
    public final TextInputLayout layout;
    public final Object subject;
    public final Context context;
    public final int kind;

    public InstitutionEmailFocusListener(TextInputLayout layout, Object subject, Context context, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.subject = subject;
        this.context = context;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0: 
                BindingAdapters.onInstitutionFocusChange(layout, (InstitutionSuggest)subject, context, view, hasFocus);
                break;
            default: 
                BindingAdapters.onEmailFocusChange(layout, (EmailValidation)subject, context, view, hasFocus);
                break;
        }
    }
}
