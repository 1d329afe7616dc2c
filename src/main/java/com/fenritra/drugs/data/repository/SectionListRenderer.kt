/*
 * Turns one list into either a drug-response callback or a LazyColumn section layout, chosen by
 * kind at construction. The element type of sections therefore depends on kind, and the invoke
 * argument must match it: a Response for 0, a LazyListScope otherwise, or the casts throw
 * ClassCastException. For layout, each section adds a header or header spacer, then one item per
 * entry, then a footer or footer spacer, so every section yields at least three slots.
 */
package com.fenritra.drugs.data.repository

import androidx.compose.foundation.lazy.LazyListScope
import com.fenritra.drugs.extensions.Response
import app.settings.sections.SectionHolder
import app.settings.sections.SectionItemContent
import app.settings.sections.SectionSlotContent
import sections.footerSpacer
import sections.headerSpacer
import sections.sectionItemKey

// Shared function object: kind 0 maps a drug response, any other kind fills a LazyColumn with sections.
class SectionListRenderer(
    val sections: List<*>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                DrugRepositoryImpl.remoteDrugsFilteredByUuidsSuccess(sections, p1 as Response<*>)
            }
            else -> {
                // Slot keys are the section id plus a suffix, so two sections sharing an id would
                // produce duplicate keys in the list.
                val scope = p1 as LazyListScope
                @Suppress("UNCHECKED_CAST")
                for (section in sections as List<SectionHolder>) {
                    val id = section.id
                    if (section.header != null) {
                        // Slot 0 selects the header content; the footer below uses 1.
                        scope.item(key = id + "_header", content = SectionSlotContent(section, 0))
                    } else {
                        scope.item(key = id + "_spacer_header", content = headerSpacer)
                    }
                    scope.items(
                        section.items.size,
                        key = { index -> sectionItemKey(section.items[index]) },
                        itemContent = SectionItemContent(section.items, section),
                    )
                    if (section.footer != null) {
                        scope.item(key = id + "_footer", content = SectionSlotContent(section, 1))
                        // The footer slot ends with its own 12dp spacer, so the footer spacer is
                        // skipped.
                        continue
                    }
                    scope.item(key = id + "_spacer_footer", content = footerSpacer)
                }
            }
        }
    }
}
