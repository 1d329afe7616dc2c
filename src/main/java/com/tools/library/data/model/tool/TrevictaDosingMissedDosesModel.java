/*
 * Shows one of three guidance blocks depending on the "timeSinceLastDose" answer: "shortPeriod",
 * "mediumPeriod" or "longPeriod". Each block is a group of text, timeline and question items. The
 * three hide helpers switch these groups together. calculate always sets all three groups so that
 * exactly one is visible. For the medium block, it also fills three timelines from the "lastDose"
 * answer.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.item.TimelineItemModel;
import com.tools.library.data.model.question.SegmentedQuestion;

public class TrevictaDosingMissedDosesModel extends AbstractToolModel {


    public TrevictaDosingMissedDosesModel(String id, Sections sections) {
        super(id, sections);
    }

    /**
     * Each helper takes a hide flag instead of a show flag, so false makes the group visible.
     */
    private void hideShortPeriodDosing(boolean shouldHide){
        getText("shortPeriodDosing").setIsHidden(shouldHide);
    }

    /**
     * The "lastDose" question belongs to the medium group. It is visible only for "mediumPeriod",
     * which is the only branch that reads it.
     */
    private void hideMediumPeriodNextSteps(boolean shouldHide){
        getSegmented("lastDose").setIsHidden(shouldHide);
        getText("mediumStartXeplion").setIsHidden(shouldHide);
        getTimeline("mediumDay1").setIsHidden(shouldHide);
        getTimeline("mediumDay8").setIsHidden(shouldHide);
        getText("continueTrevicta").setIsHidden(shouldHide);
        getTimeline("mediumMonth1").setIsHidden(shouldHide);
    }

    private void hideLongPeriodNextSteps(boolean shouldHide){
        getText("longStartXeplion").setIsHidden(shouldHide);
        getTimeline("longDay1").setIsHidden(shouldHide);
        getTimeline("longDay8").setIsHidden(shouldHide);
        getTimeline("longMonth1").setIsHidden(shouldHide);
        getText("trevictaDose").setIsHidden(shouldHide);
    }

    @Override
    public void calculate() {

        SegmentedQuestion segmentedQuestion = getSegmented("timeSinceLastDose");

        // Any answer other than the three known ids leaves visibility and timeline texts exactly
        // as the previous call left them.
        if (segmentedQuestion.getAnswerId().equals("shortPeriod")){
            hideShortPeriodDosing(false);
            hideMediumPeriodNextSteps(true);
            hideLongPeriodNextSteps(true);

        } else if (segmentedQuestion.getAnswerId().equals("mediumPeriod")){

            hideShortPeriodDosing(true);
            hideMediumPeriodNextSteps(false);
            hideLongPeriodNextSteps(true);

            SegmentedQuestion lastDose = getSegmented("lastDose");
            TimelineItemModel mediumDay1 = getTimeline("mediumDay1");
            TimelineItemModel mediumDay8 = getTimeline("mediumDay8");
            TimelineItemModel mediumMonth1 = getTimeline("mediumMonth1");

                // The day 1 and day 8 timelines get the same text, and month 1 repeats the
                // last-dose id. For example, "dose263" sets "dose75", "dose75" and "dose263". An
                // unmatched answer leaves all three timelines unchanged.
                if (lastDose.getAnswerId().equals("dose175")){
                    mediumDay1.setResultTextFromHashMap("dose50");
                    mediumDay8.setResultTextFromHashMap("dose50");
                    mediumMonth1.setResultTextFromHashMap("dose175");
                }
                else if (lastDose.getAnswerId().equals("dose263")){
                    mediumDay1.setResultTextFromHashMap("dose75");
                    mediumDay8.setResultTextFromHashMap("dose75");
                    mediumMonth1.setResultTextFromHashMap("dose263");
                }
                else if (lastDose.getAnswerId().equals("dose350")){
                    mediumDay1.setResultTextFromHashMap("dose100");
                    mediumDay8.setResultTextFromHashMap("dose100");
                    mediumMonth1.setResultTextFromHashMap("dose350");
                }
                else if (lastDose.getAnswerId().equals("dose525")){
                    mediumDay1.setResultTextFromHashMap("dose100");
                    mediumDay8.setResultTextFromHashMap("dose100");
                    mediumMonth1.setResultTextFromHashMap("dose525");
                }
        }
        else if (segmentedQuestion.getAnswerId().equals("longPeriod")){
            hideShortPeriodDosing(true);
            hideMediumPeriodNextSteps(true);
            hideLongPeriodNextSteps(false);
        }
    }

    /**
     * A fixed score of zero is returned; this tool's output is the visibility and timeline state
     * set in calculate.
     */
    @Override
    public int getResult() {
        return 0;
    }
}
