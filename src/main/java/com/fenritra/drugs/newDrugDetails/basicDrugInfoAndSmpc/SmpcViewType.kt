/*
 * Row kinds, each with a string id. SmpcInfoAdapter checks a clicked row's id against SMPC_FULL,
 * PIL_FULL and UPDATED_SMPC and sends every other id to the chapter handler.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

enum class SmpcViewType(val id: String) {
    UPDATED_SMPC("updated_smpc"),
    PREGNANCY("pregnancy"),
    INDICATIONS("indications"),
    CONTRAINDICATIONS("contraindications"),
    INTERACTIONS("interactions"),
    DOSING("dosing"),
    WARNINGS("warnings"),
    DRIVING("driving"),
    UNDESIRABLE_EFFECTS("undesirable"),
    OVERDOSE("overdose"),
    PHARMACODYNAMIC("pharmacodynamic"),
    PHARMACOKINETIC("pharmacokinetic"),
    SMPC_FULL("smpc_full"),
    /**
     * The id here is "pil_url", not the enum name in lowercase; rows must carry that exact string
     * to reach onPilPdfClick.
     */
    PIL_FULL("pil_url"),
}
