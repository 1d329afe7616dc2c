/*
 * Backs one registration list screen, which shows titles, specialisations or subspecialisations
 * depending on type. TITLE reads the list from the repository; SPECIALISATION lists the children
 * of the title chosen earlier, and any other type lists the children of the chosen specialisation.
 * The list is built once into a SectionAdapter holding a single section: a header and one row per
 * profession. Tapping a row calls onClick, which writes the choice into the shared
 * RegistrationModel, clears deeper choices, sends an analytics event and emits the next state or a
 * popup. The model must already hold the choice from the previous screen before the next screen's
 * view model is built.
 */
package com.fenritra.drugs.viewModel

import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.app.rx_subjects.PopupSubject
import com.fenritra.drugs.app.rx_subjects.RegistrationSubject
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.databinding.ProfessionNextViewBinding
import com.fenritra.drugs.network.entity.IntTitle
import com.fenritra.drugs.network.entity.Profession
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.ProfessionHeaderNextView
import com.fenritra.drugs.views.nextViews.ProfessionNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithTitleAndFooterNextView
import sections.ItemDefinition
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter

class RegistrationViewModel2(
    val activity: FragmentActivity,
    val type: RegistrationActivity.RegistrationStateType,
    val model: RegistrationModel,
    val analyticsUtil: AnalyticsUtil,
    val professionsRepository: ProfessionsRepository
): BaseObservable() {

    /**
     * Assigned once in init, after the activity title is set. The list is never rebuilt
     * afterwards.
     */
    var sectionAdapter: SectionAdapter

    /**
     * Types other than these three leave the activity title unchanged.
     */
    init {
        if (type == RegistrationActivity.RegistrationStateType.SUBSPECIALISATION) {
            activity.setTitle(R.string.sso_new_account_subspeciality_title)
        }

        if (type == RegistrationActivity.RegistrationStateType.SPECIALISATION) {
            activity.setTitle(R.string.sso_new_account_speciality_title)
        }

        if (type == RegistrationActivity.RegistrationStateType.TITLE) {
            activity.setTitle(R.string.sso_new_account_select_title)
        }
        sectionAdapter = createSectionAdapter()
    }

    private fun createSectionAdapter(): SectionAdapter {
        // The non-null assertions require the earlier screen's onClick to have stored
        // currentTitleProfession or currentSpecProfession first. Otherwise construction throws.
        // Every type other than TITLE and SPECIALISATION falls into the last branch.
        val professionsList = when (type) {
            RegistrationActivity.RegistrationStateType.TITLE -> professionsRepository.getProfessions()
            RegistrationActivity.RegistrationStateType.SPECIALISATION -> model.currentTitleProfession!!.professions
            else -> model.currentSpecProfession!!.professions
        }

        val viewModels = createViewModels(professionsList)
        // Profession rows get a click handler that reads the item bound to the row and passes it
        // to onClick. The header, headline and spacer types are mapped to their layouts without
        // clicks.
        return SectionAdapter(viewModels, registrationListDiffCallback).map(
            ProfessionNextView::class.java,
            ItemDefinition(R.layout.profession_next_view).also { definition ->
                definition.onClick = { holder ->
                    onClick((holder.binding as ProfessionNextViewBinding).item!!)
                }
            }
        ).also { sectionAdapter ->
            sectionAdapter.map(HeadlineNextView::class.java, HeadlineNextView.layout)
            sectionAdapter.map(SpaceNextView::class.java, SpaceNextView.layout)
            sectionAdapter.map(ProfessionHeaderNextView::class.java, ProfessionHeaderNextView.layout)
        }
    }

    /**
     * A null list yields a section with only the header and no rows. Both branches use the same
     * section id.
     */
    private fun createViewModels(professionsList: List<Profession>?): ArrayList<Section2> {
        val header = ProfessionHeaderNextView()

        return if (professionsList != null) {
            val profViewModels = professionsList.map { profession -> ProfessionNextView(profession) }
            arrayListOf<Section2>(
                SectionWithTitleAndFooterNextView(
                    id = "registration-section",
                    list = profViewModels.toMutableList<Any>(),
                    titleNextView = header,
                    footerNextView = null
                )
            )
        }
        else {
            arrayListOf<Section2>(
                SectionWithTitleAndFooterNextView(
                    id = "registration-section",
                    titleNextView = header,
                    footerNextView = null
                )
            )
        }
    }

    /**
     * Routing after a choice. From TITLE: a profession with children goes to SPECIALISATION,
     * otherwise to INSTITUTION. From SPECIALISATION: students go straight to CREATE_USER,
     * otherwise children decide between SUBSPECIALISATION and INSTITUTION. From SUBSPECIALISATION:
     * always INSTITUTION. Other types emit nothing.
     */
    private fun nextScreen(choice: Profession) {
        if (type == RegistrationActivity.RegistrationStateType.TITLE) {
            if (choice.professions.isEmpty()) {
                RegistrationSubject.show(RegistrationActivity.RegistrationStateType.INSTITUTION)
            } else {
                RegistrationSubject.show(RegistrationActivity.RegistrationStateType.SPECIALISATION)
            }
            return
        }

        if (type == RegistrationActivity.RegistrationStateType.SPECIALISATION) {
            // The student check uses the international title stored on the user during the TITLE
            // step, not a field of this choice.
            val choiceIntTitle = IntTitle.fromIntTitle(model.user.internationalTitle)
            if (IntTitle.STUDENT == choiceIntTitle) {
                RegistrationSubject.show(RegistrationActivity.RegistrationStateType.CREATE_USER)
                return
            }

            if (choice.professions.isEmpty()) {
                RegistrationSubject.show(RegistrationActivity.RegistrationStateType.INSTITUTION)
            } else {
                RegistrationSubject.show(RegistrationActivity.RegistrationStateType.SUBSPECIALISATION)
            }
            return
        }

        if (type == RegistrationActivity.RegistrationStateType.SUBSPECIALISATION) {
            RegistrationSubject.show(RegistrationActivity.RegistrationStateType.INSTITUTION)
            return
        }
    }

    @Suppress("TOO_LONG_FUNCTION")
    fun onClick(professionNextView: ProfessionNextView) {
        when (type) {
            RegistrationActivity.RegistrationStateType.TITLE -> {
                // Picking a title resets the specialisation and subspecialisation in both the
                // model and the user, so choices made under a previously picked title do not carry
                // over.
                model.currentTitleProfession = professionNextView.profession
                model.currentSpecProfession = null
                model.currentSubSpecProfession = null

                val localTitle = professionNextView.profession.localTitle
                // A null international title becomes an empty string, which also skips the
                // analytics event below.
                val internationalTitle = professionNextView.profession.internationalTitle ?: ""
                val intTitle = IntTitle.fromIntTitle(internationalTitle)

                model.user.title = localTitle
                model.user.internationalTitle = internationalTitle
                model.user.specialization = ""
                model.user.subspecialization = ""

                if (model.user.internationalTitle.isNotEmpty()) {
                    val data: HashMap<String, String> = HashMap()
                    data[activity.getString(R.string.f_int_title)] = model.user.internationalTitle
                    analyticsUtil.sendEvent(activity.getString(R.string.f_registration_title_selected), data)
                }

                // Professions flagged isHCP stop at the IS_MD popup. For the others, only students
                // continue through nextScreen; everyone else goes straight to CREATE_USER, even if
                // the profession has children. Example: a non-HCP student title with children
                // leads to SPECIALISATION.
                if (professionNextView.profession.isHCP) {
                    // show md/professional popup
                    PopupSubject.show(RegistrationActivity.PopupType.IS_MD)
                } else {
                    if (IntTitle.STUDENT == intTitle) {
                        nextScreen(professionNextView.profession)
                    } else {
                        RegistrationSubject.show(RegistrationActivity.RegistrationStateType.CREATE_USER)
                    }
                }
            }

            RegistrationActivity.RegistrationStateType.SPECIALISATION -> {
                model.currentSpecProfession = professionNextView.profession
                model.currentSubSpecProfession = null

                val localTitle = professionNextView.profession.localTitle
                model.user.specialization = localTitle
                model.user.subspecialization = ""

                // Unlike the title step, this event is sent even when the local title is empty.
                val data: HashMap<String, String> = HashMap()
                data[activity.getString(R.string.f_specialization)] = model.user.specialization
                analyticsUtil.sendEvent(activity.getString(R.string.f_registration_spec_selected), data)

                nextScreen(professionNextView.profession)
            }

            RegistrationActivity.RegistrationStateType.SUBSPECIALISATION -> {
                // This is the deepest level, so there is nothing below it to clear.
                model.currentSubSpecProfession = professionNextView.profession

                val localTitle = professionNextView.profession.localTitle
                model.user.subspecialization = localTitle

                val data: HashMap<String, String> = HashMap()
                data[activity.getString(R.string.f_subspecialization)] = model.user.subspecialization
                analyticsUtil.sendEvent(activity.getString(R.string.f_registration_subspec_selected), data)

                nextScreen(professionNextView.profession)
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Items count as the same when they share a kind. Profession rows are identified by
         * localTitle alone, so two professions with equal local titles are treated as one item.
         * Spacers and profession headers always match their own kind.
         */
        val registrationListDiffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                 return when {
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> {
                        oldItem.compareItems(newItem)
                    }
                    oldItem is FooterNextView && newItem is FooterNextView -> {
                        oldItem.compareItems(newItem)
                    }
                    oldItem is SpaceNextView && newItem is SpaceNextView -> {
                        true
                    }
                    oldItem is ProfessionNextView && newItem is ProfessionNextView -> {
                        oldItem.profession.localTitle == newItem.profession.localTitle
                    }
                    oldItem is ProfessionHeaderNextView && newItem is ProfessionHeaderNextView -> true
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // When both items carry a corner style other than NO_BACKGROUND and the styles
                // differ, the row is rebound so its background is redrawn. If either side has
                // NO_BACKGROUND, this check is skipped.
                if (
                    oldItem is RoundedCornersItem && newItem is RoundedCornersItem &&
                    oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                    newItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                    oldItem.roundedCorners != newItem.roundedCorners
                )
                    return false

                return when {
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> {
                        oldItem.compareContents(newItem)
                    }
                    oldItem is FooterNextView && newItem is FooterNextView -> {
                        oldItem.compareContents(newItem)
                    }
                    oldItem is SpaceNextView && newItem is SpaceNextView -> {
                        true
                    }
                    // Contents use the same localTitle test as identity, so changes in any other
                    // profession field do not rebind the row.
                    oldItem is ProfessionNextView && newItem is ProfessionNextView -> {
                        oldItem.profession.localTitle == newItem.profession.localTitle
                    }
                    oldItem is ProfessionHeaderNextView && newItem is ProfessionHeaderNextView -> true
                    else -> false
                }
            }
        }
    }
}
