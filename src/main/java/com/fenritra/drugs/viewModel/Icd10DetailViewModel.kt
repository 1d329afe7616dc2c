/*
 * Builds the sections of an ICD-10 code detail screen as inflated Views from one Icd10 record.
 * Each public method collects IView items into a list and hands it to ViewUtil.createView under
 * the given container. The basic section also looks up a disease group through DatabaseHelperIcd.
 * The drugs section counts linked drugs through the caller's DatabaseHelperWrapper and wires a
 * click that opens a paginated drug list. Age limits are decoded from one encoded integer by
 * getAgeString, and the methods share no state beyond the icd10 field, so they can be called in
 * any order.
 */
package com.fenritra.drugs.viewModel

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.DatabaseHelperIcd
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.entity.DiseaseGroup
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedFragment
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.IcdListData
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.impl.HeaderViewImpl
import com.fenritra.drugs.views.impl.Icd10ClassificationViewImpl
import com.fenritra.drugs.views.impl.Icd10DiseaseGroupViewImpl
import com.fenritra.drugs.views.impl.IconTextViewImpl
import com.fenritra.drugs.views.impl.SpaceViewImpl
import com.fenritra.drugs.views.impl.TitleSubtitleViewImpl
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import java.sql.SQLException

/**
 * View model for Icd10Code detail view
 */
class Icd10DetailViewModel(val icd10: Icd10) {
    /**
     * Decodes an encoded age into a localized plural: 0 to 10 are days, 11 to 99 are weeks (value
     * minus 10), 100 to 199 are months (minus 100), and 200 and above are years (minus 200). For
     * example, 14 gives 4 weeks, 105 gives 5 months and 215 gives 15 years.
     */
    private fun getAgeString(age: Int, c: Context): String {
        var name = ""
        val resources = c.resources
        if (age < 11) {
            name = resources.getQuantityString(R.plurals.days_plurals, age, age)
        } else if (age < 100) {
            name = resources.getQuantityString(R.plurals.weeks_plurals, age - 10, age - 10)
        } else if (age < 200) {
            name = resources.getQuantityString(R.plurals.months_plurals, age - 100, age - 100)
        } else {
            name = resources.getQuantityString(R.plurals.years_plurals, age - 200, age - 200)
        }
        return name
    }

    fun getBasicDetailItems(container: ViewGroup): View {
        val context = container.context
        val viewsList: MutableList<IView> = ArrayList()

        val basicInfoTitle = context.getString(R.string.basic_info)
        viewsList.add(HeaderViewImpl(basicInfoTitle))

        viewsList.add(Icd10ClassificationViewImpl(icd10))

        // Passes only when morbidityId is non-null and not 0, so a zero id is treated as having no
        // disease group.
        if (icd10.morbidityId != null && (icd10.morbidityId == null || icd10.morbidityId != 0)) {
            val databaseHelperIcd = DatabaseHelperIcd.getHelper(context)
            var diseaseGroup: DiseaseGroup? = null
            // The helper is closed after the lookup on both the success path and the SQLException
            // path.
            try {
                diseaseGroup = databaseHelperIcd.diseaseGroupDao.queryForId(icd10.morbidityId)
                databaseHelperIcd.close()
            } catch (e: SQLException) {
                databaseHelperIcd.close()
                e.printStackTrace()
            }

            // The row is added only when a matching group was found; a missing id or a failed
            // query leaves it out without an error.
            if (diseaseGroup != null) {
                val id = diseaseGroup.id.toString()
                val title = context.getString(R.string.disease_group)
                val content = diseaseGroup.name
                viewsList.add(Icd10DiseaseGroupViewImpl(id, title, content))
            }
        }

        // The version row appears only where IcdRepository reports ICD-9 support and a revision
        // number is present. Any revision containing the character 9 is labelled ICD-9 and
        // everything else ICD-10, so "9" gives version 9 and "10" gives version 10.
        if (IcdRepository.supportsIcd9(context) && !TextUtils.isEmpty(icd10.revisionNumber)) {
            val version: String =
                if (icd10.revisionNumber!!.contains("9")) {
                    context.getString(R.string.icd_version_9)
                } else {
                    context.getString(R.string.icd_version_10)
                }
            val icdVersionTitle = context.getString(R.string.icd_version)
            viewsList.add(TitleSubtitleViewImpl(icdVersionTitle, version))
        }

        if (!TextUtils.isEmpty(icd10.latName)) {
            val latinNameTitle = context.getString(R.string.latin_name)
            viewsList.add(TitleSubtitleViewImpl(latinNameTitle, icd10.latName))
        }

        // trim with it <= ' ' strips leading and trailing spaces and control characters; the
        // including and excluding rows below are trimmed the same way.
        if (!TextUtils.isEmpty(icd10.comment)) {
            val commentTitle = context.getString(R.string.comment)
            viewsList.add(TitleSubtitleViewImpl(commentTitle, icd10.comment?.trim { it <= ' ' }))
        }

        if (!TextUtils.isEmpty(icd10.including)) {
            val includingTitle = context.getString(R.string.including)
            viewsList.add(TitleSubtitleViewImpl(includingTitle, icd10.including?.trim { it <= ' ' }))
        }

        if (!TextUtils.isEmpty(icd10.excluding)) {
            val excludingTitle = context.getString(R.string.excluding)
            viewsList.add(TitleSubtitleViewImpl(excludingTitle, icd10.excluding?.trim { it <= ' ' }))
        }

        // The list is passed to CountryDataImpl before rendering, so any items added there land
        // after the rows built above.
        CountryDataImpl.addCountrySpecificIcd10Views(context, icd10, viewsList)

        return ViewUtil.createView(viewsList, container, false)
    }

