package com.fenritra.drugs.interactions

import com.fenritra.drugs.interactions.useCases.ShowOCRToWebBottomSheetUseCase

class BaseInteractionFragmentOnResume(
    private val showOCRToWebBottomSheetUseCase: ShowOCRToWebBottomSheetUseCase
) : () -> Unit {

    override fun invoke() {
        // Runs when the OCR-to-web sheet shown from onResume is dismissed, so each dismissal
        // counts towards MAX_SHOW_COUNT.
        showOCRToWebBottomSheetUseCase.incrementCount()
    }
}
