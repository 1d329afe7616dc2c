/*
 * Converts the "lastDose" segmented answer into a single start-dose text key in the "startDose"
 * result, using four fixed pairs.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.question.SegmentedQuestion;

public class TrevictaDosingSwitchToXeplionModel extends AbstractToolModel {


    public TrevictaDosingSwitchToXeplionModel(String id, Sections sections) {
        super(id, sections);
    }

    @Override
    public void calculate() {

        ResultItemModel dosingInformation = getResult("startDose");

        SegmentedQuestion segmentedQuestion = getSegmented("lastDose");

        // For example, "dose525" maps to "dose150". If the answer matches none of the four ids,
        // the previous result text remains.
        if (segmentedQuestion.getAnswerId().equals("dose175")) {
            dosingInformation.setResultTextFromHashMap("dose50");
        }
        else if(segmentedQuestion.getAnswerId().equals("dose263")) {
            dosingInformation.setResultTextFromHashMap("dose75");
        }
        else if (segmentedQuestion.getAnswerId().equals("dose350")) {
            dosingInformation.setResultTextFromHashMap("dose100");
        }
        else if (segmentedQuestion.getAnswerId().equals("dose525")) {
            dosingInformation.setResultTextFromHashMap("dose150");
        }
    }
}
