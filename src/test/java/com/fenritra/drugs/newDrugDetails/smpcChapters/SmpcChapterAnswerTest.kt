package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.newDrugDetails.drugChanges.model.DrugSmpcChangesResponse
import com.fenritra.drugs.newDrugDetails.drugChanges.model.toDrugSmpcChanges
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * What the SmPC chapter screen and the drug's SmPC changes screen make of the API's answers.
 */
class SmpcChapterAnswerTest {

    private val gson = Gson()

    private fun chapter(json: String) = gson.fromJson(json, SmpcChaptersModel::class.java).toSmcpChaptersView()

    @Test
    fun aChapterAnswerCarriesItsChangesSummaryShortcutsAndInteractionCounts() {
        val view = chapter(
            """{"name":"Paracetamol 500 mg","content":"<p>Doze</p>","registration_id":"W-1",
               "smpc_chapter_changes":{"summary":"Doza maximă la vârstnici a fost redusă."},
               "smpc_chapter_links":{"dosing":{"kidney":{"segments":[
                   {"segment_display_name":"Insuficiență renală","anchor":"renal-1"},
                   {"segment_display_name":"Dializă","anchor":"renal-2"}]}}},
               "interaction_counts":[{"severity_id":"A","count":4},{"severity_id":"C","count":2},
                   {"severity_id":"D","count":1},{"severity_id":"B","count":0}]}""",
        )

        assertEquals("Doza maximă la vârstnici a fost redusă.", view.summaryOfChanges)
        val kidney = view.smpcChapterLinks!!.getChapter(SmpcChapterType.DOSING.id)!!.getCategory("kidney")!!
        // A category is named after its first segment; the segments keep their order.
        assertEquals("Insuficiență renală", kidney.categoryName)
        assertEquals(listOf("renal-1", "renal-2"), kidney.segments!!.map { it.anchor })
        assertNull(view.smpcChapterLinks!!.getChapter(SmpcChapterType.WARNINGS.id))
        // Only severities B to D with a count become icons, most severe first.
        assertEquals(listOf(AlternativeType.MAJOR, AlternativeType.MODERATE), view.interactionsCount!!.map { it.type })
    }

    @Test
    fun aChapterWithoutChangesShowsNoSummary() {
        val view = chapter("""{"name":"Paracetamol 500 mg","content":"<p>Doze</p>","registration_id":"W-1"}""")

        assertNull(view.summaryOfChanges)
        assertNull(view.smpcChapterLinks)
    }

    @Test
    fun aDrugsChangesAnswerListsEachChangedChapterInOrder() {
        val changes = gson.fromJson(
            """{"smpc_changes":[{"chapter":"dosing","type":"updated","summary":"Doză nouă."},
                                {"chapter":"warnings","type":"added","summary":"Avertizare nouă."}]}""",
            DrugSmpcChangesResponse::class.java,
        ).toDrugSmpcChanges()

        assertEquals(listOf("dosing", "warnings"), changes.smpcChanges.map { it.chapter })
        assertEquals("Avertizare nouă.", changes.smpcChanges[1].summary)
        // Every changed chapter must name a known chapter: the screen shows its title and icon.
        assertEquals(SmpcChapterType.WARNINGS, SmpcChapterType.Companion.valueOf(changes.smpcChanges[1].chapter))
    }
}
