/*
 * Top-level extension helpers: network checks, SDK-aware reads of Parcelable and Serializable
 * extras, string case and character-class tests, typed system-service getters, null and boolean
 * shortcuts, SharedPreferences writes, activity launching and date conversion. The functions share
 * no state, and each wraps a single platform call, regex or null check. The Intent and Bundle
 * readers branch on SDK level. Android 13 (TIRAMISU) and newer use the type-checked overloads, and
 * older releases use the deprecated ones.
 */
package com.fenritra.drugs.extensions

import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.icu.text.SimpleDateFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Returns true only when the active network reports a cellular, Wi-Fi or Ethernet transport. No
 * active network, or null capabilities, gives false through the elvis fallback.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    return networkCapabilities?.let { capabilities ->
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } ?: false
}

/**
 * The typed overload returns null when the stored value is not a T. On older releases the `as? T`
 * safe cast gives null in the same case.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra<T>(key) as? T
}

/**
 * The suppression covers the deprecated call in the pre-TIRAMISU branch for the whole function.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): java.util.ArrayList<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(
        key,
        T::class.java
    )
    else -> getParcelableArrayList<T>(key)
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable<T>(key) as? T
}

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(key, T::class.java)
    else -> getParcelableArrayListExtra<T>(key)
}

/**
 * Before TIRAMISU the untyped extra is fetched and safe-cast, so a missing key or a wrong type
 * both give null.
 */
inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}



/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.isNetworkAvailable() = requireContext().isNetworkAvailable()

@Suppress("NOTHING_TO_INLINE")
public inline fun String.capitalise(locale: Locale = Locale.getDefault()): String {
    return replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}

/**
 * The clip is plain text labelled "clipboard". If the clipboard service is unavailable, the safe
 * call means nothing is copied.
 */
inline fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(ClipboardManager::class.java)
    val clip = ClipData.newPlainText("clipboard", this)
    clipboard?.setPrimaryClip(clip)
}

@Suppress("NOTHING_TO_INLINE")
public inline fun String.decapitalise(locale: Locale = Locale.getDefault()): String {
    return replaceFirstChar { if (it.isUpperCase()) it.lowercase(locale) else it.toString() }
}

// Looks up an enum constant by name regardless of case, falling back to the given default
@Suppress("NOTHING_TO_INLINE")
public inline fun <reified T : Enum<T>> enumByNameIgnoreCase(input: String, default: T? = null): T? {
    // Constants are scanned in declaration order, so the first case-insensitive match wins.
    return enumValues<T>().firstOrNull { it.name.equals(input, ignoreCase = true) } ?: default
}

@Suppress("NOTHING_TO_INLINE")
public inline fun <T : Any, R : Any> HashMap<out T, R?>.filterNullValueEntries() = entries
    .mapNotNull {
        val value = it.value ?: return@mapNotNull null
        it.key to value
    }
    .toTypedArray()
    .let { hashMapOf(*it) }

val Context.connectivityManager: ConnectivityManager?
    get() = getSystemService(ConnectivityManager::class.java)

val Context.downloadManager: DownloadManager?
    get() = getSystemService(DownloadManager::class.java)

val Context.notificationManager: NotificationManager?
    get() = getSystemService(NotificationManager::class.java)

/**
 * Treats null as false. orTrue below treats null as true.
 */
val Boolean?.orFalse: Boolean
    get() = this ?: false

val Boolean?.orTrue: Boolean
    get() = this ?: true

