/*
 * Hosts the ATC screen: it inflates the layout, installs the toolbar as the action bar with an up
 * arrow, and closes the activity from both the up arrow and system back, but a back press is first
 * offered to the first attached fragment.
 */
package com.fenritra.drugs.activities.tools;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;

import com.fenritra.drugs.activities.BaseActivity;

public class AtcActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.fenritra.drugs.R.layout.activity_atc);

        Toolbar toolbar = (Toolbar) findViewById(com.fenritra.drugs.R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        // The action bar may be null, so the up arrow is only enabled when one exists.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initBackpress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {

            // The up arrow finishes the activity directly rather than going through the back
            // dispatcher, so the fragment is never asked about it.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void initBackpress() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The first fragment of the activity decides whether it handles the back press itself
                boolean handled = ((AtcActivityFragment) getSupportFragmentManager().getFragments().get(0)).hasConsumedBackPress();

                if (!handled) {
                    AtcActivity.this.finish();
                }
            }
        });
    }
}
