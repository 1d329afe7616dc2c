/*
 * Kotlin Function1 shared by purchase, OCR and interaction-list code: the id fixed at construction
 * picks one of ten static handlers, and each handler receives the stored callback plus the
 * argument cast to the type it expects. One instance keeps its id for its whole lifetime, so
 * whoever creates it must pass an id whose handler matches the values that will later arrive.
 */
package com.fenritra.drugs.data.repository;

import com.fenritra.drugs.interactions.views.AddDrugNextView;
import com.fenritra.drugs.interactions.views.CheckInteractionsNextView;
import com.fenritra.drugs.ocr.OcrActivity;
import com.fenritra.drugs.ocr.OcrResult;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;

import sections.h_2;

import kotlin.jvm.functions.Function1;

/* One-argument function that forwards its argument and the callback to a handler chosen by id. */
public final class ResultDispatchFunction implements Function1 {
    public final int id;
    public final Function1 callback;

    public ResultDispatchFunction(int id, Function1 function1) {
        this.id = id;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 3 handle restore and offerings results, 4 to 7 deliver an OcrResult in
        // different ways, and 8 binds an add-drug item; 9 and any other id bind a
        // check-interactions item. An argument of the wrong type for the chosen id throws a
        // ClassCastException.
        switch (this.id) {
            case 0:
                return PurchasingRepositoryImpl.forwardRestoreError(this.callback, (PurchasesError) obj);
            case 1:
                return PurchasingRepositoryImpl.forwardRestoreSuccess(this.callback, (CustomerInfo) obj);
            case 2:
                return PurchasingRepositoryImpl.forwardOfferingsError(this.callback, (PurchasesError) obj);
            case 3:
                return PurchasingRepositoryImpl.forwardOfferingsSuccess(this.callback, (Offerings) obj);
            case 4:
                return OcrActivity.Companion.deliverResultToCaller(this.callback, (OcrResult) obj);
            case 5:
                return OcrActivity.Companion.deliverLaunchResult(this.callback, (OcrResult) obj);
            case 6:
                return OcrActivity.Companion.deliverSearchResult(this.callback, (OcrResult) obj);
            case 7:
                return OcrActivity.Companion.deliverCameraResult(this.callback, (OcrResult) obj);
            case 8:
                return AddDrugNextView.Companion.bindAddDrugItem(this.callback, (h_2) obj);
            default:
                return CheckInteractionsNextView.Companion.bindCheckInteractionsItem(this.callback, (h_2) obj);
        }
    }
}