val Context.windowManager: WindowManager?
    get() = getSystemService(WindowManager::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun Boolean.ifFalse(block: () -> Unit) {
    if (!this) {
        block()
    }
}

@Suppress("NOTHING_TO_INLINE")
public inline fun Any?.ifNull(block: () -> Unit) {
    if (this == null) {
        block()
    }
}

@Suppress("NOTHING_TO_INLINE")
public inline fun Boolean.ifTrue(block: () -> Unit) {
    if (this) {
        block()
    }
}

@Suppress("NOTHING_TO_INLINE")
public inline fun String.isAlphabeticOnly(): Boolean {
    return "^[a-zA-Z]*$".toRegex().matches(this)
}

@Suppress("NOTHING_TO_INLINE")
public inline fun String.isAlphanumericOnly(): Boolean {
    return "^[a-zA-Z\\d]*$".toRegex().matches(this)
}

@Suppress("NOTHING_TO_INLINE")
public inline fun String.isDigitOnly(): Boolean {
    // An empty string returns true, and "12a" returns false.
    return "^\\d*$".toRegex().matches(this)
}

@Suppress("NOTHING_TO_INLINE")
public inline fun Boolean?.isFalse(): Boolean = this == false

@Suppress("NOTHING_TO_INLINE")
public inline fun Any?.isNull(): Boolean = this == null

@Suppress("NOTHING_TO_INLINE")
public inline fun Context.isPermissionGranted(permission: String): Boolean {
    return ActivityCompat.checkSelfPermission(this, permission) == PermissionChecker.PERMISSION_GRANTED
}

@Suppress("NOTHING_TO_INLINE")
public inline fun Boolean?.isTrue(): Boolean = this == true

@Suppress("NOTHING_TO_INLINE")
public inline fun Any?.printToLog(tag: String) {
    Log.d(tag, toString())
}

@Suppress("NOTHING_TO_INLINE")
public inline fun Any?.printToLogError(tag: String) {
    Log.e(tag, toString())
}

@Suppress("NOTHING_TO_INLINE")
public inline fun SharedPreferences.putBooleanWithApply(key: String, value: Boolean) {
    // apply() queues the write in the background. The commit variants below write synchronously,
    // and their Boolean result is ignored.
    edit().putBoolean(key, value).apply()
}

@Suppress("NOTHING_TO_INLINE")
public inline fun SharedPreferences.putBooleanWithCommit(key: String, value: Boolean) {
    edit().putBoolean(key, value).commit()
}

fun SharedPreferences.putFloatWithApply(key: String, value: Float) {
    edit().putFloat(key, value).apply()
}

fun SharedPreferences.putFloatWithCommit(key: String, value: Float) {
    edit().putFloat(key, value).commit()
}

fun SharedPreferences.putIntWithApply(key: String, value: Int) {
    edit().putInt(key, value).apply()
}

fun SharedPreferences.putIntWithCommit(key: String, value: Int) {
    edit().putInt(key, value).commit()
}

fun SharedPreferences.putLongWithApply(key: String, value: Long) {
    edit().putLong(key, value).apply()
}

fun SharedPreferences.putLongWithCommit(key: String, value: Long) {
    edit().putLong(key, value).commit()
}

@Suppress("NOTHING_TO_INLINE")
public inline fun SharedPreferences.putStringWithApply(key: String, value: String?) {
    // A null value removes the key from the preferences.
    edit().putString(key, value).apply()
}

@Suppress("NOTHING_TO_INLINE")
public inline fun SharedPreferences.putStringWithCommit(key: String, value: String?) {
    edit().putString(key, value).commit()
}

@Suppress("NOTHING_TO_INLINE")
public inline fun String.removeAllWhitespaces() = replace(Regex("\\s+"), "")

/**
 * Each run of spaces, tabs or newlines becomes one space, and the ends are not trimmed. For
 * example, " a \t\nb" becomes " a b".
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun String.removeDuplicateWhitespaces() = replace(Regex("\\s+"), " ")

fun Activity.startActivity(
    cls: Class<*>,
    finishCallingActivity: Boolean = true,
    block: (Intent.() -> Unit)? = null
) {
    // The optional block configures the intent, for example with extras, before launch.
    val intent = Intent(this, cls)
    block?.invoke(intent)
    // This resolves to Activity's member startActivity(Intent), not this extension, because
    // members take precedence.
    this.startActivity(intent)

    // By default the caller is finished, so it leaves the back stack.
    if (finishCallingActivity) {
        this.finish()
    }
}

@Suppress("NOTHING_TO_INLINE")
fun String.toDate(format: String = "yyyy-MM-dd HH:mm:ss"): Date? {
    return SimpleDateFormat(format, Locale.getDefault()).parse(this)
}

@Suppress("NOTHING_TO_INLINE")
fun Date.toStringFormat(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    // A new formatter is created on each call, using the default locale and time zone.
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}
