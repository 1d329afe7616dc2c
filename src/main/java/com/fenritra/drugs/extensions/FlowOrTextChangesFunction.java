package com.fenritra.drugs.extensions;

import android.content.SharedPreferences;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;

/**
 * One Function0 covers several cleanup callbacks, and caseIndex picks which one runs. source and
 * listener must already have the types that case casts them to.
 */
public final class FlowOrTextChangesFunction implements Function0 {
    public final int caseIndex;
    public final Object source;
    public final Object listener;

    public FlowOrTextChangesFunction(Object source, int caseIndex, Object listener) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 5 detach a preference listener for the bool, float, int, long, string and
        // string-set flows, in that order. Any other index, negative ones included, removes an
        // EditText text listener. Renumbering breaks every caller that passes these indices.
        switch (caseIndex) {
            case 0:
                return FlowExtensionsKt$getBoolFlowForKey$1.unregisterListener((SharedPreferences) source, (SharedPreferences.OnSharedPreferenceChangeListener) listener);
            case 1:
                return FlowExtensionsKt$getFloatFlowForKey$1.unregisterListener((SharedPreferences) source, (SharedPreferences.OnSharedPreferenceChangeListener) listener);
            case 2:
                return FlowExtensionsKt$getIntFlowForKey$1.unregisterListener((SharedPreferences) source, (SharedPreferences.OnSharedPreferenceChangeListener) listener);
            case 3:
                return FlowExtensionsKt$getLongFlowForKey$1.unregisterListener((SharedPreferences) source, (SharedPreferences.OnSharedPreferenceChangeListener) listener);
            case 4:
                return FlowExtensionsKt$getStringFlowForKey$1.unregisterListener((SharedPreferences) source, (SharedPreferences.OnSharedPreferenceChangeListener) listener);
            case 5:
                return FlowExtensionsKt$getStringSetFlowForKey$1.unregisterListener((SharedPreferences) source, (SharedPreferences.OnSharedPreferenceChangeListener) listener);
            default:
                // A mismatched source or listener fails here with a ClassCastException, not when
                // the function is constructed.
                return ViewExtensionsKt$textChanges$1.removeListener((EditText) source, (ViewExtensionsKt$textChanges$1$listener$1) listener);
        }
    }
}
