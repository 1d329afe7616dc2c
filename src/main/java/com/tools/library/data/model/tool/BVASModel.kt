/*
 * Computes one total score from yes/no and segmented answers sorted into nine named groups,
 * fetching each question once when the instance is built through the inherited getBoolean and
 * getSegmented lookups. calculate() first refreshes question visibility, then sets isPersistent
 * from the abnormalities answer, and only after that sums the groups, because every group method
 * reads both isPersistent and the hidden flags. Each group adds up its visible answers through
 * calculateGroupScore and then clips the sum to its own ceiling, which is lower when isPersistent
 * is true. The clipped group sums are added and stored in the inherited score field.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.utils.Formatters

/**
 * Question fields are resolved once at construction, while calculate() can run many times and
 * reads each question's value, answerId and hidden flag afresh on every call.
 */
class BVASModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    val firstAssessment = getBoolean(FIRST_ASSESMENT)

    /**
     * Its answerId decides the scoring mode in calculate(): only an id equal to
     * PERSISTENT_ANSWER_ID selects persistent mode, and any other id, including a null one,
     * selects the alternative point table.
     */
    val abnormalities = getSegmented(ABNORMALITIES)

    val myalgia = getBoolean(MYALGIA)
    val arthralgia = getBoolean(ARTHRALGIA)
    val fever = getBoolean(FEVER)
    val weightLoss = getBoolean(WEIGHT_LOSS)

    val infarct = getBoolean(INFARCT)
    val purpura = getBoolean(PURPURA)
    val ulcer = getBoolean(ULCER)
    val gangrene = getBoolean(GANGRENE)
    val otherSkinVasculitis = getBoolean(OTHER_SKIN_VASCULITIS)

    val mouthUlcers = getBoolean(MOUTH_ULCERS)
    val genitalUlcers = getBoolean(GENITAL_ULCERS)
    val adnexalInflammation = getBoolean(ADNEXAL_INFLAMMATION)
    val significantProptosis = getBoolean(SIGNIFICANT_PROPTOSIS)
    val scleritis = getBoolean(SCLERITIS)
    val conjunctivitis = getBoolean(CONJUNCTIVITIS)
    val blurredVision = getBoolean(BLURRED_VISION)
    val suddenVisualLoss = getBoolean(SUDDEN_VISUAL_LOSS)
    val uveitis = getBoolean(UVEITIS)
    val retinalChanges = getBoolean(RETINAL_CHANGES)

    val bloodyNasalDischarge = getBoolean(BLOODY_NASAL_DISCHARGE)
    val paranasalSinus = getBoolean(PARANASAL_SINUS)
    val subglotticStenosis = getBoolean(SUBGLOTTIC_STENOSIS)
    val conductiveHearingLoss = getBoolean(CONDUCTIVE_HEARING_LOSS)
    val sensorineural = getBoolean(SENSORINEURAL)
    val wheeze = getBoolean(WHEEZE)
    val nodules = getBoolean(NODULES)
    val pleuralEffusion = getBoolean(PLEURAL_EFFUSION)
    val infiltrate = getBoolean(INFILTRATE)
    val endobronchialInvolvement = getBoolean(ENDOBRONCHIAL_INVOLVEMENT)
    val massiveHaemoptysis = getBoolean(MASSIVE_HAEMOPTYSIS)
    val respiratoryFailure = getBoolean(RESPIRATORY_FAILURE)

    val lossPulses = getBoolean(LOSS_PULSES)
    val valvularHeartDisease = getBoolean(VALVULAR_HEART_DISEASE)
    val pericarditis = getBoolean(PERICARDITIS)
    val ischaemicCardiacPain = getBoolean(ISCHAEMIC_CARDIAC_PAIN)
    val cardiomyopathy = getBoolean(CARDIOMYOPATHY)
    val congestiveCardiacFailure = getBoolean(CONGESTIVE_CARDIAC_FAILURE)

    val peritonitis = getBoolean(PERITONITIS)
    val bloodyDiarrhoea = getBoolean(BLOODY_DIARRHOEA)
    val ischaemicAbdominalPain = getBoolean(ISCHAEMIC_ABDOMINAL_PAIN)

    val hypertension = getBoolean(HYPERTENSION)
    val proteinuria = getBoolean(PROTEINURIA)
    val haematuria = getBoolean(HAEMATURIA)
    /**
     * This is the only segmented question inside a group; its points come from PointsAccumulator
     * in both modes, so calculateGroupScore never reads its entry in alternativePoints.
     */
    val serumCreatinine = getSegmented(SERUM_CREATININE)
    val riseInSerumCreatinine = getBoolean(RISE_IN_SERUM_CREATININE)

    val headache = getBoolean(HEADACHE)
    val meningitis = getBoolean(MENINGITIS)
    val organicConfusion = getBoolean(ORGANIC_CONFUSION)
    val seizures = getBoolean(SEIZURES)
    val cerebrovascularAccident = getBoolean(CEREBROVASCULAR_ACCIDENT)
    val spinalCordLesion = getBoolean(SPINAL_CORDLESION)
    val cranialNervePalsy = getBoolean(CRANIAL_NERVE_PALSY)
    val sensoryPeripheralNeuropathy = getBoolean(SENSORY_PERIPHERAL_NEUROPATHY)
    val mononeuritisMultiplex = getBoolean(MONONEURITIS_MULTIPLEX)
    /**
     * Public and mutable, but calculate() overwrites it from the abnormalities answer before any
     * group is scored, so a value assigned from outside does not survive a calculation.
     */
    var isPersistent = true

    // Sums the points of the visible questions; non-persistent disease uses the alternative point table
    private fun calculateGroupScore(questions: Array<AbstractQuestionModel>): Double {
        var score = 0.0
        // Hidden questions contribute nothing, so visibility must already be up to date, which
        // calculate() ensures. Questions that are neither YesNoQuestion nor SegmentedQuestion fall
        // through the when and add nothing.
        questions.filter { !it.isHidden }.forEach {
            when (it) {
                is YesNoQuestion ->
                    score +=
                        if (isPersistent) {
                            // In persistent mode a visible yes/no question adds its own value
                            // whether or not it is positive; the !! throws if that value is null.
                            it.value!!.toDouble()
                        } else {
                            // In the other mode only a positive answer scores, taking the points
                            // keyed by the question id, so a positive ULCER adds 4.0; a positive
                            // question whose id has no entry in the map makes the !! throw.
                            if (it.isPositive) alternativePoints[it.id]!!
                            else 0.0
                        }

                is SegmentedQuestion ->
                    if (it.value != null) {
                        // Unanswered segmented questions are skipped; for an answered one the
                        // running score goes to PointsAccumulator and the value it returns
                        // replaces the total, in both modes.
                        score = PointsAccumulator.addSegmentedPoints(it, score)
                    }
            }
        }
        return score
    }

    private fun getAbdominalScore(): Double {
        val abdominalGroup = calculateGroupScore(
            arrayOf(
                peritonitis,
                bloodyDiarrhoea,
                ischaemicAbdominalPain
            )
        )
        // Ceiling is 4 in persistent mode and 9 otherwise; for example, non-persistent peritonitis
        // 9 plus bloody diarrhoea 9 sums to 18 and is returned as 9.
        if (isPersistent && abdominalGroup > 4.0) return 4.0
        if (!isPersistent && abdominalGroup > 9.0) return 9.0
        return abdominalGroup
    }

    private fun getCardioScore(): Double {
        val cardioGroup = calculateGroupScore(
            arrayOf(
                lossPulses,
                valvularHeartDisease,
                pericarditis,
                ischaemicCardiacPain,
                cardiomyopathy,
                congestiveCardiacFailure
            )
        )
        // For example, in non-persistent mode cardiomyopathy 6 plus pericarditis 3 sums to 9 and
        // is clipped to 6.
        if (isPersistent && cardioGroup > 3.0) return 3.0
        if (!isPersistent && cardioGroup > 6.0) return 6.0
        return cardioGroup
    }

    private fun getChestScore(): Double {
        val chestGroup = calculateGroupScore(
            arrayOf(
                wheeze,
                nodules,
                pleuralEffusion,
                infiltrate,
                endobronchialInvolvement,
                massiveHaemoptysis,
                respiratoryFailure
            )
        )
        // A single non-persistent massive haemoptysis (6) already reaches the ceiling of 6, so any
        // further chest finding leaves the group result unchanged.
        if (isPersistent && chestGroup > 3.0) return 3.0
        if (!isPersistent && chestGroup > 6.0) return 6.0
        return chestGroup
    }

    private fun getCutaneusScore(): Double {
        val cutaneusGroup = calculateGroupScore(
            arrayOf(
                infarct,
                purpura,
                ulcer,
                gangrene,
                otherSkinVasculitis
            )
        )
        // For example, in non-persistent mode ulcer 4 plus gangrene 6 sums to 10 and is returned
        // as 6.
        if (isPersistent && cutaneusGroup > 3.0) return 3.0
        if (!isPersistent && cutaneusGroup > 6.0) return 6.0
        return cutaneusGroup
    }

    private fun getEntScore(): Double {
        val entGroup = calculateGroupScore(
            arrayOf(
                bloodyNasalDischarge,
                paranasalSinus,
                subglotticStenosis,
                conductiveHearingLoss,
                sensorineural
            )
        )
        // Same ceilings as the chest and cutaneous groups: 3 when persistent and 6 otherwise, so a
        // non-persistent subglottic stenosis alone fills the group.
        if (isPersistent && entGroup > 3.0) return 3.0
        if (!isPersistent && entGroup > 6.0) return 6.0
        return entGroup
    }

    private fun getGeneralScore(): Double {
        val generalGroup: Double = calculateGroupScore(
            arrayOf(
                myalgia,
                arthralgia,
                fever,
                weightLoss
            )
        )
        // The ceilings are Int literals, which Kotlin compares numerically with the Double. In
        // non-persistent mode fever 2 plus weight loss 2 gives 4, which is returned as 3.
        if (isPersistent && generalGroup > 2) return 2.0
        if (!isPersistent && generalGroup > 3) return 3.0
        return generalGroup
    }

    private fun getMucusMebranesScore(): Double {
        val mucusMebranesGroup = calculateGroupScore(
            arrayOf(
                mouthUlcers,
                genitalUlcers,
                adnexalInflammation,
                significantProptosis,
                scleritis,
                conjunctivitis,
                blurredVision,
                suddenVisualLoss,
                uveitis,
                retinalChanges
            )
        )
        // Ten questions share a ceiling of 3 or 6; in non-persistent mode sudden visual loss,
        // uveitis or retinal changes alone each reach the ceiling of 6.
        if (isPersistent && mucusMebranesGroup > 3.0) return 3.0
        if (!isPersistent && mucusMebranesGroup > 6.0) return 6.0
        return mucusMebranesGroup
    }

    private fun getNeuroScore(): Double {
        val neuroGroup = calculateGroupScore(
            arrayOf(
                headache,
                meningitis,
                organicConfusion,
                seizures,
                cerebrovascularAccident,
                spinalCordLesion,
                cranialNervePalsy,
                sensoryPeripheralNeuropathy,
                mononeuritisMultiplex
            )
        )
        // A non-persistent seizure alone (9) hits the ceiling of 9; in persistent mode the ceiling
        // is 6.
        if (isPersistent && neuroGroup > 6.0) return 6.0
        if (!isPersistent && neuroGroup > 9.0) return 9.0
        return neuroGroup
    }

    private fun getRenalScore(): Double {
        val renalGroup = calculateGroupScore(
            arrayOf(
                hypertension,
                proteinuria,
                haematuria,
                serumCreatinine,
                riseInSerumCreatinine
            )
        )
        // These are the highest ceilings of any group: 6 when persistent and 12 otherwise. For
        // example, non-persistent haematuria 6, rise in creatinine 6 and hypertension 4 sum to 16,
        // plus whatever the creatinine segment adds, and are returned as 12.
        if (isPersistent && renalGroup > 6.0) return 6.0
        if (!isPersistent && renalGroup > 12.0) return 12.0
        return renalGroup
    }

    override fun calculate() {
        // Visibility is refreshed first so that the isHidden filter in calculateGroupScore sees
        // the state this call leaves.
        updateQuestionVisibility()
        // This must come before the group sums, because calculateGroupScore and every group
        // ceiling read isPersistent.
        isPersistent = abnormalities.answerId == PERSISTENT_ANSWER_ID

        // Sums are clipped only from above, so with every group at its ceiling the total is 33 in
        // persistent mode (2+3+3+3+3+3+4+6+6) and 63 otherwise (3+6+6+6+6+6+9+12+9).
        val total = getGeneralScore() +
                getCutaneusScore() +
                getMucusMebranesScore() +
                getEntScore() +
                getChestScore() +
                getCardioScore() +
                getAbdominalScore() +
                getRenalScore() +
                getNeuroScore()

        // The rounded total is written to the inherited score field, and the method returns
        // nothing.
        score = Formatters.roundDecimal(total, 2)
    }


    companion object {
        /**
         * Compared with abnormalities.answerId; it is an answer id, not a question id like the
         * keys of alternativePoints.
         */
        const val PERSISTENT_ANSWER_ID = "persistent"
        const val FIRST_ASSESMENT = "firstAssessment"
        const val ABNORMALITIES = "abnormalities"
        const val MYALGIA = "myalgia"
        const val ARTHRALGIA = "arthralgia"
        const val FEVER = "fever"
        const val WEIGHT_LOSS = "weightLoss"
        const val INFARCT = "infarct"
        const val PURPURA = "purpura"
        const val ULCER = "ulcer"
        const val GANGRENE = "gangrene"
        const val OTHER_SKIN_VASCULITIS = "otherSkinVasculitis"
        const val MOUTH_ULCERS = "mouthUlcers"
        const val GENITAL_ULCERS = "genitalUlcers"
        const val ADNEXAL_INFLAMMATION = "adnexalInflammation"
        const val SIGNIFICANT_PROPTOSIS = "significantProptosis"
        const val SCLERITIS = "scleritis"
        const val CONJUNCTIVITIS = "conjunctivitis"
        const val BLURRED_VISION = "blurredVision"
        const val SUDDEN_VISUAL_LOSS = "suddenVisualLoss"
        const val UVEITIS = "uveitis"
        const val RETINAL_CHANGES = "retinalChanges"
        const val BLOODY_NASAL_DISCHARGE = "bloodyNasalDischarge"
        const val PARANASAL_SINUS = "paranasalSinus"
        const val SUBGLOTTIC_STENOSIS = "subglotticStenosis"
        const val CONDUCTIVE_HEARING_LOSS = "conductiveHearingLoss"
        const val SENSORINEURAL = "sensorineural"
        const val WHEEZE = "wheeze"
        const val NODULES = "nodules"
        const val PLEURAL_EFFUSION = "pleuralEffusion"
        const val INFILTRATE = "infiltrate"
        const val ENDOBRONCHIAL_INVOLVEMENT = "endobronchialInvolvement"
        const val MASSIVE_HAEMOPTYSIS = "massiveHaemoptysis"
        const val RESPIRATORY_FAILURE = "respiratoryFailure"
        const val LOSS_PULSES = "lossPulses"
        const val VALVULAR_HEART_DISEASE = "valvularHeartDisease"
        const val PERICARDITIS = "pericarditis"
        const val ISCHAEMIC_CARDIAC_PAIN = "ischaemicCardiacPain"
        const val CARDIOMYOPATHY = "cardiomyopathy"
        const val CONGESTIVE_CARDIAC_FAILURE = "congestiveCardiacFailure"
        const val PERITONITIS = "peritonitis"
        const val BLOODY_DIARRHOEA = "bloodyDiarrhoea"
        const val ISCHAEMIC_ABDOMINAL_PAIN = "ischaemicAbdominalPain"
        const val HYPERTENSION = "hypertension"
        const val PROTEINURIA = "proteinuria"
        const val HAEMATURIA = "haematuria"
        const val SERUM_CREATININE = "serumCreatinine"
        const val RISE_IN_SERUM_CREATININE = "riseInSerumCreatinine"
        const val HEADACHE = "headache"
        const val MENINGITIS = "meningitis"
        const val ORGANIC_CONFUSION = "organicConfusion"
        const val SEIZURES = "seizures"
        const val CEREBROVASCULAR_ACCIDENT = "cerebrovascularAccident"
        const val SPINAL_CORDLESION = "spinalCordLesion"
        const val CRANIAL_NERVE_PALSY = "cranialNervePalsy"
        const val SENSORY_PERIPHERAL_NEUROPATHY = "sensoryPeripheralNeuropathy"
        const val MONONEURITIS_MULTIPLEX = "mononeuritisMultiplex"

        /**
         * Points are used only in non-persistent mode and are looked up by the id of each visible,
         * positive yes/no question, so the keys must match the question ids in the sections
         * exactly. The map is a mutable HashMap held in the companion, so every instance shares
         * it.
         */
        val alternativePoints = hashMapOf(
            // General
            FIRST_ASSESMENT to 1.0,
            ABNORMALITIES to 1.0,
            MYALGIA to 1.0,
            ARTHRALGIA to 1.0,
            FEVER to 2.0,
            WEIGHT_LOSS to 2.0,

            // Cutaneus
            INFARCT to 2.0,
            PURPURA to 2.0,
            ULCER to 4.0,
            GANGRENE to 6.0,
            OTHER_SKIN_VASCULITIS to 2.0,

            // Mucus Membranes
            MOUTH_ULCERS to 2.0,
            GENITAL_ULCERS to 1.0,
            ADNEXAL_INFLAMMATION to 4.0,
            SIGNIFICANT_PROPTOSIS to 4.0,
            SCLERITIS to 2.0,
            CONJUNCTIVITIS to 1.0,
            BLURRED_VISION to 3.0,
            SUDDEN_VISUAL_LOSS to 6.0,
            UVEITIS to 6.0,
            RETINAL_CHANGES to 6.0,

            // ENT
            BLOODY_NASAL_DISCHARGE to 4.0,
            PARANASAL_SINUS to 2.0,
            SUBGLOTTIC_STENOSIS to 6.0,
            CONDUCTIVE_HEARING_LOSS to 3.0,
            SENSORINEURAL to 6.0,

            // Chest
            WHEEZE to 2.0,
            NODULES to 3.0,
            PLEURAL_EFFUSION to 4.0,
            INFILTRATE to 4.0,
            ENDOBRONCHIAL_INVOLVEMENT to 4.0,
            MASSIVE_HAEMOPTYSIS to 6.0,
            RESPIRATORY_FAILURE to 6.0,

            // Cardiomuscular
            LOSS_PULSES to 4.0,
            VALVULAR_HEART_DISEASE to 4.0,
            PERICARDITIS to 3.0,
            ISCHAEMIC_CARDIAC_PAIN to 4.0,
            CARDIOMYOPATHY to 6.0,
            CONGESTIVE_CARDIAC_FAILURE to 6.0,

            // Abdominal
            PERITONITIS to 9.0,
            BLOODY_DIARRHOEA to 9.0,
            ISCHAEMIC_ABDOMINAL_PAIN to 6.0,

            // Renal
            HYPERTENSION to 4.0,
            PROTEINURIA to 4.0,
            HAEMATURIA to 6.0,
            SERUM_CREATININE to 0.0,
            RISE_IN_SERUM_CREATININE to 6.0,

            // Neuro
            HEADACHE to 1.0,
            MENINGITIS to 3.0,
            ORGANIC_CONFUSION to 3.0,
            SEIZURES to 9.0,
            CEREBROVASCULAR_ACCIDENT to 9.0,
            SPINAL_CORDLESION to 9.0,
            CRANIAL_NERVE_PALSY to 6.0,
            SENSORY_PERIPHERAL_NEUROPATHY to 6.0,
            MONONEURITIS_MULTIPLEX to 9.0
        )
    }
}
