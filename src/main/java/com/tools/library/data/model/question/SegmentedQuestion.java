/*
 * Models a single-choice question over a list of answers, with the selection held as a nullable
 * index where null means unanswered. Every way of choosing an answer (index, id, value, reset)
 * either lands on a valid index or clears it. As a result, getCurrentAnswer, getAnswerId,
 * getAnswerTitle and getValue all return null together when nothing is chosen. newInstance hands
 * the model to SegmentedQuestionViewModel, InlineSegmentedQuestion reuses all of this, and the
 * nested deserializer fills the constructor from JSON.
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
import com.tools.library.data.model.question.interfaces.IAnswerable;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.SegmentedQuestionViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * A row of side-by-side answers of which one may be picked. Without a default answer the question
 * starts unanswered (null index, null value).
 */
public class SegmentedQuestion extends AbstractQuestionModel implements IAnswerable {

    private final List<Answer> answerArray;
    private final String defaultAnswer;
    /**
     * Null or a valid position in answerArray; every assignment goes through a lookup or range
     * check, so get(answerIndex) stays in bounds.
     */
    private Integer answerIndex;

    public SegmentedQuestion(@NonNull String id, @NonNull String title, String explanation, boolean isHidden,
                             ExplanationState explanationState, @NonNull List<Answer> answerArray, String defaultAnswer,
                             List<? extends HashMap<String, ?>> visibleOn, String groupId) {
        super(id, title, explanation, isHidden, explanationState, visibleOn, groupId);
        this.answerArray = answerArray;
        this.defaultAnswer = defaultAnswer;
        // Unlike the base getAnswerIndex, an unknown default gives null here, not 0, so the
        // question starts unanswered.
        this.answerIndex = indexOf(defaultAnswer);
    }

    /**
     * Null for a null or unknown id.
     */
    private Integer indexOf(String answerId) {
        if (answerId == null) return null;
        for (int i = 0; i < answerArray.size(); i++) {
            // With duplicate ids the first one wins.
            if (answerId.equals(answerArray.get(i).getId())) return i;
        }
        return null;
    }

    @Override
    public List<Answer> getAnswerArray() {
        return answerArray;
    }

    @Override
    public Integer getAnswerIndex() {
        return answerIndex;
    }

    /**
     * An index outside the answers clears the answer.
     */
    @Override
    public void setAnswerIndex(Integer index) {
        // With three answers, 2 is kept while 3 or -1 becomes null.
        answerIndex = (index != null && index >= 0 && index < answerArray.size()) ? index : null;
    }

    /**
     * Null or an unknown id clears the answer.
     */
    public void setAnswerId(String answerId) {
        answerIndex = indexOf(answerId);
    }

    @Override
    public Answer getCurrentAnswer() {
        return answerIndex == null ? null : answerArray.get(answerIndex);
    }

    @Override
    public String getAnswerId() {
        Answer answer = getCurrentAnswer();
        return answer == null ? null : answer.getId();
    }

    @Override
    public String getAnswerTitle() {
        Answer answer = getCurrentAnswer();
        return answer == null ? null : answer.getTitle();
    }

    @Override
    public boolean isAnswered() {
        return answerIndex != null;
    }

    @Override
    public Double getValue() {
        Answer answer = getCurrentAnswer();
        return answer == null ? null : answer.getPoints();
    }

    /**
     * Picks the first answer with exactly these points; null or no match clears the answer.
     */
    @Override
    public void setValue(Double value) {
        // Cleared first, so a null value or one matching no answer leaves the question unanswered.
        answerIndex = null;
        if (value == null) return;
        for (int i = 0; i < answerArray.size(); i++) {
            // The loop returns at the first match, so with duplicate points the earlier answer is
            // the one chosen.
            if (answerArray.get(i).getPoints() == value) {
                answerIndex = i;
                return;
            }
        }
    }

    @Override
    public void reset() {
        // Looks the default id up again, so an absent or unknown default resets to unanswered.
        answerIndex = indexOf(defaultAnswer);
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        return new SegmentedQuestionViewModel(activity, this, answerChangedListener);
    }

    public static class SegmentedQuestionDeserializer implements JsonDeserializer<SegmentedQuestion> {
        @Override
        public SegmentedQuestion deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject o = json.getAsJsonObject();
            // A default id that matches no answer is still stored but yields a null index both at
            // construction and on reset.
            return new SegmentedQuestion(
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
