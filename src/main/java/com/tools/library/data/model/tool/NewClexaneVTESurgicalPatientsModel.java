/*
 * Selects a fixed dosingInformation text from crCl, an optional linked score and the operationType
 * dropdown. Terminal crCl overrides everything. When the linked score is present, it first decides
 * between no prophylaxis, mechanical prophylaxis and drug dosing. Drug dosing then branches on
 * operation type and severe crCl. Without a score, the same operation-type tree runs with keys
 * suffixed "NoCaprini", and there is no no-prophylaxis or mechanical outcome.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;

public class NewClexaneVTESurgicalPatientsModel extends AbstractToolModel {

    public static String DOSING_INFORMATION = "dosingInformation";
    public static String CRCL = "crCl";
    public static String CRCL_ANSWER_NORMAL = "normal";
    public static String CRCL_ANSWER_SEVERE = "severe";
    public static String CRCL_ANSWER_TERMINAL = "terminal";

    public NewClexaneVTESurgicalPatientsModel(String id, Sections sections) {
        super(id, sections);
    }

    private boolean hasKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_SEVERE);
    }

    private boolean hasTerminalKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_TERMINAL);
    }

    @Override
    public void calculate() {

        ResultItemModel dosingInformation = getResult(DOSING_INFORMATION);

        if (hasTerminalKidneyFailure()) {
            dosingInformation.setResultTextFromHashMap("terminalKidneyFailure");
        } else {
            // A null value means the linked score has not been supplied. That sends the flow to
            // the "NoCaprini" texts below.
            if(getQuestion("capriniToolLink").getValue() != null) {

                // The linked value is cast to Double, so the question must store a Double; any
                // other type fails with a ClassCastException.
                double caprini = (Double) getQuestion("capriniToolLink").getValue();

                // Only an exact 0 gives "noProphylaxis". Any value below 3, including fractions
                // and negatives, gives "mechanicalProphylaxis". Three or more goes to the
                // operation-type tree. For example, 5 with "orthopedic" and severe crCl yields
                // "orthopedicRenal".
                if (caprini == 0) {
                    dosingInformation.setResultTextFromHashMap("noProphylaxis");
                } else if (caprini < 3) {
                    dosingInformation.setResultTextFromHashMap("mechanicalProphylaxis");
                } else {
                    // Only "moderateRisk" and "orthopedic" are matched by id. Every other dropdown
                    // answer falls into the last branch and gets an oncologic text.
                    if (getDropdown("operationType").getAnswerId().equals("moderateRisk")) {
                        dosingInformation.setResultTextFromHashMap("moderate");
                    } else if (getDropdown("operationType").getAnswerId().equals("orthopedic")) {
                        if (hasKidneyFailure()) {
                            dosingInformation.setResultTextFromHashMap("orthopedicRenal");
                        } else {
                            dosingInformation.setResultTextFromHashMap("orthopedic");
                        }
                    } else {
                        if (hasKidneyFailure()) {
                            dosingInformation.setResultTextFromHashMap("oncologicRenal");
                        } else {
                            dosingInformation.setResultTextFromHashMap("oncologic");
                        }
                    }
                }
            }
            else {
                // This mirrors the scored branch exactly, using the "NoCaprini" variants of each
                // key, so both trees must be edited together.
                if (getDropdown("operationType").getAnswerId().equals("moderateRisk")) {
                    dosingInformation.setResultTextFromHashMap("moderateNoCaprini");
                } else if (getDropdown("operationType").getAnswerId().equals("orthopedic")) {
                    if (hasKidneyFailure()) {
                        dosingInformation.setResultTextFromHashMap("orthopedicRenalNoCaprini");
                    } else {
                        dosingInformation.setResultTextFromHashMap("orthopedicNoCaprini");
                    }
                } else {
                    if (hasKidneyFailure()) {
                        dosingInformation.setResultTextFromHashMap("oncologicRenalNoCaprini");
                    } else {
                        dosingInformation.setResultTextFromHashMap("oncologicNoCaprini");
                    }
                }
            }
        }
    }
}
