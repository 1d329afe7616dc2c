package com.fenritra.drugs.activities;

import androidx.fragment.app.FragmentManager;

public final class MainActivityBackStackListener implements FragmentManager.OnBackStackChangedListener {

    // Selects which handler to call.
    public final int kind;
    public final MainActivity activity;

    public MainActivityBackStackListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onBackStackChanged() {
        // Called on every back stack change; kind 0 calls onFragmentBackStackChanged and any other
        // value calls popBackStackEntryShowPlaceholder.
        switch (this.kind) {
            case 0:
                MainActivity.onFragmentBackStackChanged(this.activity);
                return;
            default:
                MainActivity.popBackStackEntryShowPlaceholder(this.activity);
                return;
        }
    }
}
