/*
 * Passes an activity result to one of two static handlers on PhotoPickerCameraHelperObservable.
 * Index 0 reads the result as a Boolean camera flag, and any other index reads it as the picked
 * image Uri.
 */
package com.fenritra.drugs.utils;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class PhotoPickerCameraHelperCallback implements ActivityResultCallback {

    public final int callbackIndex;
    public final PhotoPickerCameraHelperObservable observable;

    public PhotoPickerCameraHelperCallback(PhotoPickerCameraHelperObservable photoPickerCameraHelperObservable, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.observable = photoPickerCameraHelperObservable;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The index is fixed when the object is built, so each instance must be registered for a
        // contract whose result type matches its branch, or the cast throws ClassCastException.
        switch (callbackIndex) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PhotoPickerCameraHelperObservable.handleCameraResult(observable, booleanValue);
                return;
            default:
                PhotoPickerCameraHelperObservable.handlePhotoPickerResult(observable, (Uri) obj);
                return;
        }
    }
}
