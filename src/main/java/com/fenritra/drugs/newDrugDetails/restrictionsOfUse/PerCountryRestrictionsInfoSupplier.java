/*
 * Defers one PerCountryRestrictionsofUseInfoImpl builder as a Kotlin Function0 over a fixed
 * SmcpExtractionsModel. Index 0 yields impairmentModel, 1 yields feedbackModel, and any other
 * value yields smpcLinkModel.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel;

import kotlin.jvm.functions.Function0;

public final class PerCountryRestrictionsInfoSupplier implements Function0 {
    public final int index;
    public final SmcpExtractionsModel model;


    public PerCountryRestrictionsInfoSupplier(SmcpExtractionsModel smcpExtractionsModel, int i) {
        this.index = i;
        this.model = smcpExtractionsModel;
    }

    @Override
    public final Object invoke() {
        // The index selects which lambda body this instance stands for
        switch (this.index) {
            case 0:
                return PerCountryRestrictionsofUseInfoImpl.impairmentModel(this.model);
            case 1:
                return PerCountryRestrictionsofUseInfoImpl.feedbackModel(this.model);
            // Index 2, and any negative or larger value such as 5, lands here, so an out-of-range
            // index quietly gives the smpcLinkModel result.
            default:
                return PerCountryRestrictionsofUseInfoImpl.smpcLinkModel(this.model);
        }
    }
}
