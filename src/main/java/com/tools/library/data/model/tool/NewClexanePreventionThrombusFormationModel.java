/*
 * Builds a weight-based dosing text for the dosingInformation result. calculate first shows the
 * vascularAccess question only when the bleedingRisk answer is positive, then either formats the
 * result's "regular" template or, with no weight entered, resets it to its default text.
 * getRegularDosing picks a dose factor from bleeding risk and access type and passes the template
 * six values: the chosen pair, then two fixed pairs at weight × 0.5 and weight × 1. Each pair is
 * weight × factor and weight × 100 × factor.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.question.SegmentedQuestion;
import com.tools.library.utils.StringUtil;

import java.util.Locale;

public class NewClexanePreventionThrombusFormationModel extends AbstractToolModel {

    public static String WEIGHT = "weight";
    public static String BLEEDING_RISK = "bleedingRisk";
    public static String VASCULAR_ACCESS = "vascularAccess";
    public static String VASCULAR_ACCESS_SINGLE = "single";
    public static String VASCULAR_ACCESS_DOUBLE = "double";

    public static String DOSING_INFORMATION = "dosingInformation";

    public NewClexanePreventionThrombusFormationModel(String id, Sections sections) {
        super(id, sections);
    }

    /**
     * The chosen pair depends on the answers. For 80 with bleeding risk and "single" access it is
     * 60 and 6000. With bleeding risk and any other access answer it is 40 and 4000. Without
     * bleeding risk it is 80 and 8000. The access answer is read only when bleeding risk is
     * positive, which is also when calculate shows that question.
     */
    private String getRegularDosing(double weight) {
        ResultItemModel resultItemModel = getResult(DOSING_INFORMATION);
        SegmentedQuestion vascularAccess = getSegmented(VASCULAR_ACCESS);

        String regular = resultItemModel.getResultFromHashMap("regular");

        String doseMg;
        String doseIu;
        if (hasBleedingRisk()) {
            if (vascularAccess.getAnswerId().equals(VASCULAR_ACCESS_SINGLE)) {
                doseMg = StringUtil.formatDecimal(weight * 0.75);
                doseIu = StringUtil.formatDecimal(weight * 75);
            }
            else {
                doseMg = StringUtil.formatDecimal(weight * 0.50);
                doseIu = StringUtil.formatDecimal(weight * 50);
            }
        }
        else {
            doseMg = StringUtil.formatDecimal(weight);
            doseIu = StringUtil.formatDecimal(weight * 100);
        }

        // The template is formatted with the default locale and receives all six strings in this
        // order. A template that uses fewer placeholders simply ignores the trailing arguments.
        return String.format(Locale.getDefault(), regular,
                doseMg, doseIu,
                StringUtil.formatDecimal(weight * 0.50), StringUtil.formatDecimal(weight * 50),
                StringUtil.formatDecimal(weight), StringUtil.formatDecimal(weight * 100));
    }

    private boolean hasBleedingRisk() {
        return getBoolean(BLEEDING_RISK).isPositive();
    }

    private Double getWeight() {
        return getNumber(WEIGHT).getValue();
    }

    @Override
    public void calculate() {

        ResultItemModel dosingInformation = getResult(DOSING_INFORMATION);

        // Visibility is updated on every calculate call, before the weight check, so the question
        // follows the bleeding-risk answer even while no weight has been entered.
        if (hasBleedingRisk()) {
            getSegmented(VASCULAR_ACCESS).setIsHidden(false);
        } else {
            getSegmented(VASCULAR_ACCESS).setIsHidden(true);
        }


        // The weight is a boxed Double and may be null. It must be checked here before
        // getRegularDosing unboxes it into a double.
        if (getWeight() != null) {
            dosingInformation.setResult(getRegularDosing(getWeight()));
        } else {
            dosingInformation.setDefaultResultText();
        }

    }
}
