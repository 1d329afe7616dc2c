/*
 * Models a row linking to another tool, holding the link settings read from JSON and the state
 * copied back from the linked tool. setToolState stores the linked tool's model and takes its
 * score as this question's value. It also copies the score text, result id and activity level from
 * the result bar, plus either the bar's title (into the explanation) or its result rows, depending
 * on the presentation mode. setValue can also set the value directly and formats it into the score
 * text, while reset drops all returned state and restores the explanation the title modes
 * overwrote. The nested deserializer filters updateQuestions down to numeric entries before
 * building the model.
 */
package com.tools.library.data.model.question;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tools.library.data.model.ResultBarModel;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.data.model.item.Result;
import com.tools.library.data.model.tool.AbstractToolModel;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.utils.Formatters;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A row that opens another tool (a subtool). When the subtool is saved its state comes back here:
 * its score becomes this question's value, and depending on the presentation mode its score, its
 * result title or its result rows are shown in the row.
 */
public class ToolLinkQuestion extends AbstractQuestionModel {

    /**
     * Chooses what the row shows of the linked tool; only TITLE, SCORE_AND_TITLE and TABLE change
     * what setToolState and reset do here.
     */
    public enum ScorePresentation {
        NONE,
        SCORE,
        TITLE,
        SCORE_AND_TITLE,
        TABLE;

        /**
         * "scoreAndTitle", "SCORE_AND_TITLE" and "score_and_title" all give SCORE_AND_TITLE; null
         * or an unknown name gives NONE.
         */
        public static ScorePresentation fromString(String value) {
            if (value == null) return NONE;
            // The regex puts an underscore between a lowercase and an uppercase letter before
            // uppercasing, so "scoreAndTitle" becomes "score_And_Title" and then
            // "SCORE_AND_TITLE", while "SCOREAndTitle" becomes "SCOREAND_TITLE" and falls through
            // to NONE. Locale.ROOT keeps the uppercasing independent of the device language.
            String normalized = value.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(Locale.ROOT);
            for (ScorePresentation mode : values()) {
                if (mode.name().equals(normalized)) return mode;
            }
            return NONE;
        }
    }

    private final String linkedToolID;
    private final String linkedToolAbbreviatedTitle;
    private final String icon;
    private final ScorePresentation scorePresentationMode;
    private final boolean saveToolState;
    private final boolean hasSaveButton;
    private final HashMap<String, Double> updateQuestions;

    private String subtoolCalledFrom = "";
    private AbstractToolModel toolState;
    private Double value;
    private String linkedScore;
    private String linkedActivityLevel;
    private String resultBarAnswerID;
    private List<Result> linkedTableItems;
    /**
     * The JSON explanation, kept so reset can undo the setExplanation calls made in the title
     * modes.
     */
    private final String originalExplanation;

    public ToolLinkQuestion(@NonNull String id, @NonNull String title, String explanation, boolean isHidden,
                            ExplanationState explanationState, @NonNull String linkedToolID,
                            String linkedToolAbbreviatedTitle, String icon, ScorePresentation scorePresentationMode,
                            boolean saveToolState, boolean hasSaveButton, HashMap<String, Double> updateQuestions,
                            List<? extends HashMap<String, ?>> visibleOn, String groupId) {
        super(id, title, explanation, isHidden, explanationState, visibleOn, groupId);
        this.linkedToolID = linkedToolID;
        // Falls back to the full title when no abbreviation is given.
        this.linkedToolAbbreviatedTitle = linkedToolAbbreviatedTitle != null ? linkedToolAbbreviatedTitle : title;
        this.icon = icon;
        // Never null afterwards, so the switch in setToolState cannot hit a null enum.
        this.scorePresentationMode = scorePresentationMode != null ? scorePresentationMode : ScorePresentation.NONE;
        this.saveToolState = saveToolState;
        this.hasSaveButton = hasSaveButton;
        this.updateQuestions = updateQuestions;
        this.originalExplanation = explanation;
    }

    public String getLinkedToolID() {
        return linkedToolID;
    }

    public String getLinkedToolAbbreviatedTitle() {
        return linkedToolAbbreviatedTitle;
    }

    public String getIcon() {
        return icon;
    }

    public ScorePresentation getScorePresentationMode() {
        return scorePresentationMode;
    }

    /**
     * Whether the subtool's state is brought back to this question when it is saved.
     */
    public boolean canReturnResult() {
        return saveToolState;
    }

    public boolean hasSaveButton() {
        return hasSaveButton;
    }

    /**
     * Whether values are pushed into the subtool's questions when it opens.
     */
    public boolean canPushResult() {
        // An empty map counts the same as none, as with updateQuestions whose entries were all
        // non-numeric.
        return updateQuestions != null && !updateQuestions.isEmpty();
    }

    /**
     * Question id of the subtool to the value it gets.
     */
    public Map<String, Double> getUpdateQuestions() {
        return updateQuestions;
    }

    public String getSubtoolCalledFrom() {
        return subtoolCalledFrom;
    }

