/*
 * Handles fetched customer info after a Business Pro sync. When isActiveWith reports a match for
 * the Business Pro, sponsor or with-ads entitlement ID, it sends a success analytics event
 * carrying the action, sets the welcome-to-Business-Pro layout as the bottom sheet's view info and
 * asks the activity's bottom sheet manager to show it if available. Otherwise it runs the supplied
 * failure callback.
 */
package com.fenritra.drugs.activities

import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.sendBusinessProUserSyncCompleted
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.repository.isActiveWith

internal class MainActivityHandleBusinessProActivation11(
    private val activity: MainActivity,
    private val action: String,
    private val rcSyncFailure: suspend () -> Unit,
) {
    suspend operator fun invoke(info: RCCustomerInfo) {
        if (info.isActiveWith(
                Entitlement.BUSINESS_PRO.entitlementId,
                Entitlement.BUSINESS_PRO_SPONSOR.entitlementId,
                Entitlement.BUSINESS_PRO_WITH_ADS.entitlementId,
            )
        ) {
            activity.analyticsUtil.sendBusinessProUserSyncCompleted("success", action)
            BottomSheetManager.setBottomSheetViewInfo(activity, R.layout.popup_welcome_to_business_pro)
            activity.bottomSheetManager.showBottomSheetIfAvailable(activity)
        } else {
            rcSyncFailure()
        }
    }
}
