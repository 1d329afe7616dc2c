/*
 * Handles a Failure by logging its throwable to crash analytics, then returns a nullable String
 * chosen by a TextUtils.isEmpty check.
 */
package com.fenritra.drugs.activities

import android.text.TextUtils
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.exceptions.Failure

internal class MainActivityGetOnlineQuestionnaireSkipDeeplink3 {
    suspend operator fun invoke(failure: Failure): String? {
        CrashAnalytics.logException(failure.throwable)
        return if (TextUtils.isEmpty("")) null else ""
    }
}
