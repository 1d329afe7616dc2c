package com.fenritra.drugs.data.repository

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.fenritra.drugs.extensions.Response
import app.settings.sections.SectionHolder
import app.settings.sections.SectionItemContent
import sections.footerSpacer
import sections.headerSpacer
import sections.sectionItemKey

// Shared function object: kind 0 maps a drug response, any other kind fills a LazyColumn with sections.
class SectionListRenderer(
    val sections: List<*>,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // p1 must match kind: a Response for 0 and a LazyListScope otherwise, or the cast throws
        // ClassCastException.
        when (kind) {
            0 -> {
                return DrugRepositoryImpl.remoteDrugsFilteredByUuidsSuccess(sections, p1 as Response<*>)
            }
            else -> {
                val scope = p1 as LazyListScope
                @Suppress("UNCHECKED_CAST")
                for (section in sections as List<SectionHolder<*>>) {
                    val id = section.id
                    val header = section.header
                    if (header != null) {
                        scope.item(key = id + "_header") { header() }
                    } else {
                        scope.item(key = id + "_spacer_header", content = headerSpacer)
                    }
                    scope.items(section.items, key = sectionItemKey) { item ->
                        SectionItemContent(section, item)
                    }
                    val footer = section.footer
                    if (footer != null) {
                        scope.item(key = id + "_footer") { footer() }
                        // Skips the footer spacer, so a section never gets both a footer and a
                        // spacer.
                        continue
                    }
                    scope.item(key = id + "_spacer_footer", content = footerSpacer)
                }
                return Unit
            }
        }
    }
}
