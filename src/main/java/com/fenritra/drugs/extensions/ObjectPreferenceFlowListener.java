/*
 * Relays SharedPreferences changes to a ProducerScope for string-typed values, forwarding each
 * callback to a FlowExtensionsKt handler along with the watched key, the captured preferences and
 * a default value. caseIndex 0 selects the String handler and any other index the String Set
 * handler.
 */
package com.fenritra.drugs.extensions;

import kotlinx.coroutines.channels.ProducerScope;

import android.content.SharedPreferences;

import java.util.Set;

public final class ObjectPreferenceFlowListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int caseIndex;
    /**
     * Typed as Object so one class serves both cases; it must be a String when caseIndex is 0 and
     * a Set otherwise, or the callback's cast throws ClassCastException, though a null default
     * passes either cast.
     */
    public final Object defaultValue;
    public final String key;
    public final ProducerScope flowProducer;
    public final SharedPreferences preferences;

    public ObjectPreferenceFlowListener(String key, ProducerScope flowProducer, SharedPreferences preferences, Object defaultValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
        this.flowProducer = flowProducer;
        this.preferences = preferences;
        this.defaultValue = defaultValue;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        switch (this.caseIndex) {
            case 0:
                FlowExtensionsKt.onStringPreferenceChanged(this.key, this.flowProducer, this.preferences, (String) this.defaultValue, changedKey);
                break;
            default:
                FlowExtensionsKt.onStringSetPreferenceChanged(this.key, this.flowProducer, this.preferences, (Set) this.defaultValue, changedKey);
                break;
        }
    }
}
