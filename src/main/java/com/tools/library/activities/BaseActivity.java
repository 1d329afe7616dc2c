package com.tools.library.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.tools.library.utils.IToolsManager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Base of the tools library's screens: gets the app's tools manager injected and keeps the
 * default shared preferences at hand while the screen exists.
 */
@AndroidEntryPoint
public class BaseActivity extends Hilt_BaseActivity {

    @Inject
    public IToolsManager<?> toolManager;

    /**
     * Set in onCreate; subclasses drop it when destroyed.
     */
    protected SharedPreferences mPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    }
}
