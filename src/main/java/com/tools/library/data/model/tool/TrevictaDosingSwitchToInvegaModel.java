/*
 * Fills three timeline items for weeks 12–18, 19–24 and 25 onward from the "lastDose" segmented
 * answer. Each of the four known ids fixes one text key per period.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.item.TimelineItemModel;
import com.tools.library.data.model.question.SegmentedQuestion;

public class TrevictaDosingSwitchToInvegaModel extends AbstractToolModel {


    public TrevictaDosingSwitchToInvegaModel(String id, Sections sections) {
        super(id, sections);
    }

    @Override
    public void calculate() {

        SegmentedQuestion segmentedQuestion = getSegmented("lastDose");

        TimelineItemModel week12to18 = getTimeline("week12to18");
        TimelineItemModel week19to24 = getTimeline("week19to24");
        TimelineItemModel week25on = getTimeline("week25on");
        // The keys never decrease from one period to the next. For example, "dose350" gives
        // "dose3", "dose6" and "dose9", while "dose175" gives "dose3" for all three. An unmatched
        // answer leaves every timeline unchanged.
        if (segmentedQuestion.getAnswerId().equals("dose175")) {
            week12to18.setResultTextFromHashMap("dose3");
            week19to24.setResultTextFromHashMap("dose3");
            week25on.setResultTextFromHashMap("dose3");
        }
        else if(segmentedQuestion.getAnswerId().equals("dose263")) {
            week12to18.setResultTextFromHashMap("dose3");
            week19to24.setResultTextFromHashMap("dose3");
            week25on.setResultTextFromHashMap("dose6");
        }
        else if (segmentedQuestion.getAnswerId().equals("dose350")) {
            week12to18.setResultTextFromHashMap("dose3");
            week19to24.setResultTextFromHashMap("dose6");
            week25on.setResultTextFromHashMap("dose9");
        }
        else if (segmentedQuestion.getAnswerId().equals("dose525")) {
            week12to18.setResultTextFromHashMap("dose6");
            week19to24.setResultTextFromHashMap("dose9");
            week25on.setResultTextFromHashMap("dose12");
        }
    }
}
