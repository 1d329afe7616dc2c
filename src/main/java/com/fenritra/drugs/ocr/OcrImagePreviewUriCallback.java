/*
 * One-argument function that binds an OcrImagePreviewFragment and an image source and forwards a
 * Uri to one of two fragment lambdas, chosen by kind. Kind 0 goes to
 * onPhotoPickerImageSelected$lambda$2 and any other kind goes to onCameraImageSelected$lambda$1.
 */
package com.fenritra.drugs.ocr;

import android.net.Uri;

import com.fenritra.drugs.utils.PhotoPickerCameraHelperObservable;

import kotlin.jvm.functions.Function1;

public final class OcrImagePreviewUriCallback implements Function1 {
    public final int kind;
    public final PhotoPickerCameraHelperObservable.ImageSource imageSource;
    public final OcrImagePreviewFragment fragment;

    public OcrImagePreviewUriCallback(OcrImagePreviewFragment ocrImagePreviewFragment, PhotoPickerCameraHelperObservable.ImageSource imageSource, int n) {
        this.kind = n;
        this.fragment = ocrImagePreviewFragment;
        this.imageSource = imageSource;
    }

    @Override
    public final Object invoke(Object object) {
        // Case 0 has no body, so it leaves the switch and reaches the photo-picker call below.
        // Both paths cast the argument to Uri, so any other type throws ClassCastException.
        switch (this.kind) {
            default: {
                PhotoPickerCameraHelperObservable.ImageSource imageSource = this.imageSource;
                Uri uri = (Uri)object;
                return OcrImagePreviewFragment.onCameraImageSelected$lambda$1(this.fragment, imageSource, uri);
            }
            case 0: 
        }
        return OcrImagePreviewFragment.onPhotoPickerImageSelected$lambda$2(this.fragment, this.imageSource, (Uri)object);
    }
}
