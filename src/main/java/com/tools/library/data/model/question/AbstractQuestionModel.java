package com.tools.library.data.model.question;

import androidx.annotation.NonNull;

import com.tools.library.data.model.item.Answer;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.data.model.item.IExpandable;
import com.tools.library.data.model.item.IItemModel;

import java.util.HashMap;
import java.util.List;

/**
 * Base of every question of a tool. A question has a numeric value (null when unanswered or when
 * the question has none), which the tool sums or reads by id, and may belong to a radio group:
 * answering one question of a group clears the others.
 */
public abstract class AbstractQuestionModel implements IItemModel, IExpandable {

    private final String id;
    private String title;
    private String explanation;
    private boolean isHidden;
    private ExplanationState explanationState;
    private List<HashMap<String, Object>> itemVisibleOn;
    private List<HashMap<String, Object>> sectionVisibleOn;
    private String sectionId;
    private final String groupId;

    /**
     * A null explanation state is read as COLLAPSED.
     */
    @SuppressWarnings("unchecked")
    public AbstractQuestionModel(@NonNull String id, @NonNull String title, String explanation, boolean isHidden,
                                 ExplanationState explanationState, List<? extends HashMap<String, ?>> visibleOn,
                                 String groupId) {
        this.id = id;
        this.title = title;
        this.explanation = explanation;
        this.isHidden = isHidden;
        this.explanationState = explanationState != null ? explanationState : ExplanationState.COLLAPSED;
        this.itemVisibleOn = (List<HashMap<String, Object>>) visibleOn;
        this.groupId = groupId;
    }

    /**
     * Index of the answer with the given id. A null or unknown id gives 0, the first answer.
     */
    public static int getAnswerIndex(List<Answer> answers, String answerId) {
        if (answers != null && answerId != null) {
            for (int i = 0; i < answers.size(); i++) {
                if (answerId.equals(answers.get(i).getId())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * The points of the current answer; null when unanswered.
     */
    public abstract Double getValue();

    public abstract void setValue(Double value);

    /**
     * Puts the question back to its default answer.
     */
    public abstract void reset();

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    @NonNull
    @Override
    public ExplanationState getExplanationState() {
        return explanationState;
    }

    @Override
    public void setExplanationState(@NonNull ExplanationState explanationState) {
        this.explanationState = explanationState;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> visibleOn) {
        sectionVisibleOn = visibleOn;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> visibleOn) {
        itemVisibleOn = visibleOn;
    }
}
