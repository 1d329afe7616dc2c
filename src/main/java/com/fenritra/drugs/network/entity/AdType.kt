/*
 * Enum of four ad kinds, each with a fixed string form.
 */
package com.fenritra.drugs.network.entity

enum class AdType(val string: String) {
    TOOL("ToolAd"),
    NEWSFEED("NewsfeedAd"),
    CMR("CmrAd"),
    SEARCH("SearchAd")
}
