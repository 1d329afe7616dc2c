/*
 * Routes each list emitted to this LiveData observer into one of two
 * InputStreamExtractorWorker.Companion handlers, picked by observerType, and passes along the
 * two-argument callback given at construction.
 */
package com.fenritra.drugs.workers;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ExtractorResultObserver implements Observer {
    public final int observerType;
    public final Function2 callback;

    public ExtractorResultObserver(Function2 callback, int observerType) {
        this.observerType = observerType;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only 0 selects onWorkInfosUpdated; every other value, negative ones included, falls to
        // onWorkInfosChanged.
        switch (this.observerType) {
            case 0:
                InputStreamExtractorWorker.Companion.onWorkInfosUpdated(this.callback, (List) obj);
                return;
            default:
                InputStreamExtractorWorker.Companion.onWorkInfosChanged(this.callback, (List) obj);
                return;
        }
    }
}
