/*
 * Decides which drug-detail sections are enabled by matching the current country from
 * CountryManager against a fixed set of countries for each rule. Each rule reads
 * countryManager.country on every call, so its answer follows the country at call time, not at
 * injection. A country absent from a rule's branches gets false through else. A country listed in
 * no rule gets false from every rule except isPharmaceuticalFormSupported.
 */
package com.fenritra.drugs.newDrugDetails

import javax.inject.Inject
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager

class PerCountryRulesImpl @Inject constructor(val countryManager: CountryManager) : PerCountryRules {
    /**
     * Only SI and HR enable ingredients. Supporting a new country means adding it to each relevant
     * when block separately.
     */
    override fun areIngredientsSupported() = when (countryManager.country) {
        Country.SI -> true
        Country.HR -> true
        else -> false
    }

    override fun isAICSupported(): Boolean = when (countryManager.country) {
        Country.IT -> true
        else -> false
    }

    override fun areGlucoseLactoseSupported(): Boolean = when (countryManager.country) {
        Country.DE -> true
        Country.IT -> true
        else -> false
    }

    override fun areWarningTagsSupported(): Boolean = when (countryManager.country) {
        Country.SI -> true
        else -> false
    }

    override fun isManufacturerSupported(): Boolean = when (countryManager.country) {
        Country.DE -> true
        Country.RS -> true
        Country.IT -> true
        else -> false
    }

    /**
     * Never consults the country, so it is true for every country.
     */
    override fun isPharmaceuticalFormSupported(): Boolean = true

    /**
     * Uses six countries, all of which also appear in isInsuranceListSupported; that rule adds
     * eight more.
     */
    override fun areWarningSignsSupported(): Boolean = when (countryManager.country) {
        Country.DE -> true
        Country.ES -> true
        Country.FR -> true
        Country.PL -> true
        Country.HU -> true
        Country.GR -> true
        else -> false
    }

    /**
     * This is the widest set at 14 countries, and several rules are subsets of it. For example,
     * isIssuingSupported is this set without HU.
     */
    override fun isInsuranceListSupported(): Boolean = when (countryManager.country) {
        Country.DE -> true
        Country.ES -> true
        Country.FR -> true
        Country.PL -> true
        Country.HU -> true
        Country.GR -> true
        Country.RO -> true
        Country.SI -> true
        Country.HR -> true
        Country.RS -> true
        Country.CZ -> true
        Country.SK -> true
        Country.BG -> true
        Country.IT -> true
        else -> false
    }

    override fun isGeneralNoteSupported(): Boolean = when (countryManager.country) {
        Country.RO -> true
        Country.HR -> true
        Country.RS -> true
        Country.CZ -> true
        else -> false
    }

    override fun isPrescribingSupported(): Boolean = when (countryManager.country) {
        Country.HR -> true
        else -> false
    }

    /**
     * Equals the isInsuranceListSupported set minus PL and BG.
     */
    override fun isPrescribingNoteSupported(): Boolean = when (countryManager.country) {
        Country.DE -> true
        Country.ES -> true
        Country.FR -> true
        Country.HU -> true
        Country.GR -> true
        Country.RO -> true
        Country.SI -> true
        Country.HR -> true
        Country.RS -> true
        Country.CZ -> true
        Country.SK -> true
        Country.IT -> true
        else -> false
    }

    override fun isIssuingSupported(): Boolean = when (countryManager.country) {
        Country.DE -> true
        Country.ES -> true
        Country.FR -> true
        Country.PL -> true
        Country.GR -> true
        Country.RO -> true
        Country.SI -> true
        Country.HR -> true
        Country.RS -> true
        Country.CZ -> true
        Country.SK -> true
        Country.BG -> true
        Country.IT -> true
        else -> false
    }

    /**
     * All seven countries here are also in the isInsuranceListSupported set.
     */
    override fun isReimbursingNoteSupported(): Boolean = when (countryManager.country) {
        Country.FR -> true
        Country.PL -> true
        Country.HU -> true
        Country.GR -> true
        Country.CZ -> true
        Country.SK -> true
        Country.IT -> true
        else -> false
    }

    /**
     * Equals the isInsuranceListSupported set minus DE and IT.
     */
    override fun isLicenseHolderSupported(): Boolean = when (countryManager.country) {
        Country.ES -> true
        Country.FR -> true
        Country.PL -> true
        Country.HU -> true
        Country.GR -> true
        Country.RO -> true
        Country.SI -> true
        Country.HR -> true
        Country.RS -> true
        Country.CZ -> true
        Country.SK -> true
        Country.BG -> true
        else -> false
    }

    override fun isLicenseDueDateSupported(): Boolean = when (countryManager.country) {
        Country.SI -> true
        else -> false
    }

    override fun isIndicationGroupsSupported(): Boolean = when (countryManager.country) {
        Country.SK -> true
        else -> false
    }

    override fun areTherapeuticProtocolsSupported(): Boolean = when (countryManager.country) {
        Country.RO -> true
        else -> false
    }

    override fun isIssuingNoteSupported(): Boolean = when (countryManager.country) {
        Country.HR -> true
        else -> false
    }
}
