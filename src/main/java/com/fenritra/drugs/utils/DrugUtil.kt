/*
 * Looks up drugs through ORMLite DAOs and opens a drug's detail screen, then reports the opening
 * to analytics. openDrug reads everything from an OpenDrug event. It chooses fragments in a
 * two-pane layout or activities on a single pane, and may stack an SmPC chapter on top of the
 * details. It may then launch paywalls and finally sends a map of analytics fields.
 * openDrugByDeeplink instead routes through MainActivity with a drug URI built from the app's
 * scheme resource.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.j256.ormlite.dao.Dao
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity
import com.fenritra.drugs.newDrugDetails.NewDrugDetailFragment
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterActivity
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersFragment
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import java.sql.SQLException
import java.util.HashMap

class DrugUtil {

    companion object {
        /**
         * Returns the first drug whose id column equals uuid. It returns null when none matches or
         * when the query throws an SQLException, which is logged to crash analytics instead of
         * being propagated.
         */
        fun getDrug(databaseHelper: DatabaseHelper, uuid: String): Drug? {
            return try {
                return databaseHelper.drugDao.queryBuilder()
                    .where()
                    .eq("id", uuid)
                    .queryForFirst()
            } catch (e: SQLException) {
                e.printStackTrace()
                CrashAnalytics.logException(e)
                null
            }
        }

        /**
         * Unlike getDrug, failures propagate to the caller. Returns the full-text-search rows
         * whose drug_id is in uuids, so ids missing from that table are simply absent from the
         * result.
         */
        @Throws(SQLException::class)
        fun getDrugsPresentInDatabase(drugFTSDao: Dao<DrugFTS, Int>, uuids: List<String>): List<DrugFTS> =
            drugFTSDao.queryBuilder()
                .where()
                .`in`("drug_id", uuids)
                .query()

        fun openDrug(event: OpenDrug) {
            with(event) {
                val activity = activity
                val analytics = analytics
                // A second container is only present in the two-pane layout
                val isTwoPane = activity.findViewById<FrameLayout>(R.id.container2) != null
                val supFragmentManager = activity.supportFragmentManager

                if (isTwoPane) {
                    activity.supportActionBar?.also {
                        it.title = registeredName
                        it.subtitle = null
                    }

                    // Pops every back-stack entry, so the new detail fragment replaces any
                    // previously opened drug instead of stacking on top of it.
                    supFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                    // drugUuid, registeredName, showAddToIc and hasPdf are force-unwrapped, so the
                    // event must carry them or a NullPointerException is thrown here.
                    val detailFragment = NewDrugDetailFragment.newInstance(
                        drugUuid = drugUuid!!, drugName = registeredName!!, activeIngredient = activeIngredient,
                        startTabIndex = startTabIndex, atc = atc, showAddToIc = showAddToIc!!,
                        hasPdf = hasPdf!!, hasSmpc = hasSmpc(), smpcUrl = smpcUrl,
                        insuranceListCode = insuranceListCode, isSupplement = isSupplement
                    )

                    supFragmentManager.beginTransaction().apply {
                        replace(R.id.container2, detailFragment, "NewDrugDetailFragment")
                        addToBackStack(null)
                        commit()
                    }

                    // The chapter fragment is added as a second back-stack entry in the same
                    // container, so back from the chapter returns to the drug details. It is only
                    // added when chapter is non-empty, maps to a known SmpcChapterType and the
                    // drug has an SmPC.
                    if (!TextUtils.isEmpty(chapter) && SmpcChapterType.Companion.valueOf(chapter!!) != null && hasSmpc()) {
                        val chapterType = SmpcChapterType.Companion.valueOf(chapter)!!
                        val smpcChaptersFragment = SmpcChaptersFragment.newInstance(drugUuid, registeredName, chapterType, null)
                        supFragmentManager.beginTransaction().apply {
                            replace(R.id.container2, smpcChaptersFragment, null)
                            addToBackStack(null)
                            commit()
                        }
                    }
                } else {
                    val intent = NewDrugDetailActivity.newIntent(
                        activity, drugUuid!!, registeredName!!, activeIngredient,
                        startTabIndex, atc, showAddToIc!!, hasPdf!!,
                        hasSmpc(), smpcUrl, insuranceListCode, isSupplement
                    )

                    // startActivities opens both screens as one stack with the chapter on top, so
                    // back from the chapter lands on the drug detail activity.
                    if (!TextUtils.isEmpty(chapter) && SmpcChapterType.Companion.valueOf(chapter!!) != null && hasSmpc()) {
                        val chapterType = SmpcChapterType.Companion.valueOf(chapter)!!
                        val chapterIntent = SmpcChapterActivity.getSmpcChapterIntent(
                            activity, drugUuid, registeredName, chapterType, null, showAddToIc
                        )
                        activity.startActivities(arrayOf(intent, chapterIntent))
                    } else {
                        activity.startActivity(intent)
                    }
                }

                // Runs after navigation, and only when the event asks for a paywall and carries a
                // config wrapper.
                if (showPaywall && configCatWrapper != null) {
                    activity.launchPaywalls(configCatWrapper, PaywallSource.DRUG_DETAILS)
                }

                // Analytics keys come from string resources, and optional fields are added only
                // when present. For example, opening from recents with recentIndexPosition 3 adds
                // a recent-position entry of "3".
                HashMap<String, String>().apply {
                    val from1 = activity.getString(R.string.f_from)
                    put(from1, from)

                    var drugTypeField = activity.getString(R.string.f_drug)
                    if (isSupplement) drugTypeField = activity.getString(R.string.f_supplement)
                    val drugType = drugTypeField

                    val from2 = activity.getString(R.string.f_drug_type)
                    put(from2, drugType)

                    if (from == DrugOpenLocation.RECENTS.value && recentIndexPosition != null) {
                        put(activity.getString(R.string.f_recent_position), recentIndexPosition.toString())
                    }

                    put(activity.getString(R.string.f_smpc_state), smpcInfoLevel)

                    val from3 = activity.getString(R.string.f_drug_name)
                    put(from3, registeredName)

                    if (!TextUtils.isEmpty(query)) {
                        val from4 = activity.getString(R.string.f_query)
                        put(from4, query!!)

                        // Counts the characters of the raw query, so "para" is sent as "4".
                        val from5 = activity.getString(R.string.f_query_length)
                        put(from5, query.length.toString())
                    }

                    if (drugIndexPosition != null) {
                        put(activity.getString(R.string.f_search_result_position), drugIndexPosition.toString())
                    }

                    if (!TextUtils.isEmpty(atc)) {
                        put(activity.getString(R.string.f_atc), atc!!)
                    }

                    put(activity.getString(R.string.f_is_favorite), isFavorite.toString())

                    if (!TextUtils.isEmpty(autocorrectQuery)) {
                        put("Autocorrected query", autocorrectQuery!!)
                    }

                    if (!TextUtils.isEmpty(insuranceListCode)) {
                        put(activity.getString(R.string.f_insurance_list), insuranceListCode!!)
                    }

                    if (!TextUtils.isEmpty(activeIngredient)) {
                        put(activity.getString(R.string.f_active_ingredient), activeIngredient!!)
                    }

                    // The same map goes out as the drug-opened event, and a trigger is logged with
                    // the drug name.
                    analytics.sendEvent(activity.getString(R.string.f_drug_opened), true, this)
                    analytics.logTrigger(activity.getString(R.string.f_drug_opened), registeredName)
                }
            }
        }

        fun openDrugByDeeplink(context: Context, id: String, from: String, anchor: String? = null) {
            val intent = Intent(context, MainActivity::class.java)

            val builder = Uri.parse("${context.getString(R.string.scheme)}://drug")
                .buildUpon()
            builder.appendPath(id)
            builder.appendQueryParameter("from", from)
            if (!TextUtils.isEmpty(anchor)) {
                builder.fragment(anchor!!)
            }

            intent.data = Uri.parse(builder.build().toString())
            intent.setPackage(context.packageName)
            context.startActivity(intent)
        }
    }
}
