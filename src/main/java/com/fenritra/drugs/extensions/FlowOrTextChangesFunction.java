/*
 * Packs one of two cleanup actions into a Function0 that takes no arguments and returns Unit:
 * detaching a SharedPreferences change listener through FlowExtensionsKt, or removing a
 * TextWatcher from an EditText. The caseIndex fixed at construction picks the action, and source
 * and listener must hold the matching types because invoke casts them unchecked.
 */
package com.fenritra.drugs.extensions;

import android.content.SharedPreferences;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlowOrTextChangesFunction implements Function0 {
    /**
     * Indexes 0 through 5 all take the preference path; any other value, negatives included, takes
     * the EditText path.
     */
    public final int caseIndex;
    public final Object source;
    public final Object listener;

    /**
     * Parameter order differs from field order: source comes first, then caseIndex, then listener.
     */
    public FlowOrTextChangesFunction(Object source, int caseIndex, Object listener) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, caseIndex 3 with a SharedPreferences source detaches the listener, while
        // caseIndex 6 with that same source throws ClassCastException at the EditText cast.
        switch (caseIndex) {
            case 0:
                FlowExtensionsKt.unregisterPreferenceListener((SharedPreferences) source, (SharedPreferences.OnSharedPreferenceChangeListener) listener);
                return Unit.INSTANCE;
            case 1:
                FlowExtensionsKt.unregisterPreferenceListener((SharedPreferences) source, (SharedPreferences.OnSharedPreferenceChangeListener) listener);
                return Unit.INSTANCE;
            case 2:
                FlowExtensionsKt.unregisterPreferenceListener((SharedPreferences) source, (SharedPreferences.OnSharedPreferenceChangeListener) listener);
                return Unit.INSTANCE;
            case 3:
                FlowExtensionsKt.unregisterPreferenceListener((SharedPreferences) source, (SharedPreferences.OnSharedPreferenceChangeListener) listener);
                return Unit.INSTANCE;
            case 4:
                FlowExtensionsKt.unregisterPreferenceListener((SharedPreferences) source, (SharedPreferences.OnSharedPreferenceChangeListener) listener);
                return Unit.INSTANCE;
            case 5:
                FlowExtensionsKt.unregisterPreferenceListener((SharedPreferences) source, (SharedPreferences.OnSharedPreferenceChangeListener) listener);
                return Unit.INSTANCE;
            default:
                ((EditText) source).removeTextChangedListener((TextWatcher) listener);
                return Unit.INSTANCE;
        }
    }
}
