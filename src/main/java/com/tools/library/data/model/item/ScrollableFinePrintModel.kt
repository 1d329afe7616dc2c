package com.tools.library.data.model.item

/**
 * Footer of a sponsored section that carries a product summary: long text, shown in a scrolling
 * box.
 */
class ScrollableFinePrintModel(id: String, text: String?) : FinePrintModel(id, text)
