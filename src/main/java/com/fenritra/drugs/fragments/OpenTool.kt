/*
 * Carries the parameters for opening a tool: a required tool id plus an optional origin, drug
 * name, search query, category and subcategory. Builder collects them through chainable setters,
 * and build() turns them into an OpenTool.
 */
package com.fenritra.drugs.fragments

import com.fenritra.drugs.network.entity.Tool

class OpenTool(
    var toolId: String,
    var from: String?,
    var drugName: String?,
    var query: String?,
    var category: String?,
    var subCategory: String?,
) {
    data class Builder(
        var toolId: String? = null,
        var from: String? = null,
        var drugName: String? = null,
        var query: String? = null,
        var category: String? = null,
        var subCategory: String? = null,
    ) {
        fun toolId(toolId: String) = apply { this.toolId = toolId }

        /**
         * Takes the id from a Tool object; whichever of toolId or tool is called last wins.
         */
        fun tool(tool: Tool) = apply { this.toolId = tool.id }

        fun from(from: String?) = apply { this.from = from }
        fun drugName(drugName: String?) = apply { this.drugName = drugName }
        fun searchQuery(query: String?) = apply { this.query = query }
        fun category(category: String?) = apply { this.category = category }
        fun subCategory(subCategory: String?) = apply { this.subCategory = subCategory }

        /**
         * Throws NullPointerException if neither toolId nor tool was called before build.
         */
        fun build() = OpenTool(toolId!!, from, drugName, query, category, subCategory)
    }
}
