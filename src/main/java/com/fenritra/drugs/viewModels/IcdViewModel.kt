/*
 * Keeps a browsing cursor (currentChapter, currentSet) over the repository of the chosen ICD
 * revision and builds the sections shown at the cursor's level. Each level getter moves the cursor
 * as it builds its list. getCurrentBrowsingItems rebuilds whichever level the cursor is on, and
 * navigateOneLevelUp steps back and posts the row just left through recyclerViewScrollTo. The
 * revision is read from shared preferences when the view model is created.
 * persistIcdVersionSelection only stores a new choice; the repository in use changes only when
 * switchRepo is called afterwards.
 */
package com.fenritra.drugs.viewModels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.liveData.Event
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.entity.ChapterPreviousLevel
import com.fenritra.drugs.data.entity.IcdBase
import com.fenritra.drugs.data.entity.Set
import com.fenritra.drugs.data.entity.SetPreviousLevel
import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository
import com.fenritra.drugs.data.repository.icdRepository.Icd9RepositoryImpl
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.items.Icd10RegisterCta
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * Browsing of the ICD classification in three levels: chapters, the sets of a chapter and the codes
 * of a set. Each getter moves to its level and returns the sections to show there.
 */
@HiltViewModel
class IcdViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val icd9Repository: Icd9Repository,
    private val icd10Repository: Icd10Repository,
    private val icdFavoriteManager: IcdFavoriteManager,
) : BaseViewModel() {

    /** The revision browsed ("10" or "9-CM"); ICD-9 only where IcdRepository.supportsIcd9. */
    var icdVersionSelection: String =
        sharedPreferences.getString(ICD_VERSION_SELECTION, null) ?: ICD_10
        private set

    /**
     * Picked from the stored selection at creation and replaced only by switchRepo.
     */
    var icdRepository: IcdRepository = repositoryFor(icdVersionSelection)
        private set

    /**
     * Written only by the level getters and switchRepo: both null at chapter level, a chapter at
     * set level, a set at code level.
     */
    private var currentChapter: Chapter? = null
    private var currentSet: Set? = null

    private val _recyclerViewScrollTo = MutableLiveData<Event<Int>>()

    /** Position to scroll to after going one level up: the row that was opened. */
    val recyclerViewScrollTo: LiveData<Event<Int>> = _recyclerViewScrollTo

    /**
     * Does not change icdRepository; call switchRepo afterwards for the new revision to be
     * browsed. apply() writes in the background.
     */
    fun persistIcdVersionSelection(icdVersion: String) {
        icdVersionSelection = icdVersion
        sharedPreferences.edit().putString(ICD_VERSION_SELECTION, icdVersion).apply()
    }

    /** Uses the repository of the selected revision and starts again at chapter level. */
    fun switchRepo() {
        icdRepository = repositoryFor(icdVersionSelection)
        currentChapter = null
        currentSet = null
    }

    /**
     * Checks only the chapter, so a set opened while no chapter is set still counts as chapter
     * level here.
     */
    fun canNavigateUp(): Boolean = currentChapter != null

    /** The code of the open set, else of the open chapter; null at chapter level. */
    fun getCurrentItemString(): String? = currentSet?.set ?: currentChapter?.set

    /**
     * Rebuilds the current level without moving the cursor, e.g. when the screen is shown again.
     */
    fun getCurrentBrowsingItems(context: Context): List<Section> {
        val chapter = currentChapter
        val set = currentSet
        return when {
            chapter == null -> getChapterLevelItems(context)
            set == null -> getSetLevelItems(context, chapter)
            else -> getCodeLevelItems(context, set)
        }
    }

    fun getChapterLevelItems(context: Context): List<Section> {
        currentChapter = null
        currentSet = null
        val sections = mutableListOf<Section>()
        // Unregistered users get the registration call-to-action as the first section.
        if (!UserUtil.isRegistered(context)) {
            sections.add(Section(REGISTRATION_CTA_SECTION, mutableListOf(Icd10RegisterCta(context))))
        }
        val favorites = getFavoriteIcds()
        // An empty favorites list adds no section, so no heading row is left without rows.
        if (favorites.isNotEmpty()) {
            sections.add(Section(FAVORITES_SECTION, favorites.toMutableList(), UiText.ResourceText(R.string.favorites)))
        }
        sections.add(Section(CHAPTERS_SECTION, icdRepository.getChapters().toMutableList()))
        return sections
    }

    fun getSetLevelItems(context: Context, chapter: Chapter): List<Section> {
        currentChapter = chapter
        currentSet = null
        return listOf(
            Section(PREVIOUS_LEVEL_SECTION, mutableListOf(ChapterPreviousLevel(chapter))),
            Section(SETS_SECTION, icdRepository.getSets(chapter).toMutableList()),
        )
    }

    /**
     * currentChapter is left as it is; the chapter back row is added only when a chapter is open.
     */
    fun getCodeLevelItems(context: Context, set: Set): List<Section> {
        currentSet = set
        val previousLevels = mutableListOf<Any>()
        currentChapter?.let { previousLevels.add(ChapterPreviousLevel(it)) }
        previousLevels.add(SetPreviousLevel(set))
        return listOf(
            Section(PREVIOUS_LEVEL_SECTION, previousLevels),
            Section(CODES_SECTION, icdRepository.getCodes(context, set).toMutableList()),
        )
    }

    /**
     * From the codes of a set back to the sets of its chapter, from there back to the chapters;
     * the row that was open is then scrolled to.
     */
    fun navigateOneLevelUp(context: Context): List<Section> {
        val chapter = currentChapter
        val set = currentSet
        // Only the code level, with both chapter and set known, goes back to the sets of that
        // chapter; every other case returns to chapters.
        val sections = if (set != null && chapter != null) {
            getSetLevelItems(context, chapter)
        } else {
            getChapterLevelItems(context)
        }
        // The row to scroll to is the set just left, else the chapter just left; at chapter level
        // nothing is posted.
        val left: IcdBase? = set ?: chapter
        if (left != null) {
            val position = positionOf(sections, left)
            if (position >= 0) _recyclerViewScrollTo.value = Event(position)
        }
        return sections
    }

    /** The adapter position of row once each non-empty section got its heading row. */
    private fun positionOf(sections: List<Section>, row: IcdBase): Int {
        var offset = 0
        for (section in sections) {
            // Empty sections get no heading row and so add nothing to the offset. Example:
            // favorites with 2 rows, then chapters; the chapter at index 3 is at 1 + 2 + 1 + 3 =
            // 7.
            if (section.list.isEmpty()) continue
            offset += 1
            // Class and id must both match, so a chapter and a set with the same id are not
            // confused.
            val index = section.list.indexOfFirst { it.javaClass == row.javaClass && (it as IcdBase).id == row.id }
            if (index >= 0) return offset + index
            offset += section.list.size
        }
        return -1
    }

    private fun getFavoriteIcds(): List<Any> {
        // runBlocking holds the calling thread until the favorites are read.
        val codes = runBlocking { icdFavoriteManager.getFavorites() }.map { it.code }
        if (codes.isEmpty()) return emptyList()
        // A null result from the repository counts as no favorites.
        return icdRepository.getListOfIcdsByCode(ArrayList(codes), true) ?: emptyList()
    }

    private fun repositoryFor(icdVersion: String): IcdRepository =
        if (icdVersion == Icd9RepositoryImpl.REVISION_NUM && IcdRepository.supportsIcd9(icd10Repository.context)) {
            icd9Repository
        } else {
            icd10Repository
        }

    companion object {
        const val ICD_VERSION_SELECTION = "icd_version_selection"
        const val ICD_10 = "10"
        const val REGISTRATION_CTA_SECTION = "icd_registration_cta_section"
        private const val FAVORITES_SECTION = "icd_favorites_section"
        private const val CHAPTERS_SECTION = "icd_chapters_section"
        private const val PREVIOUS_LEVEL_SECTION = "icd_previous_level_section"
        private const val SETS_SECTION = "icd_sets_section"
        private const val CODES_SECTION = "icd_codes_section"
    }
}
