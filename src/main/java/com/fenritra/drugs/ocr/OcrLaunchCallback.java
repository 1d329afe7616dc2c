/*
 * Zero-argument function that captures everything an OcrActivity.Companion launch flow needs and
 * starts one of two flows when invoked. The constructor used fixes the flow: the first sets kind
 * 0, which leads to launchCameraFlow$lambda$8, and the second sets kind 1, which leads to
 * launchPhotoPicker$lambda$4. Both paths pass the same seven captured values in the same order.
 */
package com.fenritra.drugs.ocr;

import android.content.Context;

import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.PhotoPickerCameraHelperObservable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OcrLaunchCallback implements Function0 {
    public final Context context;
    public final h.j_2 launcher;
    public final AnalyticsUtil analyticsUtil;
    public final OcrActivity.LaunchedFrom launchedFrom;
    public final PhotoPickerCameraHelperObservable cameraHelper;
    public final Function0 onCancel;
    public final Function1 onResult;
    public final int kind;

    public OcrLaunchCallback(Context context, h.j_2 launcher, AnalyticsUtil analyticsUtil, OcrActivity.LaunchedFrom launchedFrom, PhotoPickerCameraHelperObservable photoPickerCameraHelperObservable, Function0 function0, Function1 function1) {
        this.kind = 0;
        this.context = context;
        this.launcher = launcher;
        this.analyticsUtil = analyticsUtil;
        this.launchedFrom = launchedFrom;
        this.cameraHelper = photoPickerCameraHelperObservable;
        this.onCancel = function0;
        this.onResult = function1;
    }

    /**
     * The parameter order differs from the first constructor, and that difference is what lets the
     * two overloads coexist. Each argument still lands in its matching field, so only the kind
     * changes.
     */
    public OcrLaunchCallback(AnalyticsUtil analyticsUtil, PhotoPickerCameraHelperObservable photoPickerCameraHelperObservable, Context context, Function0 function0, h.j_2 launcher, OcrActivity.LaunchedFrom launchedFrom, Function1 function1) {
        this.kind = 1;
        this.analyticsUtil = analyticsUtil;
        this.cameraHelper = photoPickerCameraHelperObservable;
        this.context = context;
        this.onCancel = function0;
        this.launcher = launcher;
        this.launchedFrom = launchedFrom;
        this.onResult = function1;
    }

    @Override
    public final Object invoke() {
        // Only kind 1 reaches the photo picker. Kind 0 has no case, so it leaves the switch and
        // falls through to the camera-flow call.
        switch (this.kind) {
            case 1: {
                return OcrActivity.Companion.launchPhotoPicker$lambda$4(this.context, this.launcher, this.analyticsUtil, this.launchedFrom, this.cameraHelper, this.onCancel, this.onResult);
            }
        }
        return OcrActivity.Companion.launchCameraFlow$lambda$8(this.context, this.launcher, this.analyticsUtil, this.launchedFrom, this.cameraHelper, this.onCancel, this.onResult);
    }
}
