/*
 * One-argument function that binds a launcher, an image source, the launch origin and a callback,
 * and forwards a Uri to OcrActivity.Companion. Kind 0 calls startCameraImage and any other kind
 * calls startPickedImage.
 */
package com.fenritra.drugs.ocr;

import android.net.Uri;

import com.fenritra.drugs.utils.PhotoPickerCameraHelperObservable;

import kotlin.jvm.functions.Function1;

public final class OcrLaunchUriCallback implements Function1 {
    public final int kind;
    public final h.j_2 launcher;
    public final PhotoPickerCameraHelperObservable.ImageSource imageSource;
    public final OcrActivity.LaunchedFrom launchedFrom;
    public final Function1 callback;

    public OcrLaunchUriCallback(h.j_2 launcher, PhotoPickerCameraHelperObservable.ImageSource imageSource, OcrActivity.LaunchedFrom launchedFrom, Function1 function1, int n) {
        this.kind = n;
        this.launcher = launcher;
        this.imageSource = imageSource;
        this.launchedFrom = launchedFrom;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object object) {
        // Case 0 has no body, so it leaves the switch and reaches the camera call at the end. Both
        // paths cast the argument to Uri, so any other type throws ClassCastException.
        switch (this.kind) {
            default: {
                Uri uri = (Uri)object;
                Function1 function1 = this.callback;
                return OcrActivity.Companion.startPickedImage(this.launcher, this.imageSource, this.launchedFrom, function1, uri);
            }
            case 0: 
        }
        return OcrActivity.Companion.startCameraImage(this.launcher, this.imageSource, this.launchedFrom, this.callback, (Uri)object);
    }
}
