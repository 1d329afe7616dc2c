/*
 * Application class whose companion object holds process-wide readiness flags for the drugs and
 * ICD databases, plus static checks for the test lab, Play Services, and Huawei devices without
 * them. The flags are AtomicBooleans, so one thread can set readiness while others read it, and
 * @JvmStatic lets Java callers use these as static methods.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.os.Build
import android.provider.Settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class Fenritra : Hilt_Fenritra() {
    /**
     * DataStore delegate named with PromotionManager.PROMOTION, the same string PromotionManager
     * uses as its SharedPreferences key.
     */
    private val Context.promotionPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = PromotionManager.PROMOTION)

    companion object {
        private val sIsDrugsDatabseReady = AtomicBoolean()
        private val sIsIcdDatabseReady = AtomicBoolean()

        @JvmStatic
        fun isDrugsDatabaseReady(): Boolean = sIsDrugsDatabseReady.get()

        @JvmStatic
        fun isIcdDatabaseReady(): Boolean = sIsIcdDatabseReady.get()

        @JvmStatic
        fun setIsDrugsDatabseReady(databseReady: Boolean) = sIsDrugsDatabseReady.set(databseReady)

        @JvmStatic
        fun setIsIcdDatabseReady(databseReady: Boolean) = sIsIcdDatabseReady.set(databseReady)

        @JvmStatic
        fun isAppInProduction(context: Context) = !isAppInTestLab(context)

        @JvmStatic
        fun isAppInTestLab(context: Context): Boolean {
            // A missing setting returns null, which fails the comparison, so the result is false
            // outside the test lab.
            val testLabSetting = Settings.System.getString(context.contentResolver, "firebase.test.lab")
            return "true" == testLabSetting
        }

        @JvmStatic
        fun isGMSAvailable(applicationContext: Context?): Boolean {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext!!) ==
                ConnectionResult.SUCCESS
        }

        @JvmStatic
        fun isDeviceHuaweiWithoutGMS(applicationContext: Context?): Boolean {
            // The Play Services check runs first; the manufacturer is compared only when that
            // check fails.
            return !isGMSAvailable(applicationContext) && Build.MANUFACTURER.lowercase(
                Locale.getDefault()
            ) == "huawei"
        }
    }
}
