/*
 * Contract for grouping packaging views into titled sections, one per group.
 */
package com.fenritra.drugs.newDrugDetails.packagings

interface PerCountryPackagingsInfo {
    fun getPackagings(packagingsViews: List<PackagingsView>): List<PackagingSection>
}
