/*
 * Builds the ordered list of onboarding screens once, at construction. INTRO and FIND_INFO always
 * come first, and PILLY, INTERACTIONS and CME are added only when the freemium and country checks
 * allow. Callers read onboardingScreens and look up each screen's image, title and description
 * resource ids by its string id through the enum.
 */
package com.fenritra.drugs.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import android.app.Application

import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.viewModels.BaseAndroidViewModel

@HiltViewModel
class OnboardingViewModel @Inject constructor(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Filled only in init, and the order of the adds sets the display order.
     */
    private val listOfScreens = mutableListOf<OnboardingScreens>()

    init {
        listOfScreens.add(OnboardingScreens.INTRO)
        listOfScreens.add(OnboardingScreens.FIND_INFO)
        // PILLY needs both checks to be true, so if either is false it is skipped.
        if (FreemiumUtil.hasFreemiumFeatures(application) &&
            FreemiumUtil.supportsIAP(application)
        ) {
            listOfScreens.add(OnboardingScreens.PILLY)
        }

        if (CountryDataImpl.isInteractionsSupported(application)) {
            listOfScreens.add(OnboardingScreens.INTERACTIONS)
        }

        if (CountryDataImpl.isCmeSupported(application)) {
            listOfScreens.add(OnboardingScreens.CME)
        }
    }

    /**
     * Returns the same list instance as a read-only view.
     */
    val onboardingScreens: List<OnboardingScreens> get() = listOfScreens

    /**
     * Each getter returns null for an id that no entry has.
     */
    fun getImageForId(id: String) = OnboardingScreens.findById(id)?.image
    fun getTitleForId(id: String) = OnboardingScreens.findById(id)?.title
    fun getDescriptionForId(id: String) = OnboardingScreens.findById(id)?.description

    enum class OnboardingScreens(val id: String, val index: Int, val image: Int, val title: Int, val description: Int) {
        /**
         * INTRO has a description of 0, so getDescriptionForId("intro") returns 0, not null.
         */
        INTRO("intro", 0, R.drawable.onb_1, R.string.onboarding_1_title, 0),
        FIND_INFO("find_info", 1, R.drawable.onb_2, R.string.onboarding_2_title, R.string.onboarding_2_description),
        PILLY("drug_details_and_tools", 2, R.drawable.onb_3, R.string.onboarding_3_title, R.string.onboarding_3_description),
        INTERACTIONS("interactions", 3, R.drawable.onb_4, R.string.onboarding_4_title, R.string.onboarding_4_description),
        CME("up_to_date", 4, R.drawable.onb_5, R.string.onboarding_5_title, R.string.onboarding_5_description);
        companion object {
            fun findById(id: String): OnboardingScreens? = OnboardingScreens.values().find { it.id == id }
            /**
             * The index is fixed per entry and can differ from the position in onboardingScreens.
             * For example, without PILLY, INTERACTIONS keeps index 3 but sits at position 2.
             */
            fun findByIndex(index: Int): OnboardingScreens? = OnboardingScreens.values().find { it.index == index }
        }
    }
}
