/*
 * Asks FreemiumUtil all fourteen access questions for the stored user and compares the set of
 * questions answered true, so one assertion covers every check. Entitlements are written through
 * UserUtil.setUserEntitlements before a round of questions. In the first test nothing has been
 * stored yet, so that round shows the answers for a fresh context.
 */
package com.fenritra.drugs.utils

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.data.model.impl.Entitlement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/** Which paid feature the stored user's entitlements open, as the screens ask FreemiumUtil. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreemiumUtilTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun access(): Map<String, Boolean> = with(FreemiumUtil) {
        mapOf(
            "subscribed" to isSubscribed(context), "offline" to canAccessOfflineMode(context),
            "smpc" to canAccessSmpc(context), "restrictions" to canAccessRestrictionsOfUse(context),
            "icd" to canAccessIcd(context), "interactions" to canAccessInteractions(context),
            "noAds" to canAccessNoAds(context), "hideSearchAd" to canHideSearchAdInResults(context),
            "dbFallback" to canFallbackToDb(context), "subscribeCta" to shouldShownSubscribeCTA(context),
            "dosing" to canAccessDosingShortcuts(context), "ocr" to canAccessOCR(context),
            "interactionsList" to canAccessInteractionsList(context), "drugChanges" to canAccessDrugChanges(context),
        )
    }

    private fun opened() = access().filterValues { it }.keys

    /**
     * These are true whatever the entitlements, except on the device set up in the last test,
     * where nothing is open.
     */
    private val freeForAll = setOf("dosing", "ocr", "interactionsList", "drugChanges")
    /**
     * Either paid entitlement opens these. "noAds" and "hideSearchAd" open only with PRO, and
     * "dbFallback" stays false in every test here.
     */
    private val paid = setOf("subscribed", "offline", "smpc", "restrictions", "icd", "interactions")

    @Test
    fun anUnpaidUserIsRefusedEveryPaidFeature() {
        // Nothing stored and an explicitly empty set give the same answers; the subscribe call to
        // action is the only addition to the free features.
        assertEquals(freeForAll + "subscribeCta", opened())
        UserUtil.setUserEntitlements(context, emptySet())
        assertEquals(freeForAll + "subscribeCta", opened())
    }

    @Test
    fun aPaidUserGetsWhatTheEntitlementOpensButNoDatabaseFallbackWithoutADatabase() {
        UserUtil.setUserEntitlements(context, setOf(Entitlement.PRO_WITH_ADS.entitlementId))
        assertEquals(freeForAll + paid, opened())
        UserUtil.setUserEntitlements(context, setOf(Entitlement.PRO.entitlementId))
        assertEquals(freeForAll + paid + "noAds" + "hideSearchAd", opened())
    }

    @Test
    fun aHuaweiWithoutPlayServicesHasNoFreemiumFeatures() {
        UserUtil.setUserEntitlements(context, setOf(Entitlement.PRO.entitlementId))
        // PRO is still stored, yet after changing only the manufacturer every answer is false, the
        // free features included.
        ShadowBuild.setManufacturer("HUAWEI")
        assertEquals(emptySet<String>(), opened())
    }
}
