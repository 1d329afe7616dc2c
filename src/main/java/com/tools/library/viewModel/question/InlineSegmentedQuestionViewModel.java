package com.tools.library.viewModel.question;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tools.library.data.model.question.InlineSegmentedQuestion;
import com.tools.library.viewModel.AnswerChangedListener;

/**
 * View model of an inline segmented question; it behaves as a segmented one.
 */
public class InlineSegmentedQuestionViewModel extends SegmentedQuestionViewModel {

    public InlineSegmentedQuestionViewModel(@NonNull Context context, @NonNull InlineSegmentedQuestion item,
                                            @NonNull AnswerChangedListener answerChangedListener) {
        super(context, item, answerChangedListener);
    }
}
