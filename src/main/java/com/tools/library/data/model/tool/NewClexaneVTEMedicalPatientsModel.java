/*
 * Maps the crCl segmented answer straight to one of three fixed dosingInformation texts, with no
 * numeric input. The ids "terminal" and "severe" select their own texts. Every other answer,
 * "normal" included, selects "normal".
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;

public class NewClexaneVTEMedicalPatientsModel extends AbstractToolModel {

    public static String DOSING_INFORMATION = "dosingInformation";
    public static String CRCL = "crCl";
    public static String CRCL_ANSWER_NORMAL = "normal";
    public static String CRCL_ANSWER_SEVERE = "severe";
    public static String CRCL_ANSWER_TERMINAL = "terminal";


    public NewClexaneVTEMedicalPatientsModel(String id, Sections sections) {
        super(id, sections);
    }

    public boolean hasTerminalKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_TERMINAL);
    }

    public boolean hasKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_SEVERE);
    }

    @Override
    public void calculate() {

        ResultItemModel dosingInformation = getResult(DOSING_INFORMATION);

        // Terminal is tested before severe. Any id that matches neither test, including an
        // unrecognised one, gets the "normal" text rather than staying unchanged.
        if (hasTerminalKidneyFailure()) {
            dosingInformation.setResultTextFromHashMap("terminalKidneyFailure");
        } else if (hasKidneyFailure()) {
            dosingInformation.setResultTextFromHashMap("kidneyFailure");
        } else {
            dosingInformation.setResultTextFromHashMap("normal");
        }
    }

    /**
     * A fixed score of zero is returned; the result text set by calculate is the only output.
     */
    @Override
    public int getResult() {
        return 0;
    }
}
