/*
 * Groups view infos under an optional title resource and footer.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class PackagingSection(
    val listInfos: List<ViewInfo>,
    val title: Int? = null,
    val footer: String? = null
)
