/*
 * Combines six unrelated click handlers in one View.OnClickListener by storing three untyped
 * Object slots and casting them per kind when a click arrives. The same slot means different
 * things per kind: target is a CollapsibleView for kind 0, a CountrySelectAdapter for kind 2 and a
 * BooleanGalleryQuestionModel for the default. The slots are not checked at construction, so a
 * wrong combination fails with ClassCastException only on the first click.
 */
package com.fenritra.drugs.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fenritra.drugs.newDrugDetails.views.CollapsibleView;
import com.tools.library.data.model.item.IExpandable;
import com.tools.library.data.model.question.BooleanGalleryQuestionModel;
import com.tools.library.view.ExpandableTextView;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel;

import sections.BindingViewHolder;

public final class SwitchingClickListener implements View.OnClickListener {
    public final Object target;
    public final Object expandable;
    public final Object context;
    public final int kind;

    /**
     * General constructor; the argument order is target, expandable, kind, context, and the third
     * slot is named context even when it holds a ToggleButton or a selection listener.
     */
    public SwitchingClickListener(Object target, Object expandable, int kind, Object context) {
        this.kind = kind;
        this.target = target;
        this.expandable = expandable;
        this.context = context;
    }

    /**
     * Shortcut for kind 1, the collapsible TextView toggle, with typed parameters.
     */
    public SwitchingClickListener(TextView target, Context context, ExpandableTextView expandable) {
        this.kind = 1;
        this.target = target;
        this.context = context;
        this.expandable = expandable;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: 
                BindingAdapters.onCollapsibleViewReadMoreClick((CollapsibleView)target, (ExpandableTextView)expandable, (ToggleButton)context, it);
                break;
            case 1: 
                BindingAdapters.toggleCollapsibleText((TextView)target, (Context)context, (ExpandableTextView)expandable, it);
                break;
            case 2: 
                CountrySelectAdapter$selectCountry$1.onCountryClick((CountrySelectAdapter)target, (BindingViewHolder)expandable, (CountrySelectAdapter.OnCountrySelectedListener)context, it);
                break;
            case 3: 
                QuestionnaireSelectAdapter$selectQuestionnaire$1.onQuestionnaireClick((QuestionnaireSelectAdapter)target, (BindingViewHolder)expandable, (QuestionnaireSelectAdapter.OnQuestionnaireSelectedListener)context, it);
                break;
            case 4: 
                com.tools.library.view.BindingAdapters.onReadMoreClick((IExpandable)target, (ExpandableTextView)expandable, (ToggleButton)context, it);
                break;
            // Kind 5 and any unlisted value toggle a boolean gallery answer.
            default: 
                BooleanGalleryQuestionViewModel.handleToggleClick((BooleanGalleryQuestionModel)target, (AnswerChangedListener)expandable, (ToggleButton)context, it);
                break;
        }
    }
}
