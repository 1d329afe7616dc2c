/*
 * Chooses one of three dosingInformation texts from the crCl segmented answer, but only once a
 * weight has been entered. Without a weight, the result falls back to its default text. For
 * "terminal", a fixed text is taken from the result's map. For "severe" or any other answer, a
 * stored template ("kidneyFailure" or "regular") is formatted with weight and weight × 100.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.utils.StringUtil;

import java.util.Locale;

public class NewClexaneTreatmentAnginaModel extends AbstractToolModel {

    public static String WEIGHT = "weight";
    public static String CRCL = "crCl";
    public static String DOSING_INFORMATION = "dosingInformation";
    public static String CRCL_ANSWER_SEVERE = "severe";
    public static String CRCL_ANSWER_NORMAL = "normal";
    public static String CRCL_ANSWER_TERMINAL = "terminal";

    public NewClexaneTreatmentAnginaModel(String id, Sections sections) {
        super(id, sections);
    }

    /**
     * This is true only for the "severe" answer id. "normal" and any unrecognised id fall through
     * to regular dosing in calculate.
     */
    private boolean hasKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_SEVERE);
    }

    private boolean hasTerminalKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_TERMINAL);
    }

    private Double getWeight() {
        return getNumber(WEIGHT).getValue();
    }

    /**
     * The weight and weight × 100 are formatted as strings and substituted into the "regular"
     * template. For example, 70 gives "70" and "7000" in StringUtil's decimal format.
     */
    private String regularDosing(double weight) {
        ResultItemModel resultItemModel = getResult(DOSING_INFORMATION);
        String regular = resultItemModel.getResultFromHashMap("regular");
        return String.format(Locale.getDefault(), regular,
                StringUtil.formatDecimal(weight), StringUtil.formatDecimal(weight * 100));
    }

    /**
     * This takes the same two values as regularDosing; only the template key differs, so any
     * change in the dose factor must be made in both methods.
     */
    private String kidneyFailureDosing(double weight) {
        ResultItemModel resultItemModel = getResult(DOSING_INFORMATION);
        String kidneyFailure = resultItemModel.getResultFromHashMap("kidneyFailure");
        return String.format(Locale.getDefault(), kidneyFailure,
                StringUtil.formatDecimal(weight), StringUtil.formatDecimal(weight * 100));
    }

    @Override
    public void calculate() {

        ResultItemModel dosingInformation = getResult(DOSING_INFORMATION);

        if (getWeight() != null) {

            // The terminal check comes first and needs no weight value, yet it is still only
            // reached when a weight is present. An empty weight always shows the default text,
            // whatever the crCl answer.
            if (hasTerminalKidneyFailure()) {
                dosingInformation.setResultTextFromHashMap("terminalKidneyFailure");
            } else if (hasKidneyFailure()) {
                dosingInformation.setResult(kidneyFailureDosing(getWeight()));
            } else {
                dosingInformation.setResult(regularDosing(getWeight()));
            }

        } else {
            dosingInformation.setDefaultResultText();
        }

    }
}
