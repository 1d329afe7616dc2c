/*
 * One click listener class serves many screens. The constructor stores a target and an int kind,
 * and onClick uses kind to pick which static handler to call and which type to cast target to.
 * Cases 0 to 28 each expect one specific target type. Any other kind, negatives included, goes to
 * the OCR error retry handler with a UiState.OcrError target. A kind paired with a target of the
 * wrong type throws ClassCastException at the cast. Every case except 19 forwards the clicked view
 * along with the target.
 */
package app.ui.clicks;

import com.google.android.material.datepicker.p_2;
import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.fragments.Icd10Fragment;
import com.fenritra.drugs.interactions.BaseInteractionFragment;
import com.fenritra.drugs.interactions.InteractionsLockFragment;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmFragment;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsAdapter;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsFragment;
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedFragment;
import com.fenritra.drugs.ocr.OcrImagePreviewFragment;
import com.fenritra.drugs.ocr.UiState;
import com.fenritra.drugs.viewModels.SharedViewModel;
import com.tools.library.viewModel.tool.DLQIViewModel;
import com.tools.library.viewModel.tool.DarzalexDosingCalculatorViewModel;
import com.tools.library.viewModel.tool.DuoRespSpiromaxViewModel;
import com.tools.library.viewModel.tool.EDDPregnancyCalendarENViewModel;
import com.tools.library.viewModel.tool.EDDPregnancyCalendarViewModel;
import com.tools.library.viewModel.tool.ESIFViewModel;
import com.tools.library.viewModel.tool.FSMEViewModel;
import com.tools.library.viewModel.tool.GAD7ViewModel;
import com.tools.library.viewModel.tool.IPSSViewModel;
import com.tools.library.viewModel.tool.NAPSIViewModel;
import com.tools.library.viewModel.tool.NRSforADViewModel;
import com.tools.library.viewModel.tool.PASIViewModel;
import com.tools.library.viewModel.tool.PSSIViewModel;
import com.tools.library.viewModel.tool.SCORADViewModel;
import com.tools.library.viewModel.tool.SKVTERiskInternalMedicineViewModel;
import com.tools.library.viewModel.tool.SKVTERiskSurgicalViewModel;
import com.tools.library.viewModel.tool.SpioltoViewModel;
import com.tools.library.viewModel.tool.SummaryTableViewModel;
import com.tools.library.viewModel.tool.TaltzDosingViewModel;

import sections.BindingViewHolder;

public final class ClickHandler implements android.view.View.OnClickListener {
    /**
     * Chooses the branch in onClick, so it must match the runtime type of target, because each
     * case casts without checking.
     */
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind. It can be a view model, a fragment, a
     * Context, a BindingViewHolder, a UiState.OcrError or a p_2.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Dispatches the click to the handler selected by kind.
    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            // Cases 0 to 16 and case 18 each call the email handler of one tool view model. The
            // method name varies between onEmailClicked, onEmailClick and emailOnClick.
            case 0:
                DLQIViewModel.onEmailClicked((DLQIViewModel) this.target, view);
                return;
            case 1:
                DarzalexDosingCalculatorViewModel.onEmailClicked((DarzalexDosingCalculatorViewModel) this.target, view);
                return;
            case 2:
                DuoRespSpiromaxViewModel.onEmailClick((DuoRespSpiromaxViewModel) this.target, view);
                return;
            case 3:
                EDDPregnancyCalendarENViewModel.onEmailClick((EDDPregnancyCalendarENViewModel) this.target, view);
                return;
            case 4:
                EDDPregnancyCalendarViewModel.onEmailClick((EDDPregnancyCalendarViewModel) this.target, view);
                return;
            case 5:
                ESIFViewModel.onEmailClick((ESIFViewModel) this.target, view);
                return;
            case 6:
                FSMEViewModel.onEmailClick((FSMEViewModel) this.target, view);
                return;
            case 7:
                GAD7ViewModel.onEmailClick((GAD7ViewModel) this.target, view);
                return;
            case 8:
                IPSSViewModel.onEmailClicked((IPSSViewModel) this.target, view);
                return;
            case 9:
                NAPSIViewModel.emailOnClick((NAPSIViewModel) this.target, view);
                return;
            case 10:
                NRSforADViewModel.emailOnClick((NRSforADViewModel) this.target, view);
                return;
            case 11:
                PASIViewModel.onEmailClick((PASIViewModel) this.target, view);
                return;
            case 12:
                PSSIViewModel.onEmailClick((PSSIViewModel) this.target, view);
                return;
            case 13:
                SCORADViewModel.onEmailClicked((SCORADViewModel) this.target, view);
                return;
            case 14:
                SKVTERiskInternalMedicineViewModel.onEmailClick((SKVTERiskInternalMedicineViewModel) this.target, view);
                return;
            case 15:
                SKVTERiskSurgicalViewModel.onEmailClick((SKVTERiskSurgicalViewModel) this.target, view);
                return;
            case 16:
                SpioltoViewModel.onEmailClick((SpioltoViewModel) this.target, view);
                return;
            // Case 17 is the only tool view model case that calls a save handler rather than an
            // email handler.
            case 17:
                SummaryTableViewModel.onSaveClick((SummaryTableViewModel) this.target, view);
                return;
            case 18:
                TaltzDosingViewModel.onEmailClick((TaltzDosingViewModel) this.target, view);
                return;
            case 19:
                // This branch changes fields of the p_2 directly and never uses the view argument.
                p_2 datePicker = (p_2) this.target;
                // U is enabled only when the object returned by j() has a non-null field a, and
                // this check runs before S is toggled.
                datePicker.U.setEnabled(datePicker.j().a != null);
                datePicker.S.toggle();
                // C flips state: 1 becomes 0, and any other value, 0 included, becomes 1.
                datePicker.C = datePicker.C != 1 ? 1 : 0;
                // p and n run after C is updated, so both see the new value.
                datePicker.p(datePicker.S);
                datePicker.n();
                return;
            // Case 20 expects a SharedViewModel and case 21 a Context, and both call static icon
            // handlers on TopBarIconManager.
            case 20:
                TopBarIconManager.onDrugsFavoritesIconClick((SharedViewModel) this.target, view);
                return;
            case 21:
                TopBarIconManager.onSettingsIconClick((android.content.Context) this.target, view);
                return;
            case 22:
                Icd10Fragment.onOcrButtonClick((Icd10Fragment) this.target, view);
                return;
            case 23:
                BaseInteractionFragment.onOcrButtonClicked((BaseInteractionFragment) this.target, view);
                return;
            case 24:
                InteractionsLockFragment.onStartFreeTrialClicked((InteractionsLockFragment) this.target, view);
                return;
            case 25:
                InteractionConfirmFragment.handleConfirmClick((InteractionConfirmFragment) this.target, view);
                return;
            case 26:
                // The target here is a BindingViewHolder, passed to a static method of the adapter
                // class.
                InteractionResolverDrugsAdapter.onItemToggleClicked((BindingViewHolder) this.target, view);
                return;
            case 27:
                InteractionResolverDrugsFragment.onContinueClicked((InteractionResolverDrugsFragment) this.target, view);
                return;
            case 28:
                DrugListPaginatedFragment.onRetryClick((DrugListPaginatedFragment) this.target, view);
                return;
            // Every kind outside 0 to 28 ends up here, so an unknown kind is handled as an OCR
            // error retry rather than being ignored.
            default:
                OcrImagePreviewFragment.onOcrErrorRetry((UiState.OcrError) this.target, view);
                return;
        }
    }
}
