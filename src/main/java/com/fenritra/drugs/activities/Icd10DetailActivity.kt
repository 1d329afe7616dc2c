/*
 * Shows Icd10DetailFragment for the Icd10 passed in the "icd10" extra, under a toolbar with up
 * navigation.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.view.MenuItem
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.fragments.Icd10DetailFragment

class Icd10DetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_icd10_detail)
        setSupportActionBar(findViewById(R.id.toolbar_actionbar))
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Added only on first creation, since after recreation the fragment manager restores it;
        // without the extra the container stays empty.
        if (savedInstanceState == null && intent.hasExtra("icd10")) {
            // The cast throws if the extra holds anything other than an Icd10.
            val icd10 = intent.getSerializableExtra("icd10") as Icd10
            val fragmentManager = supportFragmentManager
            fragmentManager.beginTransaction()
                .add(R.id.container2, Icd10DetailFragment.newInstance(icd10), null)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // After finish the item still falls through to super, whose result is returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
