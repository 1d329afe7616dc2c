/*
 * Shared-preferences listener that forwards change events to the CME, news or tools fragment held
 * in target, chosen by id. For any other id, target is a q_2 instance and the change is handled
 * inline.
 */
package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

import l8.q_2;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int id;
    public final Object target;

    public PreferenceChangeListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // The target must be the type its id expects, or the cast throws ClassCastException. The
        // preferences and key are passed on unchanged.
        switch (this.id) {
            case 0:
                CmeFragment.handlePreferenceChanged((CmeFragment) this.target, sharedPreferences, str);
                return;
            case 1:
                NewsFragment.onPreferenceChanged((NewsFragment) this.target, sharedPreferences, str);
                return;
            case 2:
                ToolsTabFragment.onPreferencesChanged((ToolsTabFragment) this.target, sharedPreferences, str);
                return;
            default:
                q_2 instance = (q_2) this.target;
                // getClass() here only forces a NullPointerException if target is null, before the
                // lock is taken.
                instance.getClass();
                // f() and the reset of the static flag u both run while holding q_2.v, so code
                // that synchronizes on the same object sees them together.
                synchronized (q_2.v) {
                    instance.f();
                    q_2.u = false;
                }
                return;
        }
    }
}