    /**
     * Builds the drugs section: a header plus one tappable row showing how many drugs are linked
     * to this code. Any exception inside the block, including a null code at the where clause,
     * yields an empty View instead of failing the screen.
     */
    fun getDrugsForIcd10Code(
        container: ViewGroup,
        databaseHelperWrapper: DatabaseHelperWrapper,
        fragmentActivity: FragmentActivity,
    ): View {
        try {
            val viewsList: MutableList<IView> = ArrayList()

            val databaseHelper = databaseHelperWrapper.databaseHelper
            // This count decides whether the section is shown at all, while totalDrugsCount below
            // drives the row's number and whether it is clickable.
            val icdToDrugsCount = databaseHelper.icdToDrugsDao.queryBuilder().countOf()

            val icdToDrugsQueryBuilder = databaseHelper.icdToDrugsDao.queryBuilder()
            icdToDrugsQueryBuilder.where().eq("icd10_code", icd10.code!!)

            val drugsQueryBuilder = databaseHelper.drugDao.queryBuilder()
            // Joins drug.id to drug_id of the icd-to-drugs rows filtered by this code, so countOf
            // gives the number of drugs linked to the code.
            drugsQueryBuilder.join("id", "drug_id", icdToDrugsQueryBuilder)

            val totalDrugsCount = drugsQueryBuilder.countOf()

            val drugsAvailable = totalDrugsCount > 0

            if (icdToDrugsCount > 0) {
                val drugsTitle = fragmentActivity.getString(R.string.drugs)
                viewsList.add(HeaderViewImpl(drugsTitle))

                val drugsInfo = fragmentActivity.getString(R.string.drugs)
                viewsList.add(
                    IconTextViewImpl(R.drawable.ic_pill_blue_small, drugsInfo, totalDrugsCount.toInt(), drugsAvailable) {
                        // Tapping does nothing when no drugs are linked. On multipane layouts the
                        // list fragment replaces container2 and is pushed on the back stack;
                        // otherwise a separate activity is started.
                        if (drugsAvailable) {
                            val listData = IcdListData(icd10.code!!, fragmentActivity.getString(R.string.drugs), DrugOpenLocation.ICD.value)
                            if (fragmentActivity.resources.getBoolean(R.bool.is_multipane)) {
                                val parallelsFragment: Fragment = DrugListPaginatedFragment.newInstance(listData)
                                fragmentActivity.supportFragmentManager.beginTransaction()
                                    .replace(R.id.container2, parallelsFragment)
                                    .addToBackStack("NewParallelsFragment")
                                    .commit()
                            } else {
                                fragmentActivity.startActivity(DrugListPaginatedActivity.newInstance(fragmentActivity, listData))
                            }
                        }
                    },
                )
            }

            // The list holds either zero items or two (header and row), so more than one means the
            // section was built; otherwise a blank placeholder View is returned.
            return if (viewsList.size > 1) {
                ViewUtil.createView(viewsList, container, false)
            } else {
                View(container.context)
            }
        } catch (e: Exception) {
            return View(container.context)
        }
    }

    /**
     * A spacer and a warning row are added only when rareDisease is exactly true; null or false
     * leaves the list empty before rendering.
     */
    fun getRareDiseaseItems(container: ViewGroup): View {
        val context = container.context
        val viewsList: MutableList<IView> = ArrayList()
        if (icd10.rareDisease == true) {
            viewsList.add(SpaceViewImpl())
            viewsList.add(IconTextViewImpl(R.drawable.ic_warning_orange, context.getString(R.string.rare_disease), false, false, false))
        }
        return ViewUtil.createView(viewsList, container, false)
    }

    fun getRestrictionItems(container: ViewGroup): View {
        val context = container.context
        val viewsList: MutableList<IView> = ArrayList()

        val restrictionsTitle = context.getString(R.string.restrictions)
        viewsList.add(HeaderViewImpl(restrictionsTitle))

        // Both bounds must be present to show a range; if either is null the row reads as no age
        // restriction. With ageMin 14 and ageMax 215, the subtitle is 4 weeks - 15 years in the
        // localized plural wording.
        if (icd10.ageMin != null && icd10.ageMax != null) {
            val min = getAgeString(icd10.ageMin!!, context)
            val max = getAgeString(icd10.ageMax!!, context)

            val value = min + " - " + max

            val title = context.getString(R.string.age_limit)

            viewsList.add(TitleSubtitleViewImpl(title, value))
        } else {
            val title = context.getString(R.string.age_limit)
            val subtitle = context.getString(R.string.no_age_restriction)
            viewsList.add(TitleSubtitleViewImpl(title, subtitle))
        }

        if (icd10.gender != null) {
            val title = context.getString(R.string.gender_limit)
            // A gender of 1 means male; any other non-null value is shown as female.
            val subtitleId = if (icd10.gender == 1) R.string.gender_restriction_male else R.string.gender_restriction_female
            val subtitle = context.getString(subtitleId)

            viewsList.add(TitleSubtitleViewImpl(title, subtitle))
        } else {
            val noGenderLimitTitle = context.getString(R.string.gender_limit)
            val noGenderLimitSubtitle = context.getString(R.string.no_gender_restrictions)
            viewsList.add(TitleSubtitleViewImpl(noGenderLimitTitle, noGenderLimitSubtitle))
        }

        return ViewUtil.createView(viewsList, container, false)
    }
}
