/*
 * Models a segmented question whose answer handling comes entirely from SegmentedQuestion; only
 * the view model differs. newInstance returns an InlineSegmentedQuestionViewModel, and the nested
 * deserializer reads the same JSON keys as SegmentedQuestion's.
 */
package com.tools.library.data.model.question;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tools.library.data.model.item.Answer;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * A segmented question laid out on the title's line.
 */
public class InlineSegmentedQuestion extends SegmentedQuestion {

    public InlineSegmentedQuestion(@NonNull String id, @NonNull String title, String explanation, boolean isHidden,
                                   ExplanationState explanationState, @NonNull List<Answer> answerArray, String defaultAnswer,
                                   List<? extends HashMap<String, ?>> visibleOn, String groupId) {
        // All answer state, including the start index taken from defaultAnswer, lives in
        // SegmentedQuestion.
        super(id, title, explanation, isHidden, explanationState, answerArray, defaultAnswer, visibleOn, groupId);
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        // This override is the only behaviour that sets the class apart from SegmentedQuestion.
        return new InlineSegmentedQuestionViewModel(activity, this, answerChangedListener);
    }

    /**
     * The fields read match SegmentedQuestionDeserializer's, so one JSON object loads into either
     * class; the deserializer used decides which view model the question gets.
     */
    public static class InlineSegmentedQuestionDeserializer implements JsonDeserializer<InlineSegmentedQuestion> {
        @Override
        public InlineSegmentedQuestion deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject o = json.getAsJsonObject();
            // The answers list feeds SegmentedQuestion's index lookups; a default id that names no
            // answer leaves the question unanswered.
            return new InlineSegmentedQuestion(
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.ID, o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.TITLE, o),
                    DeserializeUtils.Companion.getExplanation(o),
                    DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.IS_HIDDEN, o),
                    DeserializeUtils.Companion.getExplanationState(o),
                    DeserializeUtils.Companion.getJsonAnswersArray(o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.DEFAULT_ANSWER, o),
                    DeserializeUtils.Companion.getJsonVisibleOn(o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.GROUP_ID, o));
        }
    }
}
