/*
 * Displays score information for a tool: createIntent stores the tool id and a Sections object as
 * extras, and createFragment turns the current intent's extras into a ScoreInfoActivityFragment
 * placed in frame_layout. It runs on first creation and again for each intent delivered to an
 * existing instance.
 */
package com.tools.library.activities;


import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.tools.library.R;
import com.tools.library.data.model.item.Sections;
import com.tools.library.fragments.ScoreInfoActivityFragment;

public class ScoreInfoActivity extends BaseActivity {
    public static final String TOOL_ID = "tool_id";
    public static final String SCORE_INFO = "score_info";

    public static Intent createIntent(@NonNull Context context, @NonNull String toolId, Sections info) {
        Intent i = new Intent(context, ScoreInfoActivity.class).putExtra(TOOL_ID, toolId);
        i.putExtra(SCORE_INFO, info);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_info);
        // Skipped on recreation because the FragmentManager restores the existing fragment.
        if (savedInstanceState == null) {
            createFragment(getIntent());
        }
    }

    private void createFragment(Intent intent) {
        ScoreInfoActivityFragment createdFragment = ScoreInfoActivityFragment.createFragment(intent.getStringExtra(TOOL_ID),
                intent.getSerializableExtra(SCORE_INFO));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // replace rather than add, so each call from onNewIntent removes the fragment already in
        // frame_layout instead of stacking another.
        supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout, createdFragment, "ScoreInfoActivityFragment")
                .commit();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Set first so later getIntent calls see the new extras. Each new intent then replaces the
        // fragment under the same tag.
        setIntent(intent);
        createFragment(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home closes the activity, and the item is still passed to super for its return value.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
