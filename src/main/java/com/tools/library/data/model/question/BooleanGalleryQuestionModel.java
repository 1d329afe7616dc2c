/*
 * Models a gallery of images paired with a two-answer toggle, whose selected answer supplies the
 * question's value. It inherits image, height and close-title handling from GalleryQuestionModel
 * but replaces its null value with the points of the selected answer. The selection is a plain int
 * index that the setters hold at 0 or 1, and reset returns it to the index of the default answer
 * id. newInstance hands this model to BooleanGalleryQuestionViewModel, and the nested deserializer
 * maps the JSON fields onto the constructor.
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
import com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * Images with a yes/no toggle below them ("does it look like this?"). Answers as YesNoQuestion:
 * index 0 is the negative answer, 1 the positive one.
 */
public class BooleanGalleryQuestionModel extends GalleryQuestionModel implements IAnswerable {

    private final List<Answer> answerArray;
    private final String defaultAnswer;
    private int answerIndex;

    public BooleanGalleryQuestionModel(@NonNull String id, @NonNull String title, String explanation, boolean isHidden,
                                       ExplanationState explanationState, List<String> images, Integer maxHeight,
                                       String closeTitle, List<Answer> answerArray, String defaultAnswer,
                                       List<? extends HashMap<String, ?>> visibleOn, String groupId) {
        super(id, title, explanation, isHidden, explanationState, images, maxHeight, closeTitle, visibleOn, groupId);
        // A null list, or one of any size other than two, is replaced by the shared defaults, so a
        // three-answer JSON list is dropped entirely.
        this.answerArray = answerArray != null && answerArray.size() == 2 ? answerArray : YesNoQuestion.DEFAULT_ANSWERS;
        this.defaultAnswer = defaultAnswer;
        // getAnswerIndex gives 0 for a null or unknown default id, so without a default the toggle
        // starts on the negative answer.
        this.answerIndex = getAnswerIndex(this.answerArray, defaultAnswer);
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

    /**
     * Being an int, the index boxes to a non-null Integer, so callers never see an unanswered
     * state.
     */
    @Override
    public Integer getAnswerIndex() {
        return answerIndex;
    }

    @Override
    public void setAnswerIndex(Integer index) {
        // Only exactly 1 selects the positive answer; null, 2 or -1 all fall back to 0.
        answerIndex = (index != null && index == 1) ? 1 : 0;
    }

    @Override
    public Answer getCurrentAnswer() {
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
        // There is no unanswered state: the int index always selects one of the answers.
        return true;
    }

    @Override
    public Double getValue() {
        return getCurrentAnswer().getPoints();
    }

    @Override
    public void setValue(Double value) {
        // A null value short-circuits to index 0; only a match against the positive answer's
        // points can select index 1.
        answerIndex = value != null && value == answerArray.get(1).getPoints() ? 1 : 0;
    }

    @Override
    public void reset() {
        // Looks the stored default id up again, so it lands on the same index the constructor
        // chose.
        answerIndex = getAnswerIndex(answerArray, defaultAnswer);
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        return new BooleanGalleryQuestionViewModel(activity, this, answerChangedListener);
    }

    public static class BooleanGalleryQuestionDeserializer implements JsonDeserializer<BooleanGalleryQuestionModel> {
        @Override
        public BooleanGalleryQuestionModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject o = json.getAsJsonObject();
            // Where these calls yield null, the constructor chain supplies an empty image list, a
            // height of 150 and the default answers.
            return new BooleanGalleryQuestionModel(
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.ID, o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.TITLE, o),
                    DeserializeUtils.Companion.getExplanation(o),
                    DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.IS_HIDDEN, o),
                    DeserializeUtils.Companion.getExplanationState(o),
                    DeserializeUtils.Companion.getJsonStringsArray(DeserializeUtils.IMAGES, o),
                    DeserializeUtils.Companion.getJsonInteger(DeserializeUtils.MAX_HEIGHT, o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.CLOSE_TITLE, o),
                    DeserializeUtils.Companion.getJsonAnswersArray(o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.DEFAULT_ANSWER, o),
                    DeserializeUtils.Companion.getJsonVisibleOn(o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.GROUP_ID, o));
        }
    }
}
