/*
 * Models a question answered by typing up to three right/left measurement pairs into a fixed
 * six-slot array. getValue averages the filled slots within the configured count, unless setAnswer
 * or setValue pushed a whole value in; setMeasurement drops that pushed value again, and reset
 * clears both. Hint, maximum value, decimal flag and maximum length are only stored and exposed
 * through getters for the view model that newInstance creates. The nested deserializer supplies
 * defaults for the count, decimal flag and length.
 */
package com.tools.library.data.model.question;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.MeasurementQuestionViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * Up to three measurements, each taken on the right and on the left side, stored at indexes 0–5
 * (first right, first left, second right ...). The value is the mean of the entered measurements,
 * unless one was pushed in as a whole.
 */
public class MeasurementQuestion extends AbstractQuestionModel {

    public static final int MAX_MEASUREMENTS = 3;

    /**
     * Sized for the maximum whatever numOfMeasurements is, so any index 0–5 can be stored.
     */
    private final Double[] measurements = new Double[MAX_MEASUREMENTS * 2];
    private final int numOfMeasurements;
    private final String hint;
    private final Double maxValue;
    private final boolean isDecimal;
    private final int maxLength;
    private Double answer;

    public MeasurementQuestion(@NonNull String id, @NonNull String title, String explanation, boolean isHidden,
                               ExplanationState explanationState, int numOfMeasurements, String hint, Double maxValue,
                               boolean isDecimal, int maxLength, List<? extends HashMap<String, ?>> visibleOn, String groupId) {
        super(id, title, explanation, isHidden, explanationState, visibleOn, groupId);
        // Clamped to 1–3: 0 becomes 1 and 5 becomes 3.
        this.numOfMeasurements = Math.max(1, Math.min(MAX_MEASUREMENTS, numOfMeasurements));
        this.hint = hint;
        this.maxValue = maxValue;
        this.isDecimal = isDecimal;
        this.maxLength = maxLength;
    }

    public int getNumOfMeasurements() {
        return numOfMeasurements;
    }

    public String getHint() {
        return hint;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public boolean isDecimal() {
        return isDecimal;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public Double getMeasurement(int id) {
        // No range check: an id outside 0–5 throws ArrayIndexOutOfBoundsException.
        return measurements[id];
    }

    /**
     * Entering a measurement drops a value pushed in with setAnswer.
     */
    public void setMeasurement(int id, Double value) {
        measurements[id] = value;
        answer = null;
    }

    public void setAnswer(Double answer) {
        // Leaves the measurements in place, so they count again in getValue once a later
        // setMeasurement drops this answer.
        this.answer = answer;
    }

    @Override
    public Double getValue() {
        if (answer != null) return answer;
        double sum = 0.0;
        int count = 0;
        // Only the first numOfMeasurements pairs count; with 2 measurements, slots 0–3 are read,
        // and 10, null, 12, 14 there average (10+12+14)/3 = 12.
        for (int i = 0; i < numOfMeasurements * 2; i++) {
            if (measurements[i] != null) {
                sum += measurements[i];
                count++;
            }
        }
        // Empty slots are skipped rather than counted as zero, and no filled slot at all gives
        // null.
        return count == 0 ? null : sum / count;
    }

    @Override
    public void setValue(Double value) {
        setAnswer(value);
    }

    @Override
    public void reset() {
        // Clears every slot, including any beyond the active count.
        java.util.Arrays.fill(measurements, null);
        answer = null;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        return new MeasurementQuestionViewModel(activity, this, answerChangedListener);
    }

    public static class MeasurementQuestionDeserializer implements JsonDeserializer<MeasurementQuestion> {
        @Override
        public MeasurementQuestion deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject o = json.getAsJsonObject();
            // A missing count becomes 1 below, and the constructor still clamps whatever is read.
            Integer count = DeserializeUtils.Companion.getJsonInteger("numOfMeasurements", o);
            Integer maxLength = DeserializeUtils.Companion.getJsonInteger(DeserializeUtils.MAX_LENGTH, o);
            // isDecimal is true when its key is absent and is otherwise read from JSON; a missing
            // maxLength becomes 5.
            return new MeasurementQuestion(
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.ID, o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.TITLE, o),
                    DeserializeUtils.Companion.getExplanation(o),
                    DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.IS_HIDDEN, o),
                    DeserializeUtils.Companion.getExplanationState(o),
                    count != null ? count : 1,
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.HINT, o),
                    DeserializeUtils.Companion.getJsonDouble(DeserializeUtils.MAX_VALUE, o),
                    !o.has(DeserializeUtils.IS_DECIMAL) || DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.IS_DECIMAL, o),
                    maxLength != null ? maxLength : 5,
                    DeserializeUtils.Companion.getJsonVisibleOn(o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.GROUP_ID, o));
        }
    }
}
