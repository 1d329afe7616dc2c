/*
 * Builds the dosing text for several Clexane dosing tools, taking the branch by tool id and
 * writing into the result item "dosingInformation". Each branch reads answers by key through the
 * inherited getters and picks a template key from the result's hash map. It fills the template
 * through String.format with figures derived from the weight, and falls back to the default result
 * text when the weight is unanswered. Some branches also show or hide a dependent question before
 * they read it. This calculate replaces the inherited one and never calls it, so the
 * condition-based visibility and the score are not updated here.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.Sections;
import com.tools.library.utils.StringUtil;

import java.util.Locale;

public class ClexaneModel extends AbstractToolModel {

    // Answer indices of the operation type dropdown

    public static final int moderateRiskOfVTE = 0;
    /**
     * Any other operationType index matches no case in the surgical-patient switches, and
     * dosingInformation keeps whatever text it had before.
     */
    public static final int highRiskOfVTEOrthopaedic = 1;

    public ClexaneModel(String id, Sections dataList) {
        super(id, dataList);
    }

    @Override
    public void calculate() {
        // A tool id with no case falls through the switch, and no result is changed.
        switch (getToolId()) {
            case "ClexaneDosing+TreatmentSTEMI":
                // A value of 0.0 means no PCI treatment, which chooses the weight-based templates.
                // Any other value takes the PCI branch below.
                if (getBoolean("pciTreatment").getValue() == 0.0) {
                    // lastDose is only shown for PCI treatment patients
                    getBoolean("lastDose").setIsHidden(true);

                    // Without a weight no figures can be filled, so the else branch shows the
                    // default result text instead.
                    if (getNumber("weight").getValue() != null) {
                        String doseText = "";

                        // The template is chosen by three tests in turn: kidney failure (0.0 means
                        // none), age segment (0.0 is the younger group) and weight above 100. Each
                        // template gets weight × factor and weight × 100 × factor.
                        if (getBoolean("severeKidneyFailure").getValue() == 0.0) {
                            if (getSegmented("age").getValue() == 0.0) {
                                // For example, 80 kg with no kidney failure in the younger group
                                // gives "regular" filled with 80 and 8000.
                                if (getNumber("weight").getValue() <= 100.0) {
                                    // regular
                                    doseText = String.format(Locale.getDefault(),
                                            getResult("dosingInformation").getResultFromHashMap("regular"),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 1.0),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0));
                                } else {
                                    // regularObese
                                    doseText = String.format(Locale.getDefault(),
                                            getResult("dosingInformation").getResultFromHashMap("regularObese"),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 1.0),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0));
                                }
                            } else {
                                // Older patients without kidney failure get a factor of 0.75: 80
                                // kg fills 60 and 6000.
                                if (getNumber("weight").getValue() <= 100.0) {
                                    // regularSenior
                                    doseText = String.format(Locale.getDefault(),
                                            getResult("dosingInformation").getResultFromHashMap("regularSenior"),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 0.75),
                                            StringUtil.formatDecimal((getNumber("weight").getValue() * 100.0) * 0.75));
                                } else {
                                    // regularObeseSenior
                                    doseText = String.format(Locale.getDefault(),
                                            getResult("dosingInformation").getResultFromHashMap("regularObeseSenior"),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 0.75),
                                            StringUtil.formatDecimal((getNumber("weight").getValue() * 100.0) * 0.75));
                                }
                            }
                        } else {
                            // With kidney failure, every age and weight case keeps the factor at
                            // 1.0. Only the template key changes.
                            if (getSegmented("age").getValue() == 0.0) {
                                if (getNumber("weight").getValue() <= 100.0) {
                                    // kidneyFailure
                                    doseText = String.format(Locale.getDefault(),
                                            getResult("dosingInformation").getResultFromHashMap("kidneyFailure"),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 1.0),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0));
                                } else {
                                    // kidneyFailureObese
                                    doseText = String.format(Locale.getDefault(),
                                            getResult("dosingInformation").getResultFromHashMap("kidneyFailureObese"),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 1.0),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0));
                                }
                            } else {
                                if (getNumber("weight").getValue() <= 100.0) {
                                    // kidneyFailureSenior
                                    doseText = String.format(Locale.getDefault(),
                                            getResult("dosingInformation").getResultFromHashMap("kidneyFailureSenior"),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 1.0),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0));
                                } else {
                                    // kidneyFailureObeseSenior
                                    doseText = String.format(Locale.getDefault(),
                                            getResult("dosingInformation").getResultFromHashMap("kidneyFailureObeseSenior"),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 1.0),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0));
                                }
                            }
                        }

                        // Each branch above assigns doseText, so the empty start value is never
                        // written out.
                        getResult("dosingInformation").setResult(doseText);
                    } else {
                        getResult("dosingInformation").setDefaultResultText();
                    }
                } else {
                    // The lastDose question is shown again before it is read on the next line.
                    getBoolean("lastDose").setIsHidden(false);

                    if (getNumber("weight").getValue() != null) {
                        String doseText = "";

                        // If the last dose is answered 0.0, a fixed "pkiNoDose" text is used with
                        // no figures. Otherwise the factor is 0.3, so 80 kg fills 24 and 2400.
                        if (getBoolean("lastDose").getValue() == 0.0) {
                            doseText = getResult("dosingInformation").getResultFromHashMap("pkiNoDose");
                        } else {
                            doseText = String.format(Locale.getDefault(),
                                    getResult("dosingInformation").getResultFromHashMap("pki"),
                                    StringUtil.formatDecimal(getNumber("weight").getValue() * 0.3),
                                    StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0 * 0.3));
                        }

                        getResult("dosingInformation").setResult(doseText);
                    } else {
                        getResult("dosingInformation").setDefaultResultText();
                    }
                }
                break;

            case "ClexaneDosing+TreatmentAngina":
                if (getNumber("weight").getValue() != null) {
                    String doseText = "";

                    // Both templates get weight and weight × 100, so 70 kg fills 70 and 7000.
                    if (getBoolean("severeKidneyFailure").getValue() == 0.0) {
                        doseText = getResult("dosingInformation").getResultFromHashMap("regular");
                        doseText = String.format(Locale.getDefault(),
                                doseText,
                                StringUtil.formatDecimal(getNumber("weight").getValue() * 1.0),
                                StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0));
                    } else {
                        doseText = getResult("dosingInformation").getResultFromHashMap("kidneyFailure");
                        doseText = String.format(Locale.getDefault(),
                                doseText,
                                StringUtil.formatDecimal(getNumber("weight").getValue() * 1.0),
                                StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0));
                    }

                    getResult("dosingInformation").setResult(doseText);
                } else {
                    getResult("dosingInformation").setDefaultResultText();
                }
                break;

            case "ClexaneDosing+TreatmentVTE":
                if (getNumber("weight").getValue() != null) {
                    String doseText = "";

                    if (getBoolean("severeKidneyFailure").getValue() == 0.0) {
                        if (getBoolean("dvtWithComplications").getValue() == 0.0) {
                            // regular
                            doseText = getResult("dosingInformation").getResultFromHashMap("regular");
                            // The regular template takes four figures, a 1.5 factor pair and a 1.0
                            // factor pair: 70 kg fills 105, 10500, 70 and 7000.
                            doseText = String.format(Locale.getDefault(),
                                    doseText,
                                    StringUtil.formatDecimal(getNumber("weight").getValue() * 1.5),
                                    StringUtil.formatDecimal(getNumber("weight").getValue() * 150.0),
                                    StringUtil.formatDecimal(getNumber("weight").getValue() * 1.0),
                                    StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0));
                        } else {
                            // dvtComplications
                            doseText = getResult("dosingInformation").getResultFromHashMap("dvtComplications");
                            // The complication and kidney-failure templates take only the 1.0
                            // factor pair.
                            doseText = String.format(Locale.getDefault(),
                                    doseText,
                                    StringUtil.formatDecimal(getNumber("weight").getValue() * 1.0),
                                    StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0));
                        }
                    } else {
                        // Kidney failure
                        doseText = getResult("dosingInformation").getResultFromHashMap("kidneyFailure");
                        doseText = String.format(Locale.getDefault(),
                                doseText,
                                StringUtil.formatDecimal(getNumber("weight").getValue() * 1.0),
                                StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0));
                    }

                    getResult("dosingInformation").setResult(doseText);
                } else {
                    getResult("dosingInformation").setDefaultResultText();
                }
                break;

            case "ClexaneDosing+PreventionThrombusFormation":
                double dosingRate;

                // With no bleeding risk, vascularAccess is hidden and not read, and the full rate
                // of 1.0 applies. With bleeding risk, the access answer picks 0.75 (value 0.0) or
                // 0.5.
                if (getBoolean("bleedingRisk").getValue() == 0.0) {
                    getSegmented("vascularAccess").setIsHidden(true);
                    dosingRate = 1.0;
                } else {
                    getSegmented("vascularAccess").setIsHidden(false);

                    if (getSegmented("vascularAccess").getValue() == 0.0) {
                        dosingRate = 0.75;
                    } else {
                        dosingRate = 0.5;
                    }
                }

                if (getNumber("weight").getValue() != null) {
                    String doseText = getResult("dosingInformation").getResultFromHashMap("regular");
                    // Six figures are filled: weight × rate, weight × 100 × rate, then fixed
                    // halves and full doses. With 60 kg and a rate of 0.5 they are 30, 3000, 30,
                    // 60, 3000 and 6000.
                    doseText = String.format(Locale.getDefault(),
                            doseText,
                            StringUtil.formatDecimal(getNumber("weight").getValue() * dosingRate),
                            StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0 * dosingRate),
                            StringUtil.formatDecimal(getNumber("weight").getValue() * 0.5),
                            StringUtil.formatDecimal(getNumber("weight").getValue() * 1.0),
                            StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0 * 0.5),
                            StringUtil.formatDecimal(getNumber("weight").getValue() * 100.0));

                    getResult("dosingInformation").setResult(doseText);
                } else {
                    getResult("dosingInformation").setDefaultResultText();
                }
                break;

            case "ClexaneDosing+VTEMedicalPatients":
                // No weight is read here. Only kidney failure switches between the default text
                // and the "kidneyFailure" text.
                if (getBoolean("severeKidneyFailure").getValue() == 0.0) {
                    getResult("dosingInformation").setDefaultResultText();
                } else {
                    getResult("dosingInformation").setResultTextFromHashMap("kidneyFailure");
                }
                break;

            case "ClexaneDosing+VTESurgicalPatients":
                // A linked Caprini score selects the scored texts. Without one, the dropdown alone
                // picks the "NoCaprini" variants further down.
                if (getQuestion("capriniToolLink").getValue() != null) {
                    double capriniScore = getQuestion("capriniToolLink").getValue();

                    if (capriniScore != 0.0) {
                        // Scores 1 and 2 give mechanical prophylaxis; 0 gives no prophylaxis. Any
                        // other score, for example 3.0 or 5.0, goes on to the operation type.
                        if (capriniScore == 1.0 || capriniScore == 2.0) {
                            // mechanicalProphylaxis
                            getResult("dosingInformation").setResultTextFromHashMap("mechanicalProphylaxis");
                        } else {
                            int caprinFilled = getDropdown("operationType").getAnswerIndex();

                            // Index 0 gives "moderate". Index 1 gives "high", or "highRenal" when
                            // kidney failure is not 0.0.
                            switch (caprinFilled) {
                                case moderateRiskOfVTE:
                                    // moderate risk
                                    getResult("dosingInformation").setResultTextFromHashMap("moderate");
                                    break;

                                case highRiskOfVTEOrthopaedic:
                                    // high and highRenal
                                    if (getBoolean("severeKidneyFailure").getValue() == 0.0) {
                                        // high risk
                                        getResult("dosingInformation").setResultTextFromHashMap("high");
                                    } else {
                                        // high risk and renal impairment
                                        getResult("dosingInformation").setResultTextFromHashMap("highRenal");
                                    }
                                    break;
                            }
                        }
                    } else {
                        getResult("dosingInformation").setResultTextFromHashMap("noProphylaxis");
                    }

                } else {
                    int caprinFilled = getDropdown("operationType").getAnswerIndex();

                    // Mirrors the scored switch above with the "NoCaprini" template keys, so the
                    // two switches must be changed together.
                    switch (caprinFilled) {
                        case moderateRiskOfVTE:
                            // moderate risk
                            getResult("dosingInformation").setResultTextFromHashMap("moderateNoCaprini");
                            break;

                        case highRiskOfVTEOrthopaedic:
                            // high and highRenal
                            if (getBoolean("severeKidneyFailure").getValue() == 0.0) {
                                // high risk
                                getResult("dosingInformation").setResultTextFromHashMap("highNoCaprini");
                            } else {
                                // high risk and renal impairment
                                getResult("dosingInformation").setResultTextFromHashMap("highRenalNoCaprini");
                            }
                            break;
                    }
                }
                break;
        }
    }
}
