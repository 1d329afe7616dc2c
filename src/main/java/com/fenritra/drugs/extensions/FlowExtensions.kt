/*
 * Turns single SharedPreferences keys into cold flows, one builder per value type. Each builder
 * reads the key, creates a change listener and passes both to preferenceFlow, which sends the
 * reading, registers the listener and suspends until the flow closes. The on*Changed functions
 * read and send the new value for a matching key, and unregisterPreferenceListener detaches a
 * listener.
 */
package com.fenritra.drugs.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/*
 * Preference values as flows: each flow emits the current value, then the new value after every
 * change of its key, until collection ends and its listener is unregistered.
 */

fun SharedPreferences.getBoolFlowForKey(key: String, defaultValue: Boolean): Flow<Boolean> = callbackFlow {
    // This boolean listener is written inline and, unlike the numeric handlers, it also sends when
    // the key is removed. In that case getBoolean yields defaultValue, so removing a key whose
    // default is false emits false.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
        if (changedKey == key) trySend(sharedPreferences.getBoolean(key, defaultValue))
    }
    // The reading runs inside the callbackFlow block, so it is taken for each collection and each
    // collector registers its own listener.
    preferenceFlow(this, this@getBoolFlowForKey, getBoolean(key, defaultValue), listener, 0)
}

fun SharedPreferences.getFloatFlowForKey(key: String, defaultValue: Float): Flow<Float> = callbackFlow {
    val listener = NumericPreferenceFlowListener(key, this, this@getFloatFlowForKey, 0)
    preferenceFlow(this, this@getFloatFlowForKey, getFloat(key, defaultValue), listener, 1)
}

fun SharedPreferences.getIntFlowForKey(key: String, defaultValue: Int): Flow<Int> = callbackFlow {
    val listener = NumericPreferenceFlowListener(key, this, this@getIntFlowForKey, 1)
    preferenceFlow(this, this@getIntFlowForKey, getInt(key, defaultValue), listener, 2)
}

fun SharedPreferences.getLongFlowForKey(key: String, defaultValue: Long): Flow<Long> = callbackFlow {
    val listener = NumericPreferenceFlowListener(key, this, this@getLongFlowForKey, 2)
    preferenceFlow(this, this@getLongFlowForKey, getLong(key, defaultValue), listener, 3)
}

fun SharedPreferences.getStringFlowForKey(key: String, defaultValue: String?): Flow<String?> = callbackFlow {
    val listener = ObjectPreferenceFlowListener(key, this, this@getStringFlowForKey, defaultValue, 0)
    preferenceFlow(this, this@getStringFlowForKey, getString(key, defaultValue), listener, 4)
}

fun SharedPreferences.getStringSetFlowForKey(key: String, defaultValue: Set<String>?): Flow<Set<String>?> = callbackFlow {
    val listener = ObjectPreferenceFlowListener(key, this, this@getStringSetFlowForKey, defaultValue, 1)
    preferenceFlow(this, this@getStringSetFlowForKey, getStringSet(key, defaultValue), listener, 5)
}

/** Sends the current value, registers listener and unregisters it when the flow closes. */
private suspend fun <T> preferenceFlow(
    producer: ProducerScope<T>,
    preferences: SharedPreferences,
    currentValue: T,
    listener: SharedPreferences.OnSharedPreferenceChangeListener,
    unregisterIndex: Int,
) {
    // trySend does not suspend. If the collector lags until callbackFlow's default buffer is full,
    // further values are not delivered.
    producer.trySend(currentValue)
    preferences.registerOnSharedPreferenceChangeListener(listener)
    val unregister = FlowOrTextChangesFunction(preferences, unregisterIndex, listener)
    // awaitClose keeps the producer suspended until the collector cancels or the channel closes;
    // callbackFlow throws IllegalStateException if its block returns without it.
    producer.awaitClose { unregister.invoke() }
}

fun unregisterPreferenceListener(
    preferences: SharedPreferences,
    listener: SharedPreferences.OnSharedPreferenceChangeListener,
) {
    preferences.unregisterOnSharedPreferenceChangeListener(listener)
}

/*
 * Change handlers of the listeners: a change of another key is ignored. The numeric ones have no
 * default to fall back on, so a removed key is not sent.
 */

fun onFloatPreferenceChanged(key: String, producer: ProducerScope<Float>, preferences: SharedPreferences, changedKey: String?) {
    // Android passes a null changedKey after clear() for apps targeting API 30 or higher, and that
    // never equals key, so clearing emits nothing. Since contains is checked first, the 0f
    // fallback is never what is sent.
    if (changedKey == key && preferences.contains(key)) producer.trySend(preferences.getFloat(key, 0f))
}

fun onIntPreferenceChanged(key: String, producer: ProducerScope<Int>, preferences: SharedPreferences, changedKey: String?) {
    if (changedKey == key && preferences.contains(key)) producer.trySend(preferences.getInt(key, 0))
}

fun onLongPreferenceChanged(key: String, producer: ProducerScope<Long>, preferences: SharedPreferences, changedKey: String?) {
    if (changedKey == key && preferences.contains(key)) producer.trySend(preferences.getLong(key, 0L))
}

fun onStringPreferenceChanged(key: String, producer: ProducerScope<String?>, preferences: SharedPreferences, defaultValue: String?, changedKey: String?) {
    // There is no contains check here, so a removed key emits defaultValue, which is null when the
    // flow was built with a null default.
    if (changedKey == key) producer.trySend(preferences.getString(key, defaultValue))
}

fun onStringSetPreferenceChanged(key: String, producer: ProducerScope<Set<String>?>, preferences: SharedPreferences, defaultValue: Set<String>?, changedKey: String?) {
    // As with any set returned by getStringSet, the emitted set must not be modified.
    if (changedKey == key) producer.trySend(preferences.getStringSet(key, defaultValue))
}
