package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

/**
 * 2019 EULAR/ACR classification criteria for systemic lupus erythematosus. Entry criterion: ANA at a
 * titre of at least 1:80. Within each domain only the highest weighted criterion counts; the score is
 * the sum over the domains. SLE is classified with a score of 10 or more, at least one clinical
 * criterion and the entry criterion met.
 */
class SLE2019Model(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val ana: YesNoQuestion = getBoolean(ANA)

    /**
     * Clinical domains: criterion id to weight.
     */
    private val clinicalDomains: List<Map<String, Double>> = listOf(
        mapOf("fever" to 2.0),
        mapOf("leukopenia" to 3.0, "thrombocytopenia" to 4.0, "autoimmuneHemolysis" to 4.0),
        mapOf("delirium" to 2.0, "psychosis" to 3.0, "seizure" to 5.0),
        mapOf("alopecia" to 2.0, "oralUlcers" to 2.0, "cutaneousLupus" to 4.0, "acuteCutaneousLupus" to 6.0),
        mapOf("effusion" to 5.0, "pericarditis" to 6.0),
        mapOf("jointInvolvement" to 6.0),
        mapOf("proteinuria" to 4.0, "nephritisClassIIorV" to 8.0, "nephritisClassIIIorIV" to 10.0)
    )

    private val immunologicDomains: List<Map<String, Double>> = listOf(
        mapOf("antiphospholipid" to 2.0),
        mapOf("lowC3orC4" to 3.0, "lowC3andC4" to 4.0),
        mapOf("antiDsDNAorSmith" to 6.0)
    )

    private fun domainPoints(domain: Map<String, Double>): Double =
        domain.filterKeys { getBoolean(it).isPositive }.values.maxOrNull() ?: 0.0

    fun hasClinicalCriterion(): Boolean = clinicalDomains.any { domainPoints(it) > 0.0 }

    override fun calculate() {
        updateQuestionVisibility()
        setScore((clinicalDomains + immunologicDomains).sumOf { domainPoints(it) })
    }

    fun classifiesAsSLE(): Boolean = ana.isPositive && hasClinicalCriterion() && score >= THRESHOLD

    companion object {
        const val THRESHOLD = 10.0
        const val ANA = "ana"
    }
}
