/*
 * Relays SharedPreferences changes to a ProducerScope, forwarding each callback with the key,
 * producer and preferences captured at construction to one FlowExtensionsKt handler chosen by
 * caseIndex: float for 0, int for 1, long otherwise.
 */
package com.fenritra.drugs.extensions;

import kotlinx.coroutines.channels.ProducerScope;

import android.content.SharedPreferences;

public final class NumericPreferenceFlowListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int caseIndex;
    public final String key;
    public final ProducerScope flowProducer;
    public final SharedPreferences preferences;

    public NumericPreferenceFlowListener(String key, ProducerScope flowProducer, SharedPreferences preferences, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
        this.flowProducer = flowProducer;
        this.preferences = preferences;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // Any value other than 0 or 1, such as 2 or -1, selects the long handler.
        switch (this.caseIndex) {
            case 0:
                FlowExtensionsKt.onFloatPreferenceChanged(this.key, this.flowProducer, this.preferences, changedKey);
                break;
            case 1:
                FlowExtensionsKt.onIntPreferenceChanged(this.key, this.flowProducer, this.preferences, changedKey);
                break;
            default:
                FlowExtensionsKt.onLongPreferenceChanged(this.key, this.flowProducer, this.preferences, changedKey);
                break;
        }
    }
}
