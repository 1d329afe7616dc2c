/*
 * Routes clicks from the OCR preview screen's buttons to OcrImagePreviewFragment through one
 * shared listener class, with an integer id choosing the handler. Each branch passes the fragment
 * and the clicked view to a static helper and returns at once.
 */
package com.fenritra.drugs.ocr;

import android.view.View;

public final class OcrPreviewClickListener implements View.OnClickListener {
    public final int id;
    public final OcrImagePreviewFragment fragment;

    /**
     * The id must match the switch below: 0 drugs, 1 interactions, 2 ICD, 3 camera, 4 photo
     * picker, 5 camera retry, 6 clear.
     */
    public OcrPreviewClickListener(OcrImagePreviewFragment ocrImagePreviewFragment, int i) {
        this.id = i;
        this.fragment = ocrImagePreviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                OcrImagePreviewFragment.onDrugsButtonClick$lambda$20(this.fragment, view);
                return;
            case 1:
                OcrImagePreviewFragment.onInteractionsButtonClick$lambda$21(this.fragment, view);
                return;
            case 2:
                OcrImagePreviewFragment.onIcdButtonClick$lambda$19(this.fragment, view);
                return;
            case 3:
                OcrImagePreviewFragment.onCameraButtonClick$lambda$17(this.fragment, view);
                return;
            case 4:
                OcrImagePreviewFragment.onPhotoPickerButtonClick$lambda$18(this.fragment, view);
                return;
            case 5:
                OcrImagePreviewFragment.onCameraTryAgainClick$lambda$13(this.fragment, view);
                return;
            case 6:
                OcrImagePreviewFragment.onClearButtonClick$lambda$14(this.fragment, view);
                return;
            // Any id outside 0 to 6, such as 7 or -1, falls here and runs the feedback handler
            // rather than failing.
            default:
                OcrImagePreviewFragment.onFeedbackButtonClick$lambda$15(this.fragment, view);
                return;
        }
    }
}
