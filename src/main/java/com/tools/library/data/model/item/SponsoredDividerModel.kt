package com.tools.library.data.model.item

/**
 * The gap row that closes a sponsored section.
 */
class SponsoredDividerModel(id: String) : DividerModel(id)
