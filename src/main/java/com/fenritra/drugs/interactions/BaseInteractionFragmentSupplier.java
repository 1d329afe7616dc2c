/*
 * Zero-argument callback for BaseInteractionFragment. Ids 0 to 2 run an action and return Unit:
 * show the OCR web bottom sheet, reset the OCR count and launch, or retry the search adapter. Id 3
 * and higher build and return an object.
 */
package com.fenritra.drugs.interactions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BaseInteractionFragmentSupplier implements Function0 {
    public final int id;
    public final BaseInteractionFragment fragment;

    public BaseInteractionFragmentSupplier(BaseInteractionFragment baseInteractionFragment, int i) {
        this.id = i;
        this.fragment = baseInteractionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Callers using ids 0 to 2 get Unit back, not a created value, so only ids from 3 up
        // should be used where a product is expected.
        switch (this.id) {
            case 0:
                BaseInteractionFragment.showOcrWebBottomSheet(this.fragment);
                return Unit.INSTANCE;
            case 1:
                BaseInteractionFragment.resetOcrCountAndLaunch(this.fragment);
                return Unit.INSTANCE;
            case 2:
                BaseInteractionFragment.retrySearchAdapter(this.fragment);
                return Unit.INSTANCE;
            case 3:
                return BaseInteractionFragment.createInteractionsSearchAdapter(this.fragment);
            // Any id other than 0 to 3, negative ones included, creates the photo picker camera
            // helper.
            default:
                return BaseInteractionFragment.createPhotoPickerCameraHelper(this.fragment);
        }
    }
}
