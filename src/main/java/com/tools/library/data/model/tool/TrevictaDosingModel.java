/*
 * Maps the "lastDose" segmented answer to one start-dose text key in the "startDose" result, using
 * four fixed pairs.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.question.SegmentedQuestion;

public class TrevictaDosingModel extends AbstractToolModel {


    public TrevictaDosingModel(String id, Sections sections) {
        super(id, sections);
    }

    @Override
    public void calculate() {

        ResultItemModel dosingInformation = getResult("startDose");

        SegmentedQuestion segmentedQuestion = getSegmented("lastDose");

        // For example, "dose75" maps to "dose263". If the answer matches none of the four ids, the
        // result keeps whatever text it already had.
        if (segmentedQuestion.getAnswerId().equals("dose50")) {
            dosingInformation.setResultTextFromHashMap("dose175");
        }
        else if(segmentedQuestion.getAnswerId().equals("dose75")) {
            dosingInformation.setResultTextFromHashMap("dose263");
        }
        else if (segmentedQuestion.getAnswerId().equals("dose100")) {
            dosingInformation.setResultTextFromHashMap("dose350");
        }
        else if (segmentedQuestion.getAnswerId().equals("dose150")) {
            dosingInformation.setResultTextFromHashMap("dose525");
        }
    }

}
