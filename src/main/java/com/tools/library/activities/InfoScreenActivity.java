/*
 * Shows an info screen for one tool: createIntent packs a tool id and title as extras, and
 * onCreate sets up the toolbar and, on first creation only, adds an InfoScreenActivityFragment
 * built from those extras into frame_layout.
 */
package com.tools.library.activities;


import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.tools.library.R;
import com.tools.library.fragments.InfoScreenActivityFragment;

public class InfoScreenActivity extends BaseActivity {
    public static final String TOOL_ID = "tool_id";
    public static final String TOOL_TITLE = "tool_title";

    /**
     * toolTitle is not marked NonNull; a null title is stored and later read back as null.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String toolId, String toolTitle) {
        Intent i = new Intent(context, InfoScreenActivity.class).putExtra(TOOL_ID, toolId);
        i.putExtra(TOOL_TITLE, toolTitle);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_screen);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A restored instance already has the fragment back from the FragmentManager, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            InfoScreenActivityFragment createdFragment = InfoScreenActivityFragment.createFragment(intent.getStringExtra(TOOL_ID), intent.getStringExtra(TOOL_TITLE));
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.beginTransaction()
                    .add(R.id.frame_layout, createdFragment, "InfoScreenActivityFragment")
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home finishes the activity yet still falls through to super, whose result is returned.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
