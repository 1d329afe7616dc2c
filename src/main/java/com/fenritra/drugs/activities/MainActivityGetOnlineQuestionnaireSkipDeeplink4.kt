/*
 * Returns the skip button link from a questionnaire response body, or null if the body, button or
 * link is missing.
 */
package com.fenritra.drugs.activities

import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.network.entity.OnlineQuestionnaireResponse

internal class MainActivityGetOnlineQuestionnaireSkipDeeplink4 {
    suspend operator fun invoke(response: Response<OnlineQuestionnaireResponse>): String? {
        val skipButton = response.body?.skipButton
        return skipButton?.link
    }
}