    public void setSubtoolCalledFrom(String subtoolCalledFrom) {
        this.subtoolCalledFrom = subtoolCalledFrom;
    }

    public AbstractToolModel getToolState() {
        return toolState;
    }

    /**
     * Keeps the subtool's model and copies what its result bar shows: score, result id, colour,
     * title (in the title modes) and rows (in TABLE mode). The subtool's score becomes the value.
     */
    public void setToolState(AbstractToolModel toolState, ResultBarModel resultBarModel) {
        this.toolState = toolState;
        // The value follows the tool model even when resultBarModel is null, and a null tool
        // clears it.
        this.value = toolState != null ? toolState.getScore() : null;
        // Without a result bar, the score text, result id, activity level, explanation and rows
        // keep whatever they held before.
        if (resultBarModel != null) {
            linkedScore = resultBarModel.getScore();
            resultBarAnswerID = resultBarModel.getId();
            linkedActivityLevel = resultBarModel.getActivityLevel();
            switch (scorePresentationMode) {
                case TITLE:
                case SCORE_AND_TITLE:
                    // Overwrites the explanation with the result title; reset restores it from
                    // originalExplanation in these same two modes.
                    setExplanation(resultBarModel.getTitle());
                    break;
                case TABLE:
                    // Copies the rows into a new list, so later changes to the result bar's list
                    // do not alter linkedTableItems.
                    linkedTableItems = new ArrayList<>(resultBarModel.getResults());
                    break;
                // NONE and SCORE take only the score, id and activity level copied above.
                default:
                    break;
            }
        }
    }

    public String getLinkedScore() {
        return linkedScore;
    }

    public void setLinkedScore(String linkedScore) {
        this.linkedScore = linkedScore;
    }

    public String getLinkedActivityLevel() {
        return linkedActivityLevel;
    }

    /**
     * Id of the subtool's result shown by its result bar; null before the subtool was saved.
     */
    public String getResultBarAnswerID() {
        return resultBarAnswerID;
    }

    public void setResultBarAnswerID(String resultBarAnswerID) {
        this.resultBarAnswerID = resultBarAnswerID;
    }

    public List<Result> getLinkedTableItems() {
        return linkedTableItems;
    }

    @Override
    public Double getValue() {
        return value;
    }

    @Override
    public void setValue(Double value) {
        this.value = value;
        // Keeps the score text in step with the value, and a null value clears it; toolState and
        // the result id are left as they were.
        linkedScore = value != null ? Formatters.Companion.formatDecimal(value) : null;
    }

    /**
     * Forgets what the subtool brought back.
     */
    @Override
    public void reset() {
        toolState = null;
        value = null;
        linkedScore = null;
        linkedActivityLevel = null;
        resultBarAnswerID = null;
        linkedTableItems = null;
        // Only the title modes wrote over the explanation, so only they restore it;
        // subtoolCalledFrom is not cleared.
        if (scorePresentationMode == ScorePresentation.TITLE
                || scorePresentationMode == ScorePresentation.SCORE_AND_TITLE) {
            setExplanation(originalExplanation);
        }
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        return new ToolLinkQuestionViewModel(activity, this, answerChangedListener);
    }

    public static class ToolLinkTextQuestionDeserializer implements JsonDeserializer<ToolLinkQuestion> {
        @Override
        public ToolLinkQuestion deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject o = json.getAsJsonObject();
            // Stays null when getJsonHashmap returns null, which canPushResult treats as nothing
            // to push.
            HashMap<String, Double> updateQuestions = null;
            HashMap<String, Object> raw = DeserializeUtils.Companion.getJsonHashmap("updateQuestions", o);
            if (raw != null) {
                updateQuestions = new HashMap<>();
                for (Map.Entry<String, Object> e : raw.entrySet()) {
                    // Only entries whose value is a Number are kept, converted with doubleValue; a
                    // map with none of them ends up empty, which canPushResult also treats as no
                    // push.
                    if (e.getValue() instanceof Number) {
                        updateQuestions.put(e.getKey(), ((Number) e.getValue()).doubleValue());
                    }
                }
            }
            // fromString turns a null or unrecognised mode name into NONE, and the constructor
            // then fills a null abbreviated title from the title.
            return new ToolLinkQuestion(
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.ID, o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.TITLE, o),
                    DeserializeUtils.Companion.getExplanation(o),
                    DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.IS_HIDDEN, o),
                    DeserializeUtils.Companion.getExplanationState(o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.TOOL_ID, o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.TOOL_ABBREVIATED_TITLE, o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.ICON, o),
                    ScorePresentation.fromString(DeserializeUtils.Companion.getJsonString(DeserializeUtils.SCORE_PRESENTATION_MODE, o)),
                    DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.SAVE_TOOL_STATE, o),
                    DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.HAS_SAVE_BUTTON, o),
                    updateQuestions,
                    DeserializeUtils.Companion.getJsonVisibleOn(o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.GROUP_ID, o));
        }
    }
}
