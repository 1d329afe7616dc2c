/*
 * Shows an intro questionnaire before registration, letting the user pick one answer or skip. The
 * adapter starts with a loading placeholder. initQuestions then loads the questionnaire variant
 * named by a remote feature flag, falls back to the native one when an icon drawable is missing,
 * sets the texts and swaps the list in. Tapping an answer goes through QuestionnaireSelection,
 * which stores it in viewModel.lastSelected for onContinueClicked to persist and report. Continue
 * and skip both write the answer, or "Skipped", to preferences, may save a deep link, send
 * analytics and then open RegistrationActivity.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.app.analytics.sendIntroQuestionnaireAnswered
import com.fenritra.drugs.app.analytics.sendIntroQuestionnaireShown
import com.fenritra.drugs.app.analytics.sendIntroQuestionnaireSkipped
import com.fenritra.drugs.app.analytics.sendIntroQuestionnaireTapped
import com.fenritra.drugs.databinding.ActivityQuestionnaireBinding
import com.fenritra.drugs.extensions.putStringWithCommit
import com.fenritra.drugs.extensions.resolveUiText
import com.fenritra.drugs.extensions.setMarginBottom
import com.fenritra.drugs.extensions.setMarginTop
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.viewModels.QuestionnaireSelectionViewModel
import com.fenritra.drugs.viewModels.QuestionnaireUiState
import com.fenritra.drugs.views.adapters.QuestionnaireSelectAdapter
import com.fenritra.drugs.views.nextViews.LoadingOnlineIntroNextView
import com.fenritra.drugs.views.nextViews.QuestionnaireNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuestionnaireActivity : Hilt_QuestionnaireActivity() {

    /**
     * The view model outlives configuration changes, so lastSelected and skipButtonLink survive
     * rotation on multipane devices.
     */
    private val viewModel: QuestionnaireSelectionViewModel by viewModels()

    private lateinit var binding: ActivityQuestionnaireBinding
    private lateinit var adapter : QuestionnaireSelectAdapter

    @Inject
    lateinit var countryManager: CountryManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only single-pane layouts are locked to portrait; multipane devices may rotate and
        // recreate the activity.
        if (!resources.getBoolean(R.bool.is_multipane)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ActivityQuestionnaireBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The first list holds just a loading view under SECTION_ID_QUESTIONNAIRE, the same
        // section id that initQuestions later diffs against, so the questions replace the
        // placeholder.
        adapter = QuestionnaireSelectAdapter(
            QuestionnaireSelection(),
            arrayListOf(
                Section(
                    SECTION_ID_QUESTIONNAIRE,
                    arrayListOf(LoadingOnlineIntroNextView())
                )
            )
        )

        adapter.into(binding.countrySelectorRecyclerView)

        initQuestions()
        initViews()
    }

    private fun startRegistration() {
        startActivity(
            Intent(
                this,
                RegistrationActivity::class.java,
            )
        )
    }

    private fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), ::applyWindowInsets)

        // After recreation, a selection already held by the view model keeps continue enabled; on
        // a first launch it starts disabled until an answer is tapped.
        binding.continueButton.isEnabled = viewModel.lastSelected != null
        binding.continueButton.setOnClickListener(::onContinueClicked)
        binding.skipButton.setOnClickListener(::onSkipClicked)
    }

    private fun initQuestions() {
        lifecycleScope.launch {
            // The flag defaults to "native", and the non-null assertion throws if the wrapper
            // still returns null.
            val featureBase = configCatWrapper.getStringValue(
                ConfigCatWrapper.FeatureFlags.ONLINE_INTRO_QUESTIONNAIRE.id,
                "native"
            )!!
            var state: QuestionnaireUiState = viewModel.getQuestionnaireSections(featureBase)
            // getIdentifier returns 0 when no drawable exists; an icon "x" resolves the drawable
            // named questionnaire_x.
            val resolvedSections = resolveIcons(state.questions.map { it.questionnaireQuestionnaire.icon })
            // A single unresolved icon is enough to discard the whole remote variant and reload
            // the native one.
            if (resolvedSections.contains(0)) {
                // Fallback to native questionnaire
                state = viewModel.getQuestionnaireSections("native")
            }

            CrashAnalytics.setValue("QuestionnaireActivity.initQuestions - state.type", state.type.analyticsOption)

            // Native questionnaires take texts from string resources; other types use
            // server-provided titles, shown as empty text when absent.
            if (state.type == QuestionnaireUiState.QuestionnaireType.NATIVE) {
                binding.title.resolveUiText(UiText.ResourceText(R.string.intro_questionnaire_title))
                binding.skipButton.resolveUiText(UiText.ResourceText(R.string.intro_questionnaire_secondary_button))
                binding.continueButton.resolveUiText(UiText.ResourceText(R.string.intro_questionnaire_main_button_disabled))
            } else {
                binding.title.text = state.title ?: ""
                binding.skipButton.text = state.skipButtonTitle ?: ""
                binding.continueButton.text = state.proceedButtonTitle ?: ""
            }

            analyticsUtil.sendIntroQuestionnaireShown(state.type.analyticsOption)

            binding.title.visible()
            binding.skipButton.visible()
            binding.continueButton.visible()

            // Each question becomes a view that carries its own selected flag, replacing the
            // loading placeholder.
            adapter.doDiff(arrayListOf(Section(SECTION_ID_QUESTIONNAIRE, state.questions.map { QuestionnaireNextView(it.questionnaireQuestionnaire, it.isSelected) }.toMutableList())))
        }
    }

    private fun resolveIcons(icons: List<String>): List<Int> {
            return icons.map { s ->
                resources.getIdentifier("questionnaire_$s", "drawable", packageName)
            }
    }

    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val gestures = insets.getInsets(WindowInsetsCompat.Type.systemGestures())

        // The navigation bar is tinted with the gradient end colour only when neither side reports
        // a system gesture inset; the last argument is true whenever the theme is not dark.
        if (gestures.left <= 0 && gestures.right <= 0) {
            setNavigationBarColor(
                binding.root,
                R.color.questionnaire_gradient_end,
                !ThemeUtils.isDarkMode(this),
            )
        }

        val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

        // Spacer margins push content clear of the status bar and the navigation bar; the insets
        // are returned unconsumed.
        binding.topSpace.setMarginTop(statusBars.top)
        binding.bottomSpace.setMarginBottom(navigationBars.bottom)

        return insets
    }

    private fun onContinueClicked(view: View) {
        // Continue is enabled only after a selection exists, so lastSelected is expected to be
        // non-null here; commit writes the value synchronously before registration starts.
        preferences.edit().putString(SAVED_QUESTIONNAIRE_ANSWER, (viewModel.lastSelected)!!.id).commit()

        val linkId = viewModel.lastSelected?.link ?: ""
        CrashAnalytics.setValue("QuestionnaireActivity.initViews - lastSelected", linkId)

        analyticsUtil.sendIntroQuestionnaireAnswered((viewModel.lastSelected)!!.analytics)
        MixpanelAnalytics.getMixpanelAPI(this).people.set("Intro questionnaire", (viewModel.lastSelected)!!.analytics)
        // A persistent deep link is stored only when the chosen answer has one.
        viewModel.lastSelected?.link?.let { preferences.putStringWithCommit("persistent_deep_link", it) }

        startRegistration()
    }

    private fun onSkipClicked(view: View) {
        // The skip link is stored only when it is non-empty, so a null or blank link leaves any
        // earlier value in place.
        if (!TextUtils.isEmpty(viewModel.skipButtonLink)) {
            preferences.putStringWithCommit("persistent_deep_link", viewModel.skipButtonLink)
        }

        // The fixed "Skipped" marker is written under the same key that a real answer id would
        // use.
        preferences.edit().putString(SAVED_QUESTIONNAIRE_ANSWER, SAVED_QUESTIONNAIRE_ANSWER_SKIPPED).commit()

        analyticsUtil.sendIntroQuestionnaireSkipped()
        startRegistration()
    }

    /**
     * The adapter calls this listener when an answer is tapped, which enables continue and records
     * the choice.
     */
    inner class QuestionnaireSelection : QuestionnaireSelectAdapter.OnQuestionnaireSelectedListener {

        override fun onQuestionnaireSelected(data: QuestionnaireNextView.QuestionnaireView?) {
            val button = binding.continueButton
            button.isEnabled = true
            // Once an answer is picked, the label and colour change from the disabled text set in
            // initQuestions.
            button.text = getString(R.string.onboarding_country_select_continue)
            button.setTextColor(getColor(R.color.healthy_blue))

            // A null selection would throw here; the stored value is what onContinueClicked reads
            // later.
            viewModel.lastSelected = data!!
            analyticsUtil.sendIntroQuestionnaireTapped(data.analytics)
        }
    }

    companion object {
        val TAG = "QuestionnaireActivity"
        val SECTION_ID_QUESTIONNAIRE = "section_id_questionnaire"
        val SAVED_QUESTIONNAIRE_ANSWER = "saved_questionnaire_answer"
        val SAVED_QUESTIONNAIRE_ANSWER_SKIPPED = "Skipped"

        /**
         * Launches the questionnaire from any context without extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, QuestionnaireActivity::class.java)
            context.startActivity(intent)
        }
    }
}
