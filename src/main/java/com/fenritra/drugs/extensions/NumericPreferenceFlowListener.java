package com.fenritra.drugs.extensions;

import Qb.u_2;

import android.content.SharedPreferences;

/**
 * Shared change listener for float, int and long preference flows: caseIndex 0 is float, 1 is int,
 * and anything else is long. These indices differ from FlowOrTextChangesFunction, where float is
 * 1.
 */
public final class NumericPreferenceFlowListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int caseIndex;
    public final String key;
    public final u_2 flowProducer;
    public final SharedPreferences preferences;

    public NumericPreferenceFlowListener(String key, u_2 flowProducer, SharedPreferences preferences, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
        this.flowProducer = flowProducer;
        this.preferences = preferences;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // Android calls this for a change to any key in the file. Each handler gets the key and
        // both preference references so it can compare changedKey itself.
        switch (this.caseIndex) {
            case 0:
                FlowExtensionsKt$getFloatFlowForKey$1.onPreferenceChanged(this.key, this.flowProducer, this.preferences, sharedPreferences, changedKey);
                break;
            case 1:
                FlowExtensionsKt$getIntFlowForKey$1.onPreferenceChanged(this.key, this.flowProducer, this.preferences, sharedPreferences, changedKey);
                break;
            default:
                FlowExtensionsKt$getLongFlowForKey$1.onPreferenceChanged(this.key, this.flowProducer, this.preferences, sharedPreferences, changedKey);
                break;
        }
    }
}
