/*
 * Registers item types on a SectionAdapter and returns an adapter for chaining.
 */
package com.fenritra.drugs.ocr.adapters

import sections.SectionAdapter

interface OcrAdapterMapper {
    fun map(adapter: SectionAdapter): SectionAdapter
}
