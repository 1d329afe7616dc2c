/*
 * Hosts one DrugListPaginatedFragment whose list kind is picked from whichever typed Parcelable
 * extra the launching Intent carries. The companion factories each build an Intent with one extra
 * under its own key, and startFragment reads all nine keys back and builds the fragment from the
 * first one found. It runs on first creation and again on each onNewIntent after the activity's
 * intent is swapped, so an intent delivered to a running instance rebuilds the list. The toolbar's
 * up arrow is routed to the back dispatcher.
 */
package com.fenritra.drugs.newDrugDetails.drugLists

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ATCListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.IcdListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ImportedDrugsListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.MzzListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ParallelsListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SearchListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SupplementHealthTopicListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SupplementIndicationListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.TsListData

class DrugListPaginatedActivity : Hilt_DrugListPaginatedActivity()
{

    /**
     * Reads every known extra from the current `intent` property, so it must run after setIntent
     * when a new intent arrives. Each key must match the key its companion factory writes, or that
     * list kind falls through to the exception below.
     */
    private fun startFragment()
    {
        // API 33 and up use the typed getParcelableExtra overload; older versions fall back to the
        // untyped, deprecated call.
        val atcData = if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) {
            intent.getParcelableExtra("atc_data", ATCListData::class.java)
        } else {
            // The safe cast turns an extra of some other type under this key into null, so that
            // branch is skipped rather than crashing with a ClassCastException.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("atc_data") as? ATCListData
        }
        val parallelData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "parallels_data",
                ParallelsListData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("parallels_data") as? ParallelsListData
        }
        val drugData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "key_imported_drugs_data",
                ImportedDrugsListData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("key_imported_drugs_data") as? ImportedDrugsListData
        }
        val supplementHealthTopicData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("supplement_health_topic_data", SupplementHealthTopicListData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("supplement_health_topic_data") as? SupplementHealthTopicListData
        }
        val supplementIndicationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("supplement_indication_data", SupplementIndicationListData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("supplement_indication_data") as? SupplementIndicationListData
        }
        val mzzListData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("mzz_data", MzzListData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("mzz_data") as? MzzListData
        }
        val tsListData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("ts_data", TsListData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("ts_data") as? TsListData
        }
        val searchData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("key_search_data", SearchListData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("key_search_data") as? SearchListData
        }
        val icdData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("key_icd_data", IcdListData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("key_icd_data") as? IcdListData
        }
        // Branches are checked top to bottom and the first non-null extra wins, so if an intent
        // carried both "atc_data" and "key_search_data" the ATC list would be shown. The factories
        // below each put a single extra. An intent with none of the nine keys throws
        // IllegalArgumentException and the activity crashes.
        val fragment = when {
            atcData != null -> DrugListPaginatedFragment.newInstance(atcData)
            parallelData != null -> DrugListPaginatedFragment.newInstance(parallelData)
            drugData != null -> DrugListPaginatedFragment.newInstance(drugData)
            supplementHealthTopicData != null -> DrugListPaginatedFragment.newInstance(supplementHealthTopicData)
            supplementIndicationData != null -> DrugListPaginatedFragment.newInstance(supplementIndicationData)
            mzzListData != null -> DrugListPaginatedFragment.newInstance(mzzListData)
            tsListData != null -> DrugListPaginatedFragment.newInstance(tsListData)
            searchData != null -> DrugListPaginatedFragment.newInstance(searchData)
            icdData != null -> DrugListPaginatedFragment.newInstance(icdData)
            else -> throw IllegalArgumentException("No data passed to DrugListPaginatedActivity")
        }

        // Uses replace, so each call swaps the fragment held in R.id.container,
        // including the call from onNewIntent.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    override fun onCreate( savedInstanceState: Bundle? )
    {
        super.onCreate( savedInstanceState )
        setContentView( R.layout.activity_fragment_only )
        // setContentView must come first, since the toolbar is looked up in the layout it
        // inflates.
        setSupportActionBar( findViewById<Toolbar>( R.id.toolbar_actionbar ) )
        supportActionBar?.setDisplayHomeAsUpEnabled( true )

        // On recreation the fragment manager restores the fragment already in R.id.container;
        // calling startFragment here would replace that restored instance and its state with a new
        // one.
        if ( savedInstanceState == null )
            startFragment()
    }

    override fun onNewIntent( intent: Intent )
    {
        super.onNewIntent( intent )
        // startFragment reads the `intent` property, so without this swap it would rebuild the
        // fragment from the old intent's extras.
        setIntent( intent )
        startFragment()
    }

    /**
     * The up arrow acts like the system back button, leaving through the back dispatcher rather
     * than a parent activity.
     */
    override fun onOptionsItemSelected( item: MenuItem ): Boolean = when( item.itemId ) {
        android.R.id.home -> {
            onBackPressedDispatcher.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected( item )
    }

    /**
     * Each overload is picked at compile time by the argument's type and writes the single key
     * that startFragment checks for that type.
     */
    companion object
    {
        fun newInstance( context: Context, atcListData: ATCListData ): Intent =
            Intent( context, DrugListPaginatedActivity::class.java )
                .putExtra( "atc_data", atcListData )

        fun newInstance( context: Context, parallelsListData: ParallelsListData ): Intent =
            Intent( context, DrugListPaginatedActivity::class.java )
                .putExtra( "parallels_data", parallelsListData )

        fun newInstance( context: Context, importedDrugsListData: ImportedDrugsListData ): Intent =
            Intent( context, DrugListPaginatedActivity::class.java )
                .putExtra( "key_imported_drugs_data", importedDrugsListData )

        fun newInstance( context: Context, supplementHealthTopicListData: SupplementHealthTopicListData ): Intent =
            Intent( context, DrugListPaginatedActivity::class.java )
                .putExtra( "supplement_health_topic_data", supplementHealthTopicListData )

        fun newInstance( context: Context, supplementIndicationListData: SupplementIndicationListData ): Intent =
            Intent( context, DrugListPaginatedActivity::class.java )
                .putExtra( "supplement_indication_data", supplementIndicationListData )

        fun newInstance( context: Context, mzzListData: MzzListData): Intent =
            Intent( context, DrugListPaginatedActivity::class.java )
                .putExtra( "mzz_data", mzzListData )

        fun newInstance( context: Context, tsListData: TsListData): Intent =
            Intent( context, DrugListPaginatedActivity::class.java )
                .putExtra( "ts_data", tsListData )

        fun newInstance( context: Context, searchListData: SearchListData): Intent =
            Intent( context, DrugListPaginatedActivity::class.java )
                .putExtra( "key_search_data", searchListData )

        // Writes the IcdListData under "key_icd_data", the last key in startFragment's lookup
        // order.
        fun newInstance( context: Context, searchListData: IcdListData): Intent =
            Intent( context, DrugListPaginatedActivity::class.java )
                .putExtra( "key_icd_data", searchListData )

        // Wraps the ATC code, optional description and `from` value in ATCListData and sends it
        // through the ATCListData overload.
        fun newInstanceWithAtcCode(
            context: Context,
            atcCode: String,
            atcDescription: String?,
            from: String
        ) =
            newInstance(
                context = context,
                ATCListData(
                    atcCode = atcCode,
                    atcDescription = atcDescription,
                    from = from
                )
            )

        // The `seachQuery` argument is stored as SearchListData.searchQuery, and the intent goes
        // out under "key_search_data".
        fun newInstanceSearch(
            context: Context,
            seachQuery: String,
            country: String,
            title: String?,
            from: String
        ) =
            newInstance(
                context = context,
                SearchListData(
                    searchQuery = seachQuery,
                    country = country,
                    title = title,
                    from = from
                )
            )

        // Builds ParallelsListData positionally from the active ingredient, a null second argument
        // and `from`, then uses the "parallels_data" overload.
        fun newInstanceWithActiveIngredient(
            context: Context,
            activeIngredient: String,
            from: String
        ) =
            newInstance(
                context = context,
                ParallelsListData(
                    activeIngredient,
                    null,
                    from
                )
            )
    }
}
