package com.fenritra.drugs.interactions

import com.fenritra.drugs.interactions.useCases.ShowOCRToWebBottomSheetUseCase

class BaseInteractionFragmentOnResume(
    private val showOCRToWebBottomSheetUseCase: ShowOCRToWebBottomSheetUseCase
) : () -> Unit {

    override fun invoke() {
        // Runs on every resume, so the count grows once per resume.
        showOCRToWebBottomSheetUseCase.incrementCount()
    }
}
