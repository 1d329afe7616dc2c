/*
 * Decides which paid features are available on this device. Several checks require both
 * hasFreemiumFeatures and a FeatureAccess value granted by the user's entitlements from UserUtil;
 * others need only hasFreemiumFeatures. The checks live in companion functions that take a
 * Context. The Hilt-injected instance implements IFreemiumUtil by passing its application context
 * to the companion function of the same name, so both kinds of caller get the same answer. Each
 * check reads the entitlements from UserUtil again rather than keeping them here.
 */
package com.fenritra.drugs.utils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.data.model.impl.FeatureAccess
import com.fenritra.drugs.data.model.impl.canAccessWith
import androidx.preference.PreferenceManager

class FreemiumUtil @Inject constructor(@ApplicationContext val context: Context) : IFreemiumUtil {
    /**
     * Static forms let code that holds a Context but has no injected instance run the same checks.
     */
    companion object {
        fun canAccessOfflineMode(context: Context): Boolean {
            val entitlements = UserUtil.getUserEntitlements(context)
            val canAccess = FeatureAccess.OFFLINE_MODE.canAccessWith(entitlements)
            return hasFreemiumFeatures(context) && canAccess
        }

        /**
         * Needs offline-mode access and also an available local database; an entitled user without
         * the database gets false.
         */
        fun canFallbackToDb(context: Context): Boolean {
            return  canAccessOfflineMode(context) && hasLocalDb(context)
        }

        fun canAccessSmpc(context: Context): Boolean {
            val entitlements = UserUtil.getUserEntitlements(context)
            val canAccess = FeatureAccess.SMPC_CHAPTERS.canAccessWith(entitlements)
            return hasFreemiumFeatures(context) && canAccess
        }

        fun canAccessRestrictionsOfUse(context: Context): Boolean {
            val entitlements = UserUtil.getUserEntitlements(context)
            val canAccess = FeatureAccess.RESTRICTIONS_OF_USE.canAccessWith(entitlements)
            return hasFreemiumFeatures(context) && canAccess
        }

        /**
         * Gated only by hasFreemiumFeatures, with no entitlement check, so every user on a
         * supported device passes.
         */
        fun canAccessDosingShortcuts(context: Context): Boolean {
            return hasFreemiumFeatures(context)
        }

        fun canAccessIcd(context: Context): Boolean {
            val entitlements = UserUtil.getUserEntitlements(context)
            val canAccess = FeatureAccess.ICD_TAB.canAccessWith(entitlements)
            return hasFreemiumFeatures(context) && canAccess
        }

        fun canAccessInteractions(context: Context): Boolean {
            val entitlements = UserUtil.getUserEntitlements(context)
            val canAccess = FeatureAccess.INTERACTIONS.canAccessWith(entitlements)
            return hasFreemiumFeatures(context) && canAccess
        }

        /**
         * Like dosing shortcuts, this depends only on the device check and not on entitlements.
         */
        fun canAccessInteractionsList(context: Context): Boolean {
            return hasFreemiumFeatures(context)
        }

        fun canAccessNoAds(context: Context): Boolean {
            val entitlements = UserUtil.getUserEntitlements(context)
            val canAccess = FeatureAccess.NO_ADS.canAccessWith(entitlements)
            return hasFreemiumFeatures(context) && canAccess
        }

        /**
         * Any non-empty entitlement collection counts as subscribed, whichever features it grants;
         * null or empty gives false.
         */
        fun isSubscribed(context: Context): Boolean {
            val entitlements = UserUtil.getUserEntitlements(context)
            return hasFreemiumFeatures(context) && !entitlements.isNullOrEmpty()
        }

        /**
         * True only on a supported device whose user has no entitlements; on a Huawei device
         * without GMS both terms are false, so no prompt is shown.
         */
        fun shouldShownSubscribeCTA(context: Context): Boolean {
            return hasFreemiumFeatures(context) && !isSubscribed(context)
        }

        /*
            Disabled for huawei users if Google Play Services are not available.
        */
        fun hasFreemiumFeatures(context: Context): Boolean {
            if (Fenritra.isDeviceHuaweiWithoutGMS(context))
                return false
            // supportsIAP returns true for every context, so the result here depends only on the
            // device check above.
            return supportsIAP(context)
        }

        fun supportsIAP(context: Context): Boolean {
            return true
        }

        fun hasLocalDb(context: Context): Boolean {
            return DatabaseManager.isDatabaseAvailable(context)
        }

        /**
         * Shares its key with the setter below and reads false until the setter has written a
         * value.
         */
        fun hasUserAccessedOfflineMode(context: Context): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("user_accessed_pro_in_offline", false)
        }

        /**
         * commit writes synchronously, and its Boolean return reports whether the write was
         * stored.
         */
        fun setUserAccessedOfflineMode(context: Context, userAccessedOfflineMode: Boolean): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean("user_accessed_pro_in_offline", userAccessedOfflineMode)
                    .commit()
        }

        fun canAccessOCR(context: Context): Boolean {
            return hasFreemiumFeatures(context)
        }

        fun canHideSearchAdInResults(context: Context): Boolean {
            val entitlements = UserUtil.getUserEntitlements(context)
            val canAccess = FeatureAccess.HIDES_SEARCH_AD_IN_RESULTS.canAccessWith(entitlements)
            return hasFreemiumFeatures(context) && canAccess
        }

        fun canAccessDrugChanges(context: Context): Boolean {
            return hasFreemiumFeatures(context)
        }
    }

    /**
     * Only some companion checks have instance forms; canFallbackToDb, canAccessRestrictionsOfUse
     * and canAccessOCR, for example, can only be called statically.
     */
    override fun canAccessIcd(): Boolean {
        return canAccessIcd(context)
    }

    override fun canAccessInteractions(): Boolean {
        return canAccessInteractions(context)
    }

    override fun canAccessNoAds(): Boolean {
        return canAccessNoAds(context)
    }

    override fun canAccessOfflineMode(): Boolean {
        return canAccessOfflineMode(context)
    }

    override fun canAccessSmpc(): Boolean {
        return canAccessSmpc(context)
    }

    override fun canHideSearchAdInResults(): Boolean {
        return canHideSearchAdInResults(context)
    }

    override fun hasFreemiumFeatures(): Boolean {
        return hasFreemiumFeatures(context)
    }

    override fun hasUserAccessedOfflineMode(): Boolean {
        return hasUserAccessedOfflineMode(context)
    }

    override fun isSubscribed(): Boolean {
        return isSubscribed(context)
    }

    override fun setUserAccessedOfflineMode(userAccessedOfflineMode: Boolean): Boolean {
        return setUserAccessedOfflineMode(context, userAccessedOfflineMode)
    }

    override fun shouldShownSubscribeCTA(): Boolean {
        return shouldShownSubscribeCTA(context)
    }

    override fun supportsIAP(): Boolean {
        return supportsIAP(context)
    }
}
