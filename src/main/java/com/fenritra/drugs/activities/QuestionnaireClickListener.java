/*
 * Serves two QuestionnaireActivity click handlers from one OnClickListener class, picking the
 * handler by the id given at construction.
 */
package com.fenritra.drugs.activities;

import android.view.View;

// Forwards a click to one of QuestionnaireActivity's handlers, chosen by id.
public final class QuestionnaireClickListener implements View.OnClickListener {
    public final int id;
    public final QuestionnaireActivity activity;

    public QuestionnaireClickListener(QuestionnaireActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 reaches onContinueClicked. Every other id, not just 1, goes to
        // onSecondaryClicked.
        switch (id) {
            case 0:
                QuestionnaireActivity.onContinueClicked(this.activity, view);
                return;
            default:
                QuestionnaireActivity.onSecondaryClicked(this.activity, view);
                return;
        }
    }
}
