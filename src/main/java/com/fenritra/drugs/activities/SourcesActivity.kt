/*
 * Builds a static sources screen out of up to three sections stacked into one LinearLayout. The
 * first is a header followed by country-specific rows. The second holds one tappable row per entry
 * of parallel name and link string arrays, then a disclaimer. The third is an interactions
 * section, added only when the country supports it. Each section is a list of IView that
 * ViewUtil.createView inflates into a single View; their add order is the on-screen order.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.impl.FinePrintViewImpl
import com.fenritra.drugs.views.impl.HeaderViewImpl
import com.fenritra.drugs.views.impl.SimpleViewImpl
import com.tools.library.app.CustomTabs

class SourcesActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sources)
        setSupportActionBar(findViewById<View?>(R.id.toolbar_actionbar) as Toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        //content sources
        val sourcesViews: MutableList<IView> = ArrayList<IView>()
        val sources = resources.getStringArray(R.array.sources_array)
        val links = resources.getStringArray(R.array.sources_links_array)
        for (i in sources.indices) {
            val source = sources[i]
            // The links array may be shorter than the names array; getOrNull yields null past its
            // end, so with 5 names and 4 links the fifth row is shown but opens nothing.
            val link: String? = links.getOrNull(i)
            // Empty names produce no row, but links still pair by index, so skipping a name does
            // not shift later links.
            if (!TextUtils.isEmpty(source)) {
                sourcesViews.add(SimpleViewImpl(source) {
                    // A tap opens a custom tab only for a non-empty link.
                    if (!TextUtils.isEmpty(link)) {
                        CustomTabs.openTab(this, link)
                    }
                })
            }
        }
        //disclaimer
        sourcesViews.add(FinePrintViewImpl(getString(R.string.disclaimer)))

        val versionView = CountryDataImpl.getCountrySpecificSourcesViews(this)
        // Inserting at index 0 puts the header above the country rows; this relies on the returned
        // list being mutable.
        versionView.add(0, HeaderViewImpl(getString(R.string.sources)))
        val int_section: MutableList<IView> = mutableListOf(
            HeaderViewImpl(getString(R.string.interactions_source_header)),
            SimpleViewImpl(
                getString(R.string.interactions_source),
            ) {
                CustomTabs.openTab(
                    this,
                    "https://www.medbase.fi/",
                )
            },
        )

        val views: MutableList<View?> = ArrayList<View?>()
        val container = findViewById<View?>(R.id.container) as LinearLayout
        // The container's parent is passed as the parent ViewGroup for each inflated section, and
        // the sections are added to the container afterwards.
        views.add(ViewUtil.createView(versionView, container.getParent() as ViewGroup, false))
        views.add(ViewUtil.createView(sourcesViews, container.getParent() as ViewGroup, false))
        if (CountryDataImpl.isInteractionsSupported(this)) {
            views.add(ViewUtil.createView(int_section, container.getParent() as ViewGroup, false))
        }
        for (v in views) {
            container.addView(v)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                finish()
            }
        }
        // Home closes the screen, and the item is still passed to the superclass.
        return super.onOptionsItemSelected(item)
    }
}
