/*
 * Wraps a ParallelsView and an index as a Kotlin no-argument function, so one class can stand for
 * twelve different PerCountryParallelsInfoImpl lambdas, each given the same view. The index is
 * final, so a given instance always dispatches to the same lambda.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

import kotlin.jvm.functions.Function0;

public final class ParallelsViewProvider implements Function0 {

    public final int index;
    public final ParallelsView view;

    public ParallelsViewProvider(ParallelsView parallelsView, int index) {
        this.index = index;
        this.view = parallelsView;
    }

    // Dispatches to the per-country lambda selected by index.
    @Override
    public final Object invoke() {
        // Indexes 0 to 10 each have their own case, and any other value, such as 11, 12 or -1,
        // falls through to the Parallels13 lambda. The lambda names do not follow index order: for
        // example, index 3 picks the Atcs3 lambda and index 7 picks the Parallels8 lambda, so
        // check this table before adding or renumbering a case.
        switch (this.index) {
            case 0:
                return PerCountryParallelsInfoImpl.passThroughAtcs2Lambda(this.view);
            case 1:
                return PerCountryParallelsInfoImpl.passThroughParallels14Lambda(this.view);
            case 2:
                return PerCountryParallelsInfoImpl.passThroughParallels15Lambda(this.view);
            case 3:
                return PerCountryParallelsInfoImpl.passThroughAtcs3Lambda(this.view);
            case 4:
                return PerCountryParallelsInfoImpl.passThroughParallels4Lambda(this.view);
            case 5:
                return PerCountryParallelsInfoImpl.passThroughParallels5Lambda(this.view);
            case 6:
                return PerCountryParallelsInfoImpl.passThroughParallels6Lambda(this.view);
            case 7:
                return PerCountryParallelsInfoImpl.passThroughParallels8Lambda(this.view);
            case 8:
                return PerCountryParallelsInfoImpl.passThroughParallels10Lambda(this.view);
            case 9:
                return PerCountryParallelsInfoImpl.passThroughParallels11Lambda(this.view);
            case 10:
                return PerCountryParallelsInfoImpl.passThroughParallels12Lambda(this.view);
            default:
                return PerCountryParallelsInfoImpl.passThroughParallels13Lambda(this.view);
        }
    }
}
