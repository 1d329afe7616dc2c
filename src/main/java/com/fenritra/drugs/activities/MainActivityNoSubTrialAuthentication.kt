/*
 * Handles a no-subscription trial by running commonAuthenticateUserOnRevenueCatAndUploadToAdmin
 * with forceSync set to true.
 */
package com.fenritra.drugs.activities

import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.sendEntitlementGrant
import com.fenritra.drugs.app.analytics.sendEntitlementGrantFailed
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.extensions.Response

suspend fun MainActivity.noSubTrialAuthentication(response: Response<Void>) {
    commonAuthenticateUserOnRevenueCatAndUploadToAdmin(forceSync = true,
        onSuccessfulRCSync = {
            bottomSheetManager.hideBottomSheet()
            BottomSheetManager.setBottomSheetViewInfo(this, R.layout.popup_welcome_to_pro)
            bottomSheetManager.showBottomSheetIfAvailable(this)
            analyticsUtil.sendEntitlementGrant()
        },
        onFailedRCSync = {
            showNoSubTrialErrorPopUp()
            analyticsUtil.sendEntitlementGrantFailed()
        })
}
