/*
 * Models a two-answer question whose whole state is one index into a two-element answer list, 0
 * for the negative answer and 1 for the positive. The constructor picks the answer list and sets
 * the starting index from the default answer id, and reset repeats that step. Each setter, whether
 * by index, id or value, stores 1 only on an exact match with the positive answer and 0 otherwise.
 * Id, title and points are then all read through getCurrentAnswer from that one index. The nested
 * deserializer builds the question from a Gson JsonObject, and newInstance pairs the model with
 * its view model.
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
import com.tools.library.viewModel.question.YesNoQuestionViewModel;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * A yes/no toggle. Its two answers are the negative one (index 0) and the positive one (index 1);
 * it is always answered, by default with the negative answer.
 */
public class YesNoQuestion extends AbstractQuestionModel implements IAnswerable {

    /**
     * Used when the JSON gives no answers: no scores 0, yes scores 1.
     */
    public static final List<Answer> DEFAULT_ANSWERS = Arrays.asList(
            new Answer("no", "No", 0.0, null), new Answer("yes", "Yes", 1.0, null));

    private final List<Answer> answerArray;
    private final String defaultAnswer;
    private int answerIndex;

    public YesNoQuestion(@NonNull String id, @NonNull String title, String explanation, boolean isHidden,
                         ExplanationState explanationState, List<Answer> answerArray, String defaultAnswer,
                         List<? extends HashMap<String, ?>> visibleOn, String groupId) {
        super(id, title, explanation, isHidden, explanationState, visibleOn, groupId);
        // Only a list of exactly two answers is kept, because index 1 is read as the positive
        // answer everywhere. A null, empty or three-answer list falls back to DEFAULT_ANSWERS.
        this.answerArray = answerArray != null && answerArray.size() == 2 ? answerArray : DEFAULT_ANSWERS;
        this.defaultAnswer = defaultAnswer;
        // The starting index comes from the default answer id, which is kept so that reset can
        // compute the same index again.
        this.answerIndex = getAnswerIndex(this.answerArray, defaultAnswer);
    }

    public boolean isPositive() {
        return answerIndex == 1;
    }

    public String getPositiveString() {
        return answerArray.get(1).getTitle();
    }

    public String getNegativeString() {
        return answerArray.get(0).getTitle();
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
     * 1 is the positive answer; anything else, null included, the negative one.
     */
    @Override
    public void setAnswerIndex(Integer index) {
        // For example, 1 gives the positive answer, while 2 or null give the negative one, so the
        // index never leaves the list's two slots.
        answerIndex = (index != null && index == 1) ? 1 : 0;
    }

    /**
     * Null or an unknown id gives the negative answer.
     */
    public void setAnswerId(String answerId) {
        answerIndex = answerId != null && answerId.equals(answerArray.get(1).getId()) ? 1 : 0;
    }

    @Override
    public Answer getCurrentAnswer() {
        // The index is read directly, with no bounds check, so it relies on the list having
        // exactly two entries.
        return answerArray.get(answerIndex);
    }

    @Override
    public String getAnswerId() {
        return getCurrentAnswer().getId();
    }

    @Override
    public String getAnswerTitle() {
        return getCurrentAnswer().getTitle();
    }

    @Override
    public boolean isAnswered() {
        // There is no unanswered state to report, because each setter and reset leaves an answer
        // selected.
        return true;
    }

    @Override
    public Double getValue() {
        return getCurrentAnswer().getPoints();
    }

    /**
     * The positive answer when value equals its points, else the negative one.
     */
    @Override
    public void setValue(Double value) {
        // With the default answers, a value of 1.0 selects yes, while 0.0, 0.5 or null select no.
        answerIndex = value != null && value == answerArray.get(1).getPoints() ? 1 : 0;
    }

    @Override
    public void reset() {
        // Recomputes the index from the stored default id, so it returns to the same answer the
        // constructor chose.
        answerIndex = getAnswerIndex(answerArray, defaultAnswer);
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        return new YesNoQuestionViewModel(activity, this, answerChangedListener);
    }

    public static class YesNoQuestionDeserializer implements JsonDeserializer<YesNoQuestion> {
        @Override
        public YesNoQuestion deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject o = json.getAsJsonObject();
            // The arguments follow the constructor's order. A JSON answers array of any length
            // other than two ends up as the default no/yes answers.
            return new YesNoQuestion(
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
