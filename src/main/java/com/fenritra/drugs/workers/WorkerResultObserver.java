/*
 * Fans each emitted list out to one of six worker companion handlers, chosen by the observerType
 * fixed at construction, passing the list first and the one-argument callback second; the
 * constructor takes the type before the callback.
 */
package com.fenritra.drugs.workers;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WorkerResultObserver implements Observer {
    public final int observerType;
    public final Function1 callback;

    public WorkerResultObserver(int observerType, Function1 callback) {
        this.observerType = observerType;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value is cast to List, so an observer bound to a source emitting anything
        // else throws ClassCastException.
        switch (this.observerType) {
            case 0:
                DownloadWorker.Companion.onWorkInfosChanged((List) obj, this.callback);
                return;
            case 1:
                ExtractionCleanUpWorker.Companion.onWorkInfosUpdated((List) obj, this.callback);
                return;
            case 2:
                ExtractionCleanUpWorker.Companion.onWorkInfosChanged((List) obj, this.callback);
                return;
            case 3:
                ExtractionWorker.Companion.onWorkInfosUpdated((List) obj, this.callback);
                return;
            case 4:
                InputStreamExtractorCleanUpWorker.Companion.onWorkInfosChanged((List) obj, this.callback);
                return;
            // Any type outside 0 to 4 lands here, so an unexpected value reaches
            // PreliminaryCheckWorker without complaint.
            default:
                PreliminaryCheckWorker.Companion.onWorkInfosChanged((List) obj, this.callback);
                return;
        }
    }
}
