/*
 * Limits how often the show callback runs, using a counter stored in SharedPreferences and capped
 * at MAX_SHOW_COUNT. invoke never changes the counter, so incrementCount must be called separately
 * for the cap to apply.
 */
package com.fenritra.drugs.interactions.useCases

import javax.inject.Inject
import android.content.SharedPreferences

import com.fenritra.drugs.app.analytics.ConfigCatWrapper

class ShowOCRToWebBottomSheetUseCase @Inject constructor(
    private val preferences: SharedPreferences,
    private val configCatWrapper: ConfigCatWrapper,
) {

    init {
        // Writes 0 only when the key is absent, so a stored count survives new instances.
        if (!preferences.contains(OCR_TO_WEB_COUNTER)) {
            resetCount()
        }
    }

    val count
        get() = preferences.getInt(OCR_TO_WEB_COUNTER, 0)

    operator fun invoke(isSubscribed: Boolean, show: () -> Unit) {
        if (isSubscribed &&
            configCatWrapper
                .getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_INTERACTIONS_OCR_ENABLED.id, false) &&
            count < MAX_SHOW_COUNT
        ) {
            show()
        }
    }

    fun incrementCount() {
        val count = count

        // At 3 nothing is written, so the count never exceeds MAX_SHOW_COUNT.
        if (count < MAX_SHOW_COUNT) {
            preferences
                .edit()
                .putInt(OCR_TO_WEB_COUNTER, count + 1)
                .commit()
        }
    }

    fun resetCount() {
        preferences
            .edit()
            .putInt(OCR_TO_WEB_COUNTER, 0)
            .commit()
    }

    companion object {
        const val MAX_SHOW_COUNT = 3
        const val OCR_TO_WEB_COUNTER = "ocr_to_web_counter"
    }
}
