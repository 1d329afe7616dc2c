/*
 * Produces a dosingInformation text from weight, age group, crCl answer, PCI treatment and
 * last-dose answers. calculate toggles the lastDose question with the PCI answer, then, when a
 * weight exists, tries the branches in a fixed order: terminal crCl, then PCI, then severe crCl,
 * then regular. Each dosing method picks a template key from the result's map by combining senior,
 * obese and renal flags. It then formats that template with mg-named and IU-named strings, where
 * the IU-named value is always 100 times the mg-named factor.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.utils.StringUtil;

import java.util.Locale;

public class NewClexaneTreatmentSTEMIModel extends AbstractToolModel {

    public static String WEIGHT = "weight";
    public static String AGE = "age";
    public static String CRCL = "crCl";
    public static String PCI_TREATMENT = "pciTreatment";
    public static String DOSING_INFORMATION = "dosingInformation";
    public static String CRCL_ANSWER_SEVERE = "severe";
    public static String CRCL_ANSWER_NORMAL = "normal";
    public static String CRCL_ANSWER_TERMINAL = "terminal";

    public NewClexaneTreatmentSTEMIModel(String id, Sections sections) {
        super(id, sections);
    }

    private boolean hasKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_SEVERE);
    }

    private boolean hasTerminalKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_TERMINAL);
    }

    /**
     * Seniority is defined purely by the AGE segmented answer having the id "secondAnswer". No age
     * number is compared.
     */
    private boolean isSenior() {
        return getSegmented(AGE).getAnswerId().equals("secondAnswer");
    }

    private boolean hasPCITreatment() {
        return getBoolean(PCI_TREATMENT).isPositive();
    }

    /**
     * The threshold is strict, so exactly 100 is not obese. The boxed weight is unboxed for the
     * comparison, so this must only be called after calculate has confirmed a weight is present.
     */
    private boolean isObese() {
        return getNumber(WEIGHT).getValue() > 100;
    }

    /**
     * The "lastDose" boolean is read directly even when it is hidden. Only pciDosing consults it,
     * and that runs only when PCI treatment is positive, which is also when calculate makes it
     * visible.
     */
    private boolean hasLastDose() {
        return getBoolean("lastDose").isPositive();
    }

    private Double getWeight() {
        return getNumber(WEIGHT).getValue();
    }

    /**
     * Senior patients use factor 0.75 and everyone else uses factor 1; obesity changes only the
     * template key, not the numbers. For example, 120 as a senior selects "regularObeseSenior"
     * with 90 and 9000, and 80 as a non-senior selects "regular" with 80 and 8000.
     */
    private String regularDosing(double weight) {
        ResultItemModel resultItemModel = getResult(DOSING_INFORMATION);
        String regularResult = null;
        String doseMG = null, doseIU = null;
        if (isSenior()) {
            if (isObese()) {
                regularResult = resultItemModel.getResultFromHashMap("regularObeseSenior");
            } else {
                regularResult = resultItemModel.getResultFromHashMap("regularSenior");
            }
            doseMG = StringUtil.formatDecimal(weight * 0.75);
            doseIU = StringUtil.formatDecimal(weight * 75);

        } else {
            if (isObese()) {
                regularResult = resultItemModel.getResultFromHashMap("regularObese");
            } else {
                regularResult = resultItemModel.getResultFromHashMap("regular");
            }
            doseMG = StringUtil.formatDecimal(weight);
            doseIU = StringUtil.formatDecimal(weight * 100);
        }
        // The chosen template receives exactly two strings, the mg-named dose followed by the
        // IU-named dose.
        return String.format(Locale.getDefault(), regularResult, doseMG, doseIU);
    }

    /**
     * Fills a template with two dose pairs. With a last dose recorded, the pairs are always weight
     * × 0.3 / × 30 and weight × 1 / × 100. The template then depends only on obesity and severe
     * crCl, and age is ignored.
     */
    private String pciDosing(double weight){
        ResultItemModel resultItemModel = getResult(DOSING_INFORMATION);
        String pciResult = null;
        String doseMG1 = null, doseIU1 = null, doseMG2 = null, doseIU2 = null;
        if(hasLastDose()) {
            doseMG1 = StringUtil.formatDecimal(weight * 0.3);
            doseIU1 = StringUtil.formatDecimal(weight * 30);
            doseMG2 = StringUtil.formatDecimal(weight * 1.0);
            doseIU2 = StringUtil.formatDecimal(weight * 100);
            // Terminal crCl never reaches this method, because calculate handles it first. So in
            // practice these conditions split between obese and non-obese patients with non-severe
            // crCl, and severe crCl patients.
            if((!isObese() && !hasTerminalKidneyFailure() && !hasKidneyFailure())) {
                pciResult = resultItemModel.getResultFromHashMap("pciLastDoseRegular");
            } else if((isObese() && !hasTerminalKidneyFailure() && !hasKidneyFailure())) {
                pciResult = resultItemModel.getResultFromHashMap("pciLastDoseObese");
            } else if(hasKidneyFailure()) {
                pciResult = resultItemModel.getResultFromHashMap("pciLastDoseKidneyFailure");
            }

        } else{
            // Without a last dose, both pairs use the same factor: 0.75 for seniors and 1
            // otherwise. The four non-renal branches combine obesity and seniority. For example, a
            // senior weighing 90 who is not obese gets "pciSenior" with 67.5 and 6750 twice,
            // before formatting.
            if(!isObese() && !isSenior() && !hasTerminalKidneyFailure() && !hasKidneyFailure()) {
                pciResult = resultItemModel.getResultFromHashMap("pciRegular");
                doseMG1 = StringUtil.formatDecimal(weight * 1.0);
                doseIU1 = StringUtil.formatDecimal(weight * 100);
                doseMG2 = StringUtil.formatDecimal(weight * 1.0);
                doseIU2 = StringUtil.formatDecimal(weight * 100);

            } else if(isObese() && !isSenior() && !hasTerminalKidneyFailure() && !hasKidneyFailure()) {
                pciResult = resultItemModel.getResultFromHashMap("pciObese");
                doseMG1 = StringUtil.formatDecimal(weight * 1.0);
                doseIU1 = StringUtil.formatDecimal(weight * 100);
                doseMG2 = StringUtil.formatDecimal(weight * 1.0);
                doseIU2 = StringUtil.formatDecimal(weight * 100);
            } else if(!isObese() && isSenior() && !hasTerminalKidneyFailure() && !hasKidneyFailure()) {
                pciResult = resultItemModel.getResultFromHashMap("pciSenior");
                doseMG1 = StringUtil.formatDecimal(weight * 0.75);
                doseIU1 = StringUtil.formatDecimal(weight * 75);
                doseMG2 = StringUtil.formatDecimal(weight * 0.75);
                doseIU2 = StringUtil.formatDecimal(weight * 75);
            } else if(isObese() && isSenior() && !hasTerminalKidneyFailure() && !hasKidneyFailure()) {
                pciResult = resultItemModel.getResultFromHashMap("pciObeseSenior");
                doseMG1 = StringUtil.formatDecimal(weight * 0.75);
                doseIU1 = StringUtil.formatDecimal(weight * 75);
                doseMG2 = StringUtil.formatDecimal(weight * 0.75);
                doseIU2 = StringUtil.formatDecimal(weight * 75);
            } else if(hasKidneyFailure()) {
                pciResult = resultItemModel.getResultFromHashMap("pciKidneyFailure");
                doseMG1 = StringUtil.formatDecimal(weight * 1.0);
                doseIU1 = StringUtil.formatDecimal(weight * 100);
                doseMG2 = StringUtil.formatDecimal(weight * 1.0);
                doseIU2 = StringUtil.formatDecimal(weight * 100);
            }
        }
        // The template is given four strings in the order mg1, IU1, mg2, IU2.
        return String.format(Locale.getDefault(), pciResult, doseMG1, doseIU1, doseMG2, doseIU2);
    }

    /**
     * The dose is always weight and weight × 100, with no age reduction. Seniority and obesity
     * only select among the four kidneyFailure template keys.
     */
    private String kidneyFailureDosing(double weight) {
        ResultItemModel resultItemModel = getResult(DOSING_INFORMATION);
        String kidneyFailureResult = null;
        String doseMG = StringUtil.formatDecimal(weight);
        String doseIU = StringUtil.formatDecimal(weight * 100);
        if (isSenior()) {
            if (isObese()) {
                kidneyFailureResult = resultItemModel.getResultFromHashMap("kidneyFailureObeseSenior");
            } else {
                kidneyFailureResult = resultItemModel.getResultFromHashMap("kidneyFailureSenior");
            }
        } else {
            if (isObese()) {
                kidneyFailureResult = resultItemModel.getResultFromHashMap("kidneyFailureObese");
            } else {
                kidneyFailureResult = resultItemModel.getResultFromHashMap("kidneyFailure");
            }
        }
        return String.format(Locale.getDefault(), kidneyFailureResult, doseMG, doseIU);
    }

    @Override
    public void calculate() {

        // The order of the checks sets priority. Terminal crCl overrides PCI. PCI with severe crCl
        // goes through pciDosing's renal branch, not kidneyFailureDosing.
        ResultItemModel dosingInformation = getResult(DOSING_INFORMATION);

        // The lastDose question is shown only while PCI treatment is answered positively, which
        // matches the only path that reads it.
        if (hasPCITreatment()) {
            getBoolean("lastDose").setIsHidden(false);
        } else {
            getBoolean("lastDose").setIsHidden(true);
        }

        if (getWeight() != null) {
            if (hasTerminalKidneyFailure()) {
                dosingInformation.setResultTextFromHashMap("terminalKidneyFailure");
            } else if (hasPCITreatment()) {
                dosingInformation.setResult(pciDosing(getWeight()));
            } else if(hasKidneyFailure()) {
                dosingInformation.setResult(kidneyFailureDosing(getWeight()));
            } else {
                dosingInformation.setResult(regularDosing(getWeight()));
            }
        } else {
            dosingInformation.setDefaultResultText();
        }
    }

    /**
     * Returns a fixed score of zero; the outcome of this tool is carried entirely by the
     * dosingInformation text.
     */
    @Override
    public int getResult() {
        return 0;
    }

}
