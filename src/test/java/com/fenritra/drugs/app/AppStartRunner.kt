package com.fenritra.drugs.app

import android.content.Context
import android.content.pm.PackageParser
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.os.storage.StorageManager
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.revenuecat.purchases.Purchases
import org.junit.runners.model.FrameworkMethod
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowStorageManager
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.File
import java.lang.reflect.Method
import java.net.URL
import java.util.Properties
import java.util.UUID
import javax.xml.parsers.DocumentBuilderFactory

/**
 * Starts the app as the platform starts an installed app: the manifest's install-time (normal)
 * permissions are granted, then the manifest's content providers (FirebaseInitProvider,
 * androidx.startup, ...) are created before Application.onCreate (ActivityThread.handleBindApplication).
 * Robolectric's test environment can create the providers (setInstallContentProviders) but leaves it
 * off and grants no permission; this runner does both for its tests only (sandboxes are shared
 * between test classes). Its tests are @LazyApplication(ON): the application is created here, before
 * the test's @Before, once the permissions are in place. After each test the libraries' process-wide
 * singletons that the start sets up are dropped, as the end of the process would. PDF pages are drawn
 * by the host's renderer (PdfPages), as pdfium draws them on a device. The device is a phone with
 * Google Play services (PlayServices).
 */
class AppStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var sandbox: Sandbox? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        this.sandbox = sandbox
        installContentProviders(sandbox, true)
        System.setProperty(UNCAUGHT_HANDLER, "true")
        System.setProperty(BIND_REAL_SERVICES, "true")
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        try {
            super.finallyAfterTest(method)
        } finally {
            sandbox?.let { installContentProviders(it, false) }
            System.clearProperty(UNCAUGHT_HANDLER)
            System.clearProperty(BIND_REAL_SERVICES)
        }
    }

    private companion object {
        /** Robolectric's stand-in for the platform's handler of uncaught exceptions (logs them) */
        const val UNCAUGHT_HANDLER = "robolectric.installDefaultUncaughtExceptionHandler"

        /** bindService creates the manifest's service and connects to its binder, as the platform does */
        const val BIND_REAL_SERVICES = "robolectric.bindRealServices"
    }

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = Lifecycle::class.java

    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> = 
        arrayOf(*super.getExtraShadows(method), Storage::class.java, Packages::class.java, Connectivity::class.java,
            PdfPages::class.java, PdfPages.Page::class.java, PlayServices::class.java)

    private fun installContentProviders(sandbox: Sandbox, on: Boolean) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, on)
    }

    /** The phone has Google Play services, up to date (Robolectric's has none: SERVICE_MISSING). */
    @Implements(GoogleApiAvailability::class, isInAndroidSdk = false)
    class PlayServices {
        @Implementation
        protected fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

        @Implementation
        protected fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
    }

    /**
     * The device's one internal volume (StorageManager.UUID_DEFAULT; the emulated external storage lives
     * on it too), with the free space of the host's disk: Robolectric's storage service knows no volumes.
     */
    @Implements(StorageManager::class)
    class Storage : ShadowStorageManager() {
        @Implementation
        protected fun getUuidForPath(path: File): UUID = StorageManager.UUID_DEFAULT

        @Implementation
        protected fun getAllocatableBytes(storageUuid: UUID): Long = RuntimeEnvironment.getApplication().filesDir.usableSpace
    }

    /**
     * The package manager names the app's process after its package when the manifest names none
     * (PackageManagerService.fixProcessName); Robolectric leaves it null, and WorkManager, which runs
     * work only in the app's default process, would then leave all of it enqueued.
     */
    @Implements(PackageParser::class, isInAndroidSdk = false)
    class Packages {
        @field:RealObject private lateinit var parser: PackageParser

        @Implementation
        protected fun parsePackage(file: File, flags: Int): PackageParser.Package =
            reflector(Parser::class.java, parser).parsePackage(file, flags).also {
                it.applicationInfo.processName = it.applicationInfo.processName ?: it.packageName
            }

        @ForType(PackageParser::class)
        interface Parser {
            @Direct fun parsePackage(file: File, flags: Int): PackageParser.Package
        }
    }

    /**
     * A new network callback hears of the network the device is on, as the platform tells it (onAvailable);
     * the connected network is usable, as a device's is once the platform has validated it (WorkManager
     * holds work that needs a network until it is).
     */
    @Implements(ConnectivityManager::class)
    class Connectivity : ShadowConnectivityManager() {
        @Implementation
        override fun getNetworkCapabilities(network: Network?): NetworkCapabilities? = super.getNetworkCapabilities(network)?.let {
            if (getNetworkInfo(network)?.isConnected != true) it
            else NetworkCapabilities(it).also { usable -> listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED).forEach(shadowOf(usable)::addCapability) }
        }

        @Implementation
        override fun registerNetworkCallback(request: NetworkRequest, callback: ConnectivityManager.NetworkCallback) {
            super.registerNetworkCallback(request, callback)
            val network = activeNetwork ?: return
            Handler(Looper.getMainLooper()).post { callback.onAvailable(network) }
        }
    }

    /** Runs inside the sandbox. */
    class Lifecycle : DefaultTestLifecycle() {
        override fun beforeTest(method: Method) {
            check(method.declaringClass.getAnnotation(LazyApplication::class.java)?.value == LazyApplication.LazyLoad.ON) {
                "${method.declaringClass.simpleName}: AppStartRunner tests are @LazyApplication(LazyLoad.ON)"
            }
            val instrumentation = InstrumentationRegistry.getInstrumentation()
            for (permission in installTimePermissions()) {
                instrumentation.uiAutomation.grantRuntimePermission(PACKAGE, permission)
            }
            // RevenueCat's SDK asks the billing stand-in of the backend replacement (stubs/server Billing),
            // where the app's staging endpoints are; set before Fenritra.onCreate calls Purchases.configure.
            Purchases.proxyURL = URL("http://localhost:8080/")
            // Again here: a thread the last test left may have asked WorkManager for its instance since afterTest
            dropWorkManager()
            // The device's Play Store billing service (a billing stand-in: billing OK, no purchases, a purchase cancelled), bound by BillingClient
            PlayBilling.install(RuntimeEnvironment.getApplication())
            super.beforeTest(method)
        }

        override fun afterTest(method: Method) {
            super.afterTest(method)
            dropWorkManager()
            FirebaseApp.clearInstancesForTest()
            // The next test is a new install: the app's external files (the downloaded databases) are gone,
            // and neither database is marked ready yet (Fenritra keeps that in statics)
            RuntimeEnvironment.getApplication().getExternalFilesDirs(null).forEach { it?.deleteRecursively() }
            Fenritra.setIsDrugsDatabseReady(false)
            Fenritra.setIsIcdDatabseReady(false)
            // RevenueCat's instance (its customer, its lifecycle observers), else the next start's configure keeps it
            if (Purchases.isConfigured) Purchases.sharedInstance.close()
            Purchases.Companion::class.java.getMethod("setBackingFieldSharedInstance\$purchases_defaultsRelease", Purchases::class.java).invoke(Purchases.Companion, null)
        }

        /** WorkManager.initialize keeps an earlier default instance (the last test's context and workers' graph), and throws. */
        private fun dropWorkManager() {
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        }

        /** The manifest's uses-permission entries for this SDK, less the runtime ones a user grants. */
        private fun installTimePermissions(): List<String> {
            val config = Properties().apply {
                Lifecycle::class.java.classLoader.getResourceAsStream("com/android/tools/test_config.properties")!!.use { load(it) }
            }
            val manifest = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
                .newDocumentBuilder().parse(File(config.getProperty("android_merged_manifest")))
            val uses = manifest.getElementsByTagName("uses-permission")
            return (0 until uses.length).map { uses.item(it) as org.w3c.dom.Element }
                .filter { (it.getAttributeNS(ANDROID, "maxSdkVersion").toIntOrNull() ?: Int.MAX_VALUE) >= RuntimeEnvironment.getApiLevel() }
                .map { it.getAttributeNS(ANDROID, "name") }
                .filter { it !in RUNTIME_PERMISSIONS }
        }

        private companion object {
            const val PACKAGE = "com.fenritra.drugs"
            const val ANDROID = "http://schemas.android.com/apk/res/android"
            val RUNTIME_PERMISSIONS = setOf("android.permission.POST_NOTIFICATIONS", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
        }
    }

}
