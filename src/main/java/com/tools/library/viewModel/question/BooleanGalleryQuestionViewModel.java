/*
 * Drives a yes/no gallery question shown as a toggle button, and stores the answer in the model as
 * an answer index where 1 means checked and 0 unchecked. Bound properties read and write that
 * index and notify the isChecked binding. The static binding adapter labels the toggle with the
 * model's positive and negative strings and installs a click handler. Each click flips the index
 * and tells the answer listener; when the button ends up checked, it also posts a CloseTool event
 * on the shared CloseToolSubject.
 */
package com.tools.library.viewModel.question;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.tools.library.BR;
import com.tools.library.app.rx_subjects.CloseToolSubject;
import com.tools.library.app.rx_subjects.rx_objects.CloseTool;
import com.tools.library.data.model.question.BooleanGalleryQuestionModel;
import com.tools.library.utils.StringUtil;
import com.tools.library.utils.TextLocaleUtils;
import com.tools.library.viewModel.AnswerChangedListener;

public class BooleanGalleryQuestionViewModel extends GalleryQuestionViewModel<BooleanGalleryQuestionModel> {
    public BooleanGalleryQuestionViewModel(@NonNull Context context,
                                           @NonNull BooleanGalleryQuestionModel model,
                                           @NonNull AnswerChangedListener answerChangedListener) {
        super(context, model, answerChangedListener);
    }

    @Override
    public String getId() {
        return getModel().getId();
    }

    @Bindable
    public boolean getIsChecked() {
        // Any index other than 1 reads as unchecked, so getText then shows the negative string.
        return getModel().getAnswerIndex() == 1;
    }

    public String getText() {
        return getIsChecked()
                ? getModel().getPositiveString()
                : getModel().getNegativeString();
    }

    @Override
    public boolean isHidden() {
        return getModel().isHidden();
    }

    @Override
    public void setAnswer(Double answer) {
        // Null resets the answer to unchecked; other values are truncated, so 1.9 becomes index 1
        // and 0.5 becomes 0.
        if (answer == null) {
            getModel().setAnswerIndex(0);
        } else {
            getModel().setAnswerIndex(answer.intValue());
        }
        notifyPropertyChanged(BR.isChecked);
    }

    public void setIsChecked(boolean value) {
        getModel().setAnswerIndex(value ? 1 : 0);
        notifyPropertyChanged(BR.isChecked);
    }

    @BindingAdapter({"model", "answerChangedListener"})
    public static void setOncheckedChangedListener(ToggleButton toggleButton,
                                                   final BooleanGalleryQuestionModel model,
                                                   final AnswerChangedListener answerChangedListener) {
        // Both labels pass through locale number formatting and then HTML parsing before being set
        // as the on and off texts.
        toggleButton.setTextOn(StringUtil.fromHtml(TextLocaleUtils.Companion.formatNumbersForLocale(
                model.getPositiveString())));
        toggleButton.setTextOff(StringUtil.fromHtml(TextLocaleUtils.Companion.formatNumbersForLocale(
                model.getNegativeString())));
        toggleButton.setChecked(toggleButton.isChecked());
        SegmentedQuestionViewModel.setCompoundButtonTextColor(toggleButton);
        // Data binding reruns this adapter when the model or listener changes, and
        // setOnClickListener then replaces the previous handler.
        toggleButton.setOnClickListener(view -> handleToggleClick(model, answerChangedListener, toggleButton, view));
    }

    private static void onToggleClick(BooleanGalleryQuestionModel model,
                                      AnswerChangedListener answerChangedListener,
                                      ToggleButton toggleButton, View view){
        SegmentedQuestionViewModel.setCompoundButtonTextColor((CompoundButton) view);
        // The index is toggled from its own value, not read from the button: 0 becomes 1 and any
        // other value becomes 0.
        model.setAnswerIndex(model.getAnswerIndex() == 0 ? 1 : 0);
        answerChangedListener.onAnswerChanged(model.getId());
        // CompoundButton toggles itself before its click listener runs, so this reads the new
        // state, and the event is posted only when the click turned the button on.
        if (toggleButton.isChecked()) {
            CloseTool closeTool = new CloseTool();
            CloseToolSubject.getInstance().send(closeTool);
        }
    }

    public static void handleToggleClick(BooleanGalleryQuestionModel model,
                                         AnswerChangedListener answerChangedListener,
                                         ToggleButton toggleButton, View view) {
        onToggleClick(model, answerChangedListener, toggleButton, view);
    }
}
