/*
 * Binds a yes/no question to a ToggleButton; answer index 1 means yes and any other value reads as
 * no. The binding adapter sets the on and off labels from the model's positive and negative
 * strings and installs a click listener. The listener flips the index and reports the question id.
 * The setAnswer overloads change the model from outside and notify isChecked.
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
import com.tools.library.data.model.question.YesNoQuestion;
import com.tools.library.utils.StringUtil;
import com.tools.library.utils.TextLocaleUtils;
import com.tools.library.viewModel.AnswerChangedListener;

@SuppressWarnings("unused")
public class YesNoQuestionViewModel extends AbstractQuestionViewModel<YesNoQuestion> {

    /**
     * Null resets to 0 (no) instead of clearing the answer; other values are truncated, so 1.9
     * becomes 1.
     */
    @Override
    public void setAnswer(Double answer) {
        if (answer == null) {
            getModel().setAnswerIndex(0);
        } else {
            getModel().setAnswerIndex(answer.intValue());
        }
        notifyPropertyChanged(BR.isChecked);
    }

    public void setAnswer(String answerId) {
        getModel().setAnswerId(answerId);
        notifyPropertyChanged(BR.isChecked);
    }

    public YesNoQuestionViewModel(@NonNull Context context, @NonNull YesNoQuestion item, @NonNull AnswerChangedListener answerChangedListener) {
        super(context, item, answerChangedListener);
    }

    public static void onToggleClick(YesNoQuestion item, AnswerChangedListener answerChangedListener,
                                     View view) {
        toggleAnswer(item, answerChangedListener, view);
    }

    /**
     * Only 0 flips to 1; every other index becomes 0, so 2 turns into 0. The model is changed
     * directly, and the widget switches its own checked state on the click.
     */
    private static void toggleAnswer(YesNoQuestion item, AnswerChangedListener answerChangedListener, View view) {
        SegmentedQuestionViewModel.setCompoundButtonTextColor(((CompoundButton) view));
        Integer index = item.getAnswerIndex() == 0 ? 1 : 0;
        item.setAnswerIndex(index);
        answerChangedListener.onAnswerChanged(item.getId());
    }


    /**
     * Text is passed through number localisation, then parsed as HTML, the same way as segmented
     * answer titles.
     */
    @SuppressWarnings("unused")
    @BindingAdapter({"model", "answerChangedListener"})
    public static void setOncheckedChangedListener(ToggleButton toggleButton,
                                                   final YesNoQuestion item,
                                                   AnswerChangedListener answerChangedListener) {

        toggleButton.setTextOn(StringUtil.fromHtml(TextLocaleUtils.Companion.formatNumbersForLocale(item.getPositiveString())));
        toggleButton.setTextOff(StringUtil.fromHtml(TextLocaleUtils.Companion.formatNumbersForLocale(item.getNegativeString())));
        SegmentedQuestionViewModel.setCompoundButtonTextColor(toggleButton);
        // A click listener, not a checked-change listener, so setting the checked state from the
        // binding never reports an answer.
        toggleButton.setOnClickListener(view -> onToggleClick(item, answerChangedListener, view));
    }

    /**
     * True only for index 1, which the toggle binds to for its checked state.
     */
    @Bindable
    public boolean getIsChecked() {
        return getModel().getAnswerIndex() == 1;
    }

    /**
     * Gives the label that matches the current state: the positive string when checked, the
     * negative one otherwise.
     */
    public String getText() {
        String output;
        if (getIsChecked()) {
            output = getModel().getPositiveString();
        } else {
            output = getModel().getNegativeString();
        }
        return output;
    }

}
