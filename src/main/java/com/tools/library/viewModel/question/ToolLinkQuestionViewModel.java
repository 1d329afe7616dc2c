/*
 * Shows a question that links to another tool and displays that tool's result as a score, a title,
 * a table or nothing, depending on the model's score presentation mode. onLinkClick publishes an
 * OpenTool event, carrying this view model, on the shared OpenToolSubject singleton. setToolState
 * and setAnswer write a linked result into the model and then notify the bound properties. The
 * visibility getters are derived from the linked score, the explanation text, the table items and
 * the mode, so they must be re-notified whenever those change; updateAllVisibility does that.
 * setToolState always ends by reporting the question id to the AnswerChangedListener.
 */
package com.tools.library.viewModel.question;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.tools.library.BR;
import com.tools.library.app.rx_subjects.OpenToolSubject;
import com.tools.library.app.rx_subjects.rx_objects.OpenTool;
import com.tools.library.data.model.ResultBarModel;
import com.tools.library.data.model.item.Result;
import com.tools.library.data.model.question.ToolLinkQuestion;
import com.tools.library.data.model.tool.AbstractToolModel;
import com.tools.library.utils.ColorUtil;
import com.tools.library.utils.StringUtil;
import com.tools.library.utils.ViewUtil;
import com.tools.library.viewModel.AnswerChangedListener;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class ToolLinkQuestionViewModel extends AbstractQuestionViewModel<ToolLinkQuestion> {

    public ToolLinkQuestionViewModel(@NonNull Context context, @NonNull ToolLinkQuestion item, @NonNull AnswerChangedListener answerChangedListener) {
        super(context, item, answerChangedListener);
    }

    public boolean canPushResult() {
        return getModel().canPushResult();
    }

    public boolean canReturnResult() {
        return getModel().canReturnResult();
    }

    /**
     * Maps the linked activity level to a light tint: each of the five known level ids (green,
     * yellow, orange, red, deep red) gives that color passed through addAlphaToColor with 0.15. An
     * empty, NONE or unrecognised level falls back to the theme accent color.
     */
    @Bindable
    @ColorInt
    public int getActivityAccentColor() {
        String colorString = getModel().getLinkedActivityLevel();
        if (!TextUtils.isEmpty(colorString)
                && !colorString.equals(ColorUtil.NONE.getColorID())
                && colorString.equals(ColorUtil.GREEN.getColorID())) {
            return ColorUtil.addAlphaToColor(getContext(), ColorUtil.GREEN.getColor(), 0.15);
        } else if (!TextUtils.isEmpty(colorString)
                && !colorString.equals(ColorUtil.NONE.getColorID())
                && colorString.equals(ColorUtil.YELLOW.getColorID())) {
            return ColorUtil.addAlphaToColor(getContext(), ColorUtil.YELLOW.getColor(), 0.15);
        } else if (!TextUtils.isEmpty(colorString)
                && !colorString.equals(ColorUtil.NONE.getColorID())
                && colorString.equals(ColorUtil.ORANGE.getColorID())) {
            return ColorUtil.addAlphaToColor(getContext(), ColorUtil.ORANGE.getColor(), 0.15);
        } else if (!TextUtils.isEmpty(colorString)
                && !colorString.equals(ColorUtil.NONE.getColorID())
                && colorString.equals(ColorUtil.RED.getColorID())) {
            return ColorUtil.addAlphaToColor(getContext(), ColorUtil.RED.getColor(), 0.15);
        } else if (!TextUtils.isEmpty(colorString)
                && !colorString.equals(ColorUtil.NONE.getColorID())
                && colorString.equals(ColorUtil.DEEP_RED.getColorID())) {
            return ColorUtil.addAlphaToColor(getContext(), ColorUtil.DEEP_RED.getColor(), 0.15);
        } else {
            // The accent comes back as a resource id and is resolved through Context.getColor.
            return getContext().getColor(ViewUtil.getAccentColor(getContext()));
        }
    }

    @Bindable
    @ColorInt
    public int getActivityPrimaryColor() {
        String colorString = getModel().getLinkedActivityLevel();
        if (!TextUtils.isEmpty(colorString) && !colorString.equals(ColorUtil.NONE.getColorID())) {
            return ColorUtil.Companion.getColorFromString(getContext(), getModel().getLinkedActivityLevel());
        } else {
            int color = ViewUtil.getPrimaryColor(getContext());
            return getContext().getColor(color);
        }
    }

    /**
     * The standalone explanation appears only in NONE mode with non-empty text; in TITLE and
     * SCORE_AND_TITLE modes the text is shown through getTextScoreVisibility instead.
     */
    @Bindable
    public int getExplanationVisibility() {
        return (!TextUtils.isEmpty(getExplanationText()) && getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.NONE)
                ? View.VISIBLE
                : View.GONE;
    }

    @Bindable
    public String getIcon() {
        return getModel().getIcon();
    }

    /**
     * The arrow shows when there is no score, no table and no explanation in the result area.
     * Example: NONE mode, empty score, explanation text and null table give VISIBLE. An empty but
     * non-null table list counts as present and hides the arrow.
     */
    @Bindable
    public int getLeftArrowVisibility() {
        return (TextUtils.isEmpty(getLinkedScore())
                && (getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.NONE || TextUtils.isEmpty(getExplanationText()))
                && getLinkedTableItems() == null)
                ? View.VISIBLE
                : View.GONE;
    }

    @Bindable
    public String getLinkedScore() {
        return getModel().getLinkedScore();
    }

    @Bindable
    public List<Result> getLinkedTableItems() {
        return getModel().getLinkedTableItems();
    }

    public String getLinkedToolID() {
        return getModel().getLinkedToolID();
    }

    /**
     * The number shows only when there is a score and the mode includes it (SCORE or
     * SCORE_AND_TITLE).
     */
    @Bindable
    public int getNumberScoreVisibility() {
        return (!TextUtils.isEmpty(getLinkedScore())
                && (getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.SCORE || getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.SCORE_AND_TITLE))
                ? View.VISIBLE
                : View.GONE;
    }

    public ToolLinkQuestion.ScorePresentation getScorePresentationMode() {
        return getModel().getScorePresentationMode();
    }

    /**
     * The result area shows when either a score or an explanation exists and the mode is anything
     * but NONE; TABLE mode with a score counts too.
     */
    @Bindable
    public int getScoreResultVisibility() {
        return (!TextUtils.isEmpty(getLinkedScore()) || !TextUtils.isEmpty(getExplanationText()))
                && getScorePresentationMode() != ToolLinkQuestion.ScorePresentation.NONE
                ? View.VISIBLE
                : View.GONE;
    }

    public String getSubtoolCalledFrom() {
        return getModel().getSubtoolCalledFrom();
    }

    /**
     * The title text shows only when there is an explanation and the mode includes a title (TITLE
     * or SCORE_AND_TITLE).
     */
    @Bindable
    public int getTextScoreVisibility() {
        return (!TextUtils.isEmpty(getExplanationText())
                && (getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.SCORE_AND_TITLE || getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.TITLE))
                ? View.VISIBLE
                : View.GONE;
    }

    public AbstractToolModel getToolState() {
        return getModel().getToolState();
    }

    public Map<String, Double> getUpdateQuestions() {
        return getModel().getUpdateQuestions();
    }

    public boolean hasSaveButton() {
        return getModel().hasSaveButton();
    }

    /**
     * Sends the calling tool, the linked tool id, its abbreviated title, the explanation and this
     * view model as one OpenTool event.
     */
    public void onLinkClick(View view) {
        OpenTool o = new OpenTool(getModel().getSubtoolCalledFrom(), getModel().getLinkedToolID(), getModel().getLinkedToolAbbreviatedTitle(), getModel().getExplanation(), this);
        OpenToolSubject.getInstance().send(o);
    }

    /**
     * The answer must not be null, because doubleValue() is called on it. It is stored as a
     * formatted decimal string, and the score and both level colors are notified.
     */
    @Override
    public void setAnswer(Double answer) {
        getModel().setLinkedScore(StringUtil.formatDecimal(answer.doubleValue()));
        notifyPropertyChanged(BR.linkedScore);
        notifyPropertyChanged(BR.activityPrimaryColor);
        notifyPropertyChanged(BR.activityAccentColor);
    }

    public void setSubtoolCalledFrom(String s) {
        getModel().setSubtoolCalledFrom(s);
    }

    /**
     * The model is updated before any notification, so bindings read the new values. With a null
     * resultBarModel nothing is notified, but the listener is still called. TABLE mode refreshes
     * the table, title and icon but no visibility; NONE refreshes nothing; other modes, such as
     * TITLE, take the default branch.
     */
    public void setToolState(AbstractToolModel toolState, ResultBarModel resultBarModel) {
        getModel().setToolState(toolState, resultBarModel);
        if (resultBarModel != null) {
            final ToolLinkQuestion.ScorePresentation scorePresentationMode = getModel().getScorePresentationMode();
            switch (scorePresentationMode) {
                case SCORE_AND_TITLE:
                    notifyPropertyChanged(BR.explanationText);
                    notifyPropertyChanged(BR.explanationVisibility);
                    notifyPropertyChanged(BR.activityPrimaryColor);
                    notifyPropertyChanged(BR.activityAccentColor);
                    updateAllVisibility();
                    break;
                case SCORE:
                    notifyPropertyChanged(BR.linkedScore);
                    notifyPropertyChanged(BR.activityPrimaryColor);
                    notifyPropertyChanged(BR.activityAccentColor);
                    notifyPropertyChanged(BR.explanationText);
                    updateAllVisibility();
                    break;
                case TABLE:
                    notifyPropertyChanged(BR.linkedTableItems);
                    notifyPropertyChanged(BR.title);
                    notifyPropertyChanged(BR.icon);
                    break;
                case NONE:
                    break;
                default:
                    notifyPropertyChanged(BR.explanationText);
                    notifyPropertyChanged(BR.activityPrimaryColor);
                    notifyPropertyChanged(BR.activityAccentColor);
                    updateAllVisibility();
                    break;
            }
        }
        // Runs on every path, whether or not anything was notified above.
        final AnswerChangedListener answerChangedListener = getAnswerChangedListener();
        answerChangedListener.onAnswerChanged(getId());
    }


    /**
     * Re-notifies every visibility property, plus linkedScore, since all of them depend on the
     * score, explanation and mode.
     */
    public void updateAllVisibility() {
        notifyPropertyChanged(BR.leftArrowVisibility);
        notifyPropertyChanged(BR.explanationVisibility);
        notifyPropertyChanged(BR.scoreResultVisibility);
        notifyPropertyChanged(BR.numberScoreVisibility);
        notifyPropertyChanged(BR.textScoreVisibility);
        notifyPropertyChanged(BR.linkedScore);
    }

}
