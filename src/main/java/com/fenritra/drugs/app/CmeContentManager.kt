/*
 * Turns a list of Cme courses into ordered screen sections and counts newly seen courses.
 * createCmeSections sorts courses by name with a locale collator and puts each one into exactly
 * one bucket by status and course flags. The private add*Section helpers then append those buckets
 * in a fixed order (accredited, all, in progress, completed, archived), and a registration prompt
 * may be placed in front. getNumberOfNewCme shares the collator setup through
 * prepareCmeRelatedData and rewrites the stored "new_cme_history" set, so each call changes what
 * the next one counts.
 */
package com.fenritra.drugs.app

import javax.inject.Inject

import android.app.Application
import android.content.SharedPreferences

import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.nextViews.CmeArchivedNextView
import com.fenritra.drugs.views.nextViews.CmeCompletedNextView
import com.fenritra.drugs.views.nextViews.CmeCourseInfoNextView
import com.fenritra.drugs.views.nextViews.CmeInProgressNextView
import com.fenritra.drugs.views.nextViews.CmeNextView
import com.fenritra.drugs.views.nextViews.CmeRegisterCTANextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section

import sections.Section2

import java.text.Collator
import java.util.Locale

class CmeContentManager @Inject constructor(
    val application: Application,
    var preferences: SharedPreferences,
    var analyticsUtil: AnalyticsUtil,
) {
    fun createCmeSections(cmeList: List<Cme>): MutableList<Section2> {
        val (cmeCompletedCoursesRId, cmeAccreditedCoursesRId, collator) = prepareCmeRelatedData()

        val cmeSections = mutableListOf<Section2>()
        val coursesInProgress = mutableListOf<CmeInProgressNextView>()
        val accreditedCoursesInProfile = mutableListOf<CmeNextView>()
        val accreditedCourses = mutableListOf<CmeNextView>()
        val allCourses = mutableListOf<CmeNextView>()
        val allCoursesInProfile = mutableListOf<CmeNextView>()
        val completedCourses = mutableListOf<CmeNextView>()
        val archivedCourses = mutableListOf<CmeNextView>()

        // The collator sort happens before bucketing, and later steps keep relative order, so
        // every section that is not re-sorted below lists its courses alphabetically by course
        // name.
        cmeList
            .sortedWith(compareBy(collator) { it.course.name })
            .forEach { cme ->
                when {
                    cme.status?.isArchived == true -> {
                        archivedCourses.add(CmeArchivedNextView(cme))
                    }

                    cme.status?.startedAt != null && cme.status.completedResponseAt == null -> {
                        coursesInProgress.add(CmeInProgressNextView(cme))
                    }

                    cme.status?.completedResponseAt != null -> {
                        completedCourses.add(CmeCompletedNextView(cme))
                    }

                    // Courses reach this point only if they are not archived, not started and have
                    // no completedResponseAt; isCmeForYourSpec then picks the profile lists, and
                    // isHighlighted picks the list that is moved to the front.
                    cme.course.isCmeForYourSpec -> {
                        when {
                            cme.course.isHighlighted -> allCoursesInProfile.add(
                                CmeNextView(cme)
                            )

                            else -> accreditedCoursesInProfile.add(
                                CmeNextView(cme)
                            )
                        }
                    }

                    else -> {
                        when {
                            cme.course.isHighlighted -> accreditedCourses.add(CmeNextView(cme))
                            else -> allCourses.add(CmeNextView(cme))
                        }
                    }
                }
            }

        // highlighted courses come first in their section
        accreditedCoursesInProfile.addAll(0, allCoursesInProfile)
        // Both prepends keep the alphabetical order within each group; for example, highlighted
        // [B] and plain [A, C] in the same group become [B, A, C].
        allCourses.addAll(0, accreditedCourses)

        addAccreditedCoursesSection(
            accreditedCourses = accreditedCoursesInProfile,
            cmeSections = cmeSections,
            coursesInProgress = coursesInProgress,
            cmeAccreditedCoursesRId = cmeAccreditedCoursesRId
        )
        addAllCoursesSection(allCourses, cmeSections)
        addCoursesInProgressSection(coursesInProgress, cmeSections)
        addCompletedCoursesSection(completedCourses, cmeSections, cmeCompletedCoursesRId)
        addArchivedCoursesSection(archivedCourses, cmeSections, cmeCompletedCoursesRId)

        // add cta for registration if the user isn't registered
        if (!UserUtil.isRegistered(application)) {
            // Inserting at index 0 after every other section is built puts the registration prompt
            // above the accredited section.
            cmeSections.add(
                0,
                Section(
                    "cme_cta",
                    mutableListOf<Any>(CmeRegisterCTANextView())
                )
            )
        }

        return cmeSections
    }

    /**
     * Builds a single section in the input's own order, with no sorting or bucketing; an empty
     * input yields that section holding only a no-results text, so the returned list always has
     * one element.
     */
    fun createSearchCmeSections(cmeList: List<Cme>): List<Section2> {
        val searchCmeSections = mutableListOf<Section2>()

        val section = Section("search_cme_list")
        if (cmeList.isEmpty()) {
            section.add(TextNextView(UiText.ResourceText(R.string.no_results)))
        } else {
            cmeList.forEach { cme ->
                section.add(CmeNextView(cme))
            }
        }
        searchCmeSections.add(section)

        return searchCmeSections
    }

    /**
     * Counts in-profile courses whose names were not in the stored history and overwrites the
     * history with the current names before returning. Example: stored {A, B} and current {B, C,
     * D} stores {B, C, D} and returns 2; an immediate second call with the same list returns 0. An
     * empty profile list returns 0 and leaves the history untouched.
     */
    fun getNumberOfNewCme(cmeList: List<Cme>): Int {
        val (_, _, collator) = prepareCmeRelatedData()
        val accreditedCoursesInProfile = getCmeInProfile(cmeList, collator)

        // remembers the current course names and counts the ones not stored before
        return if (accreditedCoursesInProfile.isNotEmpty()) {
            val oldCMESet =
                preferences.getStringSet(
                    "new_cme_history",
                    null
                )
            val newCMESet = accreditedCoursesInProfile.map { it.cme.course.name }.toMutableSet()

            // commit() writes synchronously, so the history is saved before the count is returned.
            preferences.edit().putStringSet(
                "new_cme_history",
                newCMESet
            ).commit()

            // With no stored history every in-profile course counts as new by list size, so
            // duplicate names are counted separately only on this first run, while the set above
            // counts them once.
            if (oldCMESet == null) {
                accreditedCoursesInProfile.size
            } else {
                newCMESet.subtract(oldCMESet).size
            }
        } else 0
    }

    /**
     * Always adds exactly one section under cmeAccreditedCoursesRId: the course list when present,
     * otherwise an info row whose text depends on whether any course is in progress.
     */
    private fun addAccreditedCoursesSection(
        accreditedCourses: MutableList<CmeNextView>,
        cmeSections: MutableList<Section2>,
        coursesInProgress: MutableList<CmeInProgressNextView>,
        cmeAccreditedCoursesRId: Int
    ) {
        if (accreditedCourses.isNotEmpty()) {
            cmeSections.add(
                Section(
                    "accredited_courses",
                    accreditedCourses.toMutableList<Any>(),
                    cmeAccreditedCoursesRId.toUiText()
                )
            )
        } else {
            val view = when {
                coursesInProgress.isNotEmpty() -> CmeCourseInfoNextView(R.string.cme_no_new_accredited_courses)
                else -> CmeCourseInfoNextView(R.string.cme_no_accredited_courses)
            }
            cmeSections.add(
                Section(
                    "no_new_accredited_courses",
                    mutableListOf<Any>(view),
                    cmeAccreditedCoursesRId.toUiText()
                )
            )
        }
    }

    private fun addAllCoursesSection(
        allCourses: MutableList<CmeNextView>,
        cmeSections: MutableList<Section2>
    ) {
        if (allCourses.isNotEmpty()) {
            cmeSections.add(
                Section(
                    "all_courses",
                    allCourses.toMutableList<Any>(),
                    R.string.cme_all_courses.toUiText()
                )
            )
        }
    }

    private fun addCoursesInProgressSection(
        coursesInProgress: MutableList<CmeInProgressNextView>,
        cmeSections: MutableList<Section2>
    ) {
        if (coursesInProgress.isNotEmpty()) {
            // Sorts by lastResponseAtDate newest first; compareValues treats null as smallest, so
            // swapping the arguments puts courses without a date last.
            val sortedCoursesInProgress = coursesInProgress
                .sortedWith { p0, p1 ->
                    compareValues(p1.lastResponseAtDate, p0.lastResponseAtDate)
                }
            cmeSections.add(
                Section(
                    "courses_in_progress",
                    sortedCoursesInProgress.toMutableList<Any>(),
                    R.string.cme_in_progress.toUiText()
                )
            )
        }
    }

    private fun addCompletedCoursesSection(
        completedCourses: MutableList<CmeNextView>,
        cmeSections: MutableList<Section2>,
        cmeCompletedCoursesRId: Int
    ) {
        if (completedCourses.isNotEmpty()) {
            // Same descending order, by completedAtDate, with null dates last.
            val sortedCompletedCourses = completedCourses
                .sortedWith { p0, p1 -> compareValues(p1.completedAtDate, p0.completedAtDate) }

            cmeSections.add(
                Section(
                    "completed_courses",
                    sortedCompletedCourses.toMutableList<Any>(),
                    cmeCompletedCoursesRId.toUiText()
                )
            )
        }
    }

    private fun addArchivedCoursesSection(
        archivedCourses: MutableList<CmeNextView>,
        cmeSections: MutableList<Section2>,
        cmeCompletedCoursesRId: Int
    ) {
        if (archivedCourses.isNotEmpty()) {
            // Archived courses are re-sorted by lowercased title in the default locale rather than
            // kept in the collator order used for bucketing.
            val sortedArchivedCourses = archivedCourses
                .sortedBy { it.title.lowercase(Locale.getDefault()) }
            cmeSections.add(
                Section(
                    "archived_courses",
                    sortedArchivedCourses.toMutableList<Any>(),
                    cmeCompletedCoursesRId.toUiText()
                )
            )
        }
    }

    /**
     * Builds a new Collator for the locale from CountryDataImpl.getLocale on every call; the two
     * resource ids are returned alongside it for destructuring.
     */
    private fun prepareCmeRelatedData(): Triple<Int, Int, Collator> {
        val cmeCompletedCoursesRId = R.string.cme_completed_courses
        val cmeAccreditedCoursesRId = R.string.cme_accredited_courses
        val collator = Collator.getInstance(CountryDataImpl.getLocale(application))
        return Triple(cmeCompletedCoursesRId, cmeAccreditedCoursesRId, collator)
    }

    /**
     * Returns the for-your-spec, non-highlighted courses sorted by name. Unlike createCmeSections,
     * it does not check status, so archived, started or completed courses are included.
     */
    private fun getCmeInProfile(cmeList: List<Cme>, collator: Collator): MutableList<CmeNextView> {
        val accreditedCoursesInProfile = mutableListOf<CmeNextView>()

        cmeList
            .sortedWith(compareBy(collator) { it.course.name })
            .forEach { cme ->
                when {
                    !cme.course.isCmeForYourSpec -> Unit
                    cme.course.isHighlighted -> Unit
                    else -> accreditedCoursesInProfile.add(
                        CmeNextView(cme)
                    )
                }
            }
        return accreditedCoursesInProfile
    }
}
