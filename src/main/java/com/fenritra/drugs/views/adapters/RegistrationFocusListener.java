/*
 * Relays focus changes on registration inputs to BindingAdapters, passing the field's
 * TextInputLayout, the RegistrationModel, a context, the view and its focus flag; kind 0 targets
 * the username handler, and any other kind targets the MD education number handler.
 */
package com.fenritra.drugs.views.adapters;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.fenritra.drugs.data.model.RegistrationModel;

public final class RegistrationFocusListener implements View.OnFocusChangeListener {
    public final TextInputLayout layout;
    public final RegistrationModel model;
    public final Context context;
    public final int kind;

    public RegistrationFocusListener(TextInputLayout layout, RegistrationModel model, Context context, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.model = model;
        this.context = context;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        switch (kind) {
            case 0: 
                BindingAdapters.onUsernameFocusChange(layout, model, context, view, b);
                break;
            default: 
                BindingAdapters.onMdEducationNumberFocusChange(layout, model, context, view, b);
                break;
        }
    }
}
