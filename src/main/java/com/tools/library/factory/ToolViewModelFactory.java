/*
 * Builds the view model that drives one tool screen, chosen from the tool's string identifier. The
 * single static method first builds a result bar for the identifier through the JSON parser. It
 * then turns the string into a ToolID enum value and switches on it. Each branch casts the
 * supplied model to the concrete type its view model expects and passes along the activity, result
 * bar and fragment manager; a few branches also pass the tools manager. Identifiers that do not
 * resolve, or that no case lists, get a DefaultToolViewModel, so the caller must supply a model
 * whose runtime type matches the identifier's branch.
 */
package com.tools.library.factory;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.tools.library.data.model.ResultBarModel;
import com.tools.library.data.model.tool.AbstractToolModel;
import com.tools.library.data.model.tool.BVASModel;
import com.tools.library.data.model.tool.CDAISDAIModel;
import com.tools.library.data.model.tool.DAPSAModel;
import com.tools.library.data.model.tool.DAS28Model;
import com.tools.library.data.model.tool.DarzalexCalculatorModel;
import com.tools.library.data.model.tool.DefaultToolModel;
import com.tools.library.data.model.tool.EDDModel;
import com.tools.library.data.model.tool.EDDPregnancyCalendarENModel;
import com.tools.library.data.model.tool.EDDPregnancyCalendarModel;
import com.tools.library.data.model.tool.EyeballPasiModel2;
import com.tools.library.data.model.tool.FSMEModel;
import com.tools.library.data.model.tool.Fibromyalgia2016Model;
import com.tools.library.data.model.tool.IIMsModel;
import com.tools.library.data.model.tool.IgG4RDModel;
import com.tools.library.data.model.tool.JavaScriptCoreModel;
import com.tools.library.data.model.tool.LCTNMClassificationModel;
import com.tools.library.data.model.tool.MaggicModel;
import com.tools.library.data.model.tool.NRSforADModel;
import com.tools.library.data.model.tool.OsteoporosisSCOREModel;
import com.tools.library.data.model.tool.PASIModel;
import com.tools.library.data.model.tool.PolymyalgiaRheumaticaModel;
import com.tools.library.data.model.tool.RecurrentFeversCAPSModel;
import com.tools.library.data.model.tool.RecurrentFeversFMFModel;
import com.tools.library.data.model.tool.RecurrentFeversMKDModel;
import com.tools.library.data.model.tool.RecurrentFeversPFAPAModel;
import com.tools.library.data.model.tool.RecurrentFeversTRAPSModel;
import com.tools.library.data.model.tool.SCORADModel;
import com.tools.library.data.model.tool.SKVTERiskInternalMedicineModel;
import com.tools.library.data.model.tool.SKVTERiskSurgicalModel;
import com.tools.library.data.model.tool.SLE2019Model;
import com.tools.library.data.model.tool.Sj2016Model;
import com.tools.library.data.model.tool.StillFautrelModel;
import com.tools.library.data.model.tool.StillYamaguchiModel;
import com.tools.library.data.model.tool.TaltzDosingModel;
import com.tools.library.data.model.tool.ToolFrameworkNumberModel;
import com.tools.library.data.model.tool.ToolFrameworkTestModel;
import com.tools.library.network.entity.ToolID;
import com.tools.library.utils.IToolsManager;
import com.tools.library.utils.ToolJsonParser;
import com.tools.library.viewModel.javascript.JavaScriptCoreViewModel;
import com.tools.library.viewModel.tool.AbstractToolViewModel2;
import com.tools.library.viewModel.tool.ArthralgiaEularViewModel;
import com.tools.library.viewModel.tool.BVASViewModel;
import com.tools.library.viewModel.tool.CDAISDAIViewModel;
import com.tools.library.viewModel.tool.ChildPughViewModel;
import com.tools.library.viewModel.tool.DAPSAViewModel;
import com.tools.library.viewModel.tool.DAS28ViewModel;
import com.tools.library.viewModel.tool.DLQIViewModel;
import com.tools.library.viewModel.tool.DarzalexDosingCalculatorViewModel;
import com.tools.library.viewModel.tool.DefaultToolViewModel;
import com.tools.library.viewModel.tool.DuoRespSpiromaxViewModel;
import com.tools.library.viewModel.tool.EDDPregnancyCalendarENViewModel;
import com.tools.library.viewModel.tool.EDDPregnancyCalendarViewModel;
import com.tools.library.viewModel.tool.EDDViewModel;
import com.tools.library.viewModel.tool.ESIFViewModel;
import com.tools.library.viewModel.tool.EyeballPasiViewModel2;
import com.tools.library.viewModel.tool.FSMEViewModel;
import com.tools.library.viewModel.tool.Fibromyalgia2016ViewModel;
import com.tools.library.viewModel.tool.GAD7ViewModel;
import com.tools.library.viewModel.tool.IIMsViewModel;
import com.tools.library.viewModel.tool.IPSSViewModel;
import com.tools.library.viewModel.tool.IgG4RDViewModel;
import com.tools.library.viewModel.tool.LCTNMClassificationViewModel;
import com.tools.library.viewModel.tool.MaggicViewModel;
import com.tools.library.viewModel.tool.NAPSIViewModel;
import com.tools.library.viewModel.tool.NRSforADViewModel;
import com.tools.library.viewModel.tool.OsteoporosisSCOREViewModel;
import com.tools.library.viewModel.tool.PASIViewModel;
import com.tools.library.viewModel.tool.PSSIViewModel;
import com.tools.library.viewModel.tool.PolymyalgiaRheumaticaViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversCAPSViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversFMFViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversMKDViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversPFAPAViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversTRAPSViewModel;
import com.tools.library.viewModel.tool.SCORADViewModel;
import com.tools.library.viewModel.tool.SESCDViewModel;
import com.tools.library.viewModel.tool.SKVTERiskInternalMedicineViewModel;
import com.tools.library.viewModel.tool.SKVTERiskSurgicalViewModel;
import com.tools.library.viewModel.tool.SLE2019ViewModel;
import com.tools.library.viewModel.tool.Sj2016ViewModel;
import com.tools.library.viewModel.tool.SpioltoViewModel;
import com.tools.library.viewModel.tool.StillFautrelViewModel;
import com.tools.library.viewModel.tool.StillYamaguchiViewModel;
import com.tools.library.viewModel.tool.SummaryTableViewModel;
import com.tools.library.viewModel.tool.TaltzDosingViewModel;
import com.tools.library.viewModel.tool.ToolFrameworkNumberViewModel;
import com.tools.library.viewModel.tool.ToolFrameworkTestViewModel;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds no fields and no instance state; the whole mapping lives in one static method, so nothing
 * is cached and every call constructs a fresh view model, even for the same identifier and model.
 */
public class ToolViewModelFactory {

    public static AbstractToolViewModel2 getViewModel(@NonNull String mToolId, @NonNull AppCompatActivity parent, @NonNull AbstractToolModel model, FragmentManager fragmentManager, @NonNull IToolsManager<?> toolsManager) {
        // The result bar is built from the raw string and the tools manager before the identifier
        // is resolved, so it is created on every call, including for unresolved identifiers and
        // for the summary-table branch, whose constructor does not take it. If this call throws,
        // the method returns no view model at all, not even the default one.
        final ResultBarModel resultBarModel = ToolJsonParser.instantiateResultBar(parent, mToolId, toolsManager);
        // fromId is reached through the enum's Companion object and maps the string onto a ToolID
        // value; the code below treats a null result as an identifier with no enum counterpart.
        final ToolID toolId = ToolID.Companion.fromId(mToolId);
        // This check must come before the switch: a Java switch on a null enum reference throws
        // NullPointerException, so without it an unresolved identifier would crash instead of
        // falling back to the default view model.
        if (toolId == null) {
            // Same outcome as the default branch at the end: the model is passed uncast, so any
            // AbstractToolModel subtype is accepted and no ClassCastException can arise on this
            // path.
            return new DefaultToolViewModel(parent, model, resultBarModel, fragmentManager);
        }
        // Every branch ends in a return, so labels fall through only where several are stacked
        // above one shared return; a label inserted directly above an existing return silently
        // joins that group. Java rejects duplicate case labels at compile time, so each enum value
        // can appear in only one group, and the order of groups has no effect on which branch is
        // taken.
        switch (toolId) {
            case ToolFrameworkTest:
                // The cast and the constructor must change together: the cast supplies the static
                // type the constructor is called with, so swapping the view model class here
                // usually means changing the cast on the same line.
                return new ToolFrameworkTestViewModel(parent, (ToolFrameworkTestModel) model, resultBarModel, fragmentManager);
            // Two identifiers share one view model and one model type. The identifier itself is
            // not passed to the constructor; only the result bar, built earlier from the string,
            // differs between the two.
            case ToolFrameworkNumberTest:
            case ToolFrameworkNumberUnitTest:
                return new ToolFrameworkNumberViewModel(parent, (ToolFrameworkNumberModel) model, resultBarModel, fragmentManager);
            // All ten case identifiers build the same class with the same kind of arguments, so
            // any per-case difference has to come from the model the caller supplies or from the
            // result bar built from that specific identifier, since nothing else in this call
            // varies by case.
            case EYEBALL_PASI_CASE_1:
            case EYEBALL_PASI_CASE_2:
            case EYEBALL_PASI_CASE_3:
            case EYEBALL_PASI_CASE_4:
            case EYEBALL_PASI_CASE_5:
            case EYEBALL_PASI_CASE_6:
            case EYEBALL_PASI_CASE_7:
            case EYEBALL_PASI_CASE_8:
            case EYEBALL_PASI_CASE_9:
            case EYEBALL_PASI_CASE_10:
                return new EyeballPasiViewModel2(parent, (EyeballPasiModel2) model, resultBarModel, fragmentManager);
            // From here down to the SCORAD branch most identifiers map one-to-one onto a view
            // model and a dedicated model subtype; the exceptions are the branches that cast to
            // the generic DefaultToolModel or skip the cast entirely.
            case Sjogren2016:
                return new Sj2016ViewModel(parent, (Sj2016Model) model, resultBarModel, fragmentManager);
            case ArthralgiaEULAR:
                // Casts to the generic DefaultToolModel rather than a dedicated type, as several
                // later branches also do; the cast succeeds for DefaultToolModel and any subclass
                // of it and fails for every other model subtype.
                return new ArthralgiaEularViewModel(parent, (DefaultToolModel) model, resultBarModel, fragmentManager);
            case Fibromyalgia:
                return new Fibromyalgia2016ViewModel(parent, (Fibromyalgia2016Model) model, resultBarModel, fragmentManager);
            // Apart from the null check and the default branch, this is the only place the model
            // is passed without a cast, so no ClassCastException can arise here whatever
            // AbstractToolModel subtype the caller supplies.
            case SES_CD:
                return new SESCDViewModel(parent, model, resultBarModel, fragmentManager);
            // The three EDD identifiers are not stacked: each gets its own view model and its own
            // model type, so a model built for one of them fails the cast in another's branch
            // unless one type extends the other.
            case EDD:
                return new EDDViewModel(parent, (EDDModel) model, resultBarModel, fragmentManager);
            case EDD_PregnancyCalendar:
                return new EDDPregnancyCalendarViewModel(parent, (EDDPregnancyCalendarModel) model, resultBarModel, fragmentManager);
            case EDD_PregnancyCalendarEN:
                return new EDDPregnancyCalendarENViewModel(parent, (EDDPregnancyCalendarENModel) model, resultBarModel, fragmentManager);
            case DuoRespSpiromax:
                // Another branch that takes the generic DefaultToolModel; the model's runtime type
                // must be DefaultToolModel or a subclass for this cast to pass.
                return new DuoRespSpiromaxViewModel(parent, (DefaultToolModel) model, resultBarModel, fragmentManager);
            case IIMs:
                return new IIMsViewModel(parent, (IIMsModel) model, resultBarModel, fragmentManager);
            case TaltzDosing:
                return new TaltzDosingViewModel(parent, (TaltzDosingModel) model, resultBarModel, fragmentManager);
            case Maggic:
                return new MaggicViewModel(parent, (MaggicModel) model, resultBarModel, fragmentManager);
            // Fourteen identifiers share this one return, and as with the other stacked groups the
            // view model is not told which of them selected it.
            case SummaryTable_Subtool_Anemia:
            case SummaryTable_Subtool_BreastConditions:
            case SummaryTable_Subtool_Cardiovascular:
            case SummaryTable_Subtool_Characteristics:
            case SummaryTable_Subtool_DepressiveDisorders:
            case SummaryTable_Subtool_EndocrineConditions:
            case SummaryTable_Subtool_GastroConditions:
            case SummaryTable_Subtool_HIV:
            case SummaryTable_Subtool_Interactions:
            case SummaryTable_Subtool_NeurologicalConditions:
            case SummaryTable_Subtool_OtherInfections:
            case SummaryTable_Subtool_RaynaudsDisease:
            case SummaryTable_Subtool_Rheuma:
            case SummaryTable_Subtool_Transplant:
                // The only constructor in this switch that receives no result bar, so the bar
                // built at the top of the method is discarded for these fourteen identifiers.
                return new SummaryTableViewModel(parent, (DefaultToolModel) model, fragmentManager);
            // Two identifiers share one view model and are cast to the generic DefaultToolModel;
            // anything that must differ between them can only come from the model or the result
            // bar.
            case Spiolto_FirstUse:
            case Spiolto_Everyday:
                return new SpioltoViewModel(parent, (DefaultToolModel) model, resultBarModel, fragmentManager);
            case StillYamaguchi:
                // Each branch from here to NRSforAD uses a dedicated model subtype, except DLQI
                // and GAD_7, which cast to DefaultToolModel.
                return new StillYamaguchiViewModel(parent, (StillYamaguchiModel) model, resultBarModel, fragmentManager);
            case PolymyalgiaRheumatica:
                return new PolymyalgiaRheumaticaViewModel(parent, (PolymyalgiaRheumaticaModel) model, resultBarModel, fragmentManager);
            case BVAS:
                return new BVASViewModel(parent, (BVASModel) model, resultBarModel, fragmentManager);
            case DAPSA:
                return new DAPSAViewModel(parent, (DAPSAModel) model, resultBarModel, fragmentManager);
            case DAS28:
                return new DAS28ViewModel(parent, (DAS28Model) model, resultBarModel, fragmentManager);
            case CDAISDAI:
                return new CDAISDAIViewModel(parent, (CDAISDAIModel) model, resultBarModel, fragmentManager);
            case DLQI:
                // DLQI and GAD_7 reuse the generic model type, so for these two the model cast
                // gives no check that the caller built a model for the right tool.
                return new DLQIViewModel(parent, (DefaultToolModel) model, resultBarModel, fragmentManager);
            case GAD_7:
                return new GAD7ViewModel(parent, (DefaultToolModel) model, resultBarModel, fragmentManager);
            case DarzalexDosing_Calculator:
                return new DarzalexDosingCalculatorViewModel(parent, (DarzalexCalculatorModel) model, resultBarModel, fragmentManager);
            case OsteoporosisSCORE:
                return new OsteoporosisSCOREViewModel(parent, (OsteoporosisSCOREModel) model, resultBarModel, fragmentManager);
            case SKVTERisk_Surgical:
                // The two SKVTERisk identifiers look alike but require different model subtypes,
                // so a surgical model handed to the internal-medicine branch throws
                // ClassCastException at this cast.
                return new SKVTERiskSurgicalViewModel(parent, (SKVTERiskSurgicalModel) model, resultBarModel, fragmentManager);
            case SKVTERisk_InternalMedicine:
                return new SKVTERiskInternalMedicineViewModel(parent, (SKVTERiskInternalMedicineModel) model, resultBarModel, fragmentManager);
            case NRSforAD:
                return new NRSforADViewModel(parent, (NRSforADModel) model, resultBarModel, fragmentManager);
            case SCORAD:
                // SCORAD is the only branch above the script-backed group that also receives the
                // tools manager, the same object used at the top to build the result bar.
                return new SCORADViewModel(parent, (SCORADModel) model, resultBarModel, fragmentManager, toolsManager);


            // Start of the largest group: every label down to the shared return builds a
            // JavaScriptCoreViewModel, requires a JavaScriptCoreModel and receives the tools
            // manager. The first labels here are test identifiers; they go through the same return
            // as the real tools, so they exercise exactly the same view model. A new tool of this
            // kind needs its ToolID label placed anywhere in this run; left out, it falls to the
            // default branch and gets a DefaultToolViewModel without the tools manager.
            case TestVisibleOn:
            case TestBiglyVisibleOn:
            case ToolJsResetTest:
            case ToolJSTest:
            case TestChainVisibility:
            case TestNumberQuestionUnitSwitching:
            case PulmonaryHypertension:
            case MsPrescriptionRestrictionsSK:
            case CanadianGuidelinesMS:
            case DVTDiagnosticAlgorithmSI:
            case PCSK9InhibitorAlgorithm_Atherosclerosis:
            case PCSK9InhibitorAlgorithm_FH:
            case PCSK9InhibitorAlgorithm_StatinIntolerance:
            case LocallyAdvancedNSCLC:
            case LCAssesmentForSurgery:
            case LRNSCLCalgorithm:
            case LonsurfDosing:
            // The four ESIF side identifiers use the generic script-backed view model, while the
            // ESIF identifier itself is routed to ESIFViewModel further down; both paths cast to
            // JavaScriptCoreModel, so the same model type serves both.
            case ESIF_LeftPalm:
            case ESIF_LeftSole:
            case ESIF_RightPalm:
            case ESIF_RightSole:
            case HbA1cCalc:
            case HumiraHSCZ:
            case HumiraHSCZ_TE:
            case HumiraHSCZ_PR:
            case LDLCLoweringAlgorithm:
            case LDLCLoweringAlgorithmSK:
            // Family identifiers and their variants appear in mixed order within this run, such as
            // the plain dosing identifier listed after its variants; since they all share one
            // return, that order changes nothing.
            case AmoxClavDosing_Respiratory:
            case AmoxClavDosing_Urinary:
            case AmoxClavDosing_Other:
            case AmoxClavDosing:
            case AzithromycinDosing:
            case AzithromycinDosing_Standard:
            case AzithromycinDosing_ErythemaMigrans:
            case AzithromycinDosing_NGU:
            case SulfTrimDosingSI_Urinary:
            case SulfTrimDosingSI_Standard:
            case SulfTrimDosingSI_PJP:
            case CiprofloxacinDosing:
            case CiprofloxacinDosing_CF:
            case CiprofloxacinDosing_Other:
            case CiprofloxacinDosing_PostExposure:
            case CiprofloxacinDosing_UrinaryTract:
            case CiprofloxacinDosing_BP:
            case CiprofloxacinDosing_BoneJoint:
            case CiprofloxacinDosing_CP:
            case CiprofloxacinDosing_LowerR:
            case CiprofloxacinDosing_MalignantOtitis:
            case CiprofloxacinDosing_Neutropenia:
            case CiprofloxacinDosing_Orchiepidemitis:
            case CiprofloxacinDosing_Intraabdominal:
            case CiprofloxacinDosing_ComplicatedCystitis:
            case CiprofloxacinDosing_DiarrheaOther:
            case CiprofloxacinDosing_DiarrheaShigella:
            case CiprofloxacinDosing_DiarrheaVibrio:
            case CiprofloxacinDosing_GonococcalUreth:
            case CiprofloxacinDosing_InhAnthrax:
            case CiprofloxacinDosing_UncomplicatedCystitis:
            case EyleaDosing_DateCalc:
            case EyleaDosing_DME:
            case EyleaDosing_wAMD:
            case CalculatedLDL_C:
            case iwCLLTreatmentResponse:
            case QTc:
            case BreastCancerTNM:
            case BreastCancerTNM_Rules:
            case Opdivo_Dosing_RenalCabozantinib:
            case Opdivo_Dosing_CombinationLungCancer:
            case Opdivo_Dosing_AdjuvantTreatment:
            case Opdivo_Dosing_ColorectalCancer:
            case Opdivo_Dosing_PleuralMesothelioma:
            case ImfinziDosing:
            case AEImmunoOnco_AcquiredTTP:
            case AEImmunoOnco_Anemia:
            case AEImmunoOnco_AplasticAnemia:
            case AEImmunoOnco_Arthralgia:
            case AEImmunoOnco_AsepticMeningitis:
            case AEImmunoOnco_AutonomicNeuropathy:
            case AEImmunoOnco_Blepharitis:
            case AEImmunoOnco_ColitisDiarrhea:
            case AEImmunoOnco_Encephalitis:
            case AEImmunoOnco_Episcleritis:
            case AEImmunoOnco_GuillainBarre:
            case AEImmunoOnco_HemolyticUremicSyndrome:
            case AEImmunoOnco_Hemophilia:
            case AEImmunoOnco_Hepatitis:
            case AEImmunoOnco_Hypophysitis:
            case AEImmunoOnco_Lymphopenia:
            case AEImmunoOnco_MyastheniaGravis:
            case AEImmunoOnco_Myelitis:
            case AEImmunoOnco_Myocarditis:
            case AEImmunoOnco_Myositis:
            case AEImmunoOnco_Nephritis:
            case AEImmunoOnco_PeripheralNeuropathy:
            case AEImmunoOnco_Pneumonitis:
            case AEImmunoOnco_Polymyalgia:
            case AEImmunoOnco_SkinRash:
            case AEImmunoOnco_Thrombocytopenia:
            case AEImmunoOnco_Thyroid:
            case AEImmunoOnco_Uveitis:
            case AEImmunoOnco_VenousThromboembolism:
            // Short score identifiers and long dosing families are treated identically here; this
            // factory adds nothing per tool beyond the model and result bar.
            case BMI:
            case GfrCdkMdrd:
            case WELLS:
            case HAS_BLED:
            case GCS:
            case CreatinineClearance:
            case CHA2DS2:
            case BSA:
            case SulfTrimDosingBG_GI:
            case SulfTrimDosingBG_Urinary:
            case SulfTrimDosingBG_Standard:
            case SulfTrimDosingBG_PJP:
            case SulfTrimDosingCZ_Urinary:
            case SulfTrimDosingCZ_Standard:
            case SulfTrimDosingCZ_PJP:
            case SulfTrimDosingHR_Urinary:
            case SulfTrimDosingHR_Standard:
            case SulfTrimDosingHR_PJP:
            case SulfTrimDosingIT_Urinary:
            case SulfTrimDosingIT_Standard:
            case SulfTrimDosingIT_PJP:
            case SulfTrimDosingRO_Urinary:
            case SulfTrimDosingRO_Standard:
            case SulfTrimDosingRO_PJP:
            case SulfTrimDosingRS_Urinary:
            case SulfTrimDosingRS_Standard:
            case SulfTrimDosingRS_PJP:
            case SulfTrimDosingSK_Urinary:
            case SulfTrimDosingSK_Standard:
            case SulfTrimDosingSK_PJP:
            case SulfTrimDosing_Nocardiosis:
            case RaiStagingCLL:
            case ImmunoTherapyOverview:
            case ImmunoTherapyOverview_Atezolizumab:
            case ImmunoTherapyOverview_Avelumab:
            case ImmunoTherapyOverview_Cemiplimab:
            case ImmunoTherapyOverview_Durvalumab:
            case ImmunoTherapyOverview_Ipilimumab:
            case ImmunoTherapyOverview_Nivolumab:
            case ImmunoTherapyOverview_Pembrolizumab:
            case ImmunoTherayOverview_BCC:
            case ImmunoTherayOverview_BC:
            case ImmunoTherayOverview_CHL:
            case ImmunoTherayOverview_CRC:
            case ImmunoTherayOverview_CSCC:
            case ImmunoTherayOverview_HNSCC:
            case ImmunoTherayOverview_HC:
            case ImmunoTherayOverview_MM:
            case ImmunoTherayOverview_MPM:
            case ImmunoTherayOverview_dMMR:
            case ImmunoTherayOverview_MCC:
            case ImmunoTherayOverview_NSCLC:
            case ImmunoTherayOverview_OEC:
            case ImmunoTherayOverview_RCC:
            case ImmunoTherayOverview_SCLC:
            case ImmunoTherayOverview_UC:
            case MavencladDosing:
            case CLL_IPI:
            case BinetStagingCLL:
            case DifficultAsthma:
            case FractureRiskScale:
            case FractureRiskScale_CPS:
            case CaHFRiS:
            case IMCDDiagnosis:
            case NAFLD:
            case MADRS:
            case MSProDiscuss:
            case MSProDiscuss_Symptoms:
            case MSProDiscuss_SymptomsRelapse:
            case DiabetesTxGuidelines:
            case DiabetesTxGuidelines_ADProfiles:
            case DiabetesTxGuidelines_ASCVD:
            case DiabetesTxGuidelines_Cost:
            case DiabetesTxGuidelines_DPP4i:
            case DiabetesTxGuidelines_GLP1:
            case DiabetesTxGuidelines_HFCKD:
            case DiabetesTxGuidelines_Hypoglycemia:
            case DiabetesTxGuidelines_Insulin:
            case DiabetesTxGuidelines_Metformin:
            case DiabetesTxGuidelines_SGLT2i:
            case DiabetesTxGuidelines_SU:
            case DiabetesTxGuidelines_TrialsDPP:
            case DiabetesTxGuidelines_TrialsGLP:
            case DiabetesTxGuidelines_TrialsINS:
            case DiabetesTxGuidelines_TrialsSGLT:
            case DiabetesTxGuidelines_Weight:
            case IDDSI:
            case IDDSI_Grade0:
            case IDDSI_Grade1:
            case IDDSI_Grade2:
            case IDDSI_Grade3:
            case IDDSI_Grade4:
            case IDDSI_Grade5:
            case IDDSI_Grade6:
            case IDDSI_Grade7:
            case PSADoublingTime:
            case CDAICrohn:
            case BCImageDiagnostics:
            case BCImageDiagnostics_Palpable:
            case BCImageDiagnostics_Nonpalpable:
            case BCImageDiagnostics_Microcalcifications:
            case BCSystemic:
            case BCSystemic_EarlyHER2P:
            case BCSystemic_EarlyHRPHER2N:
            case BCSystemic_HER2P:
            case BCSystemic_HRPHER2N:
            case BCSystemic_TNRB:
            case BCSystemic_TripleNegative:
            case NewClexaneDosing_TreatmentVTE:
            case MelanomaGuidelinesRS:
            case MelanomaGuidelinesRS_BRAF:
            case MelanomaGuidelinesRS_BRAFMonitoring:
            case MelanomaGuidelinesRS_DrugIntroduction:
            case MelanomaGuidelinesRS_ImmunoMonitoring:
            case MelanomaGuidelinesRS_Immunotherapy:
            case MelanomaGuidelinesRS_Inhibitors:
            case MelanomaGuidelinesRS_Initial:
            case MelanomaGuidelinesRS_Monitoring:
            case MelanomaGuidelinesRS_TNM:
            case MelanomaGuidelinesRS_Treatment:
            case SCOREHighRisk:
            case SCOREVeryHighRisk:
            case SCOREModerateRisk:
            case GrowthStandards:
            case AffectedBSA:
            case AffectedBSA_ReferenceValues:
            case FH:
            case Opdivo_AdverseEvents:
            case Opdivo_AdverseEvents_AdrenalInsufficiency:
            case Opdivo_AdverseEvents_Colitis:
            case Opdivo_AdverseEvents_Diabetes:
            case Opdivo_AdverseEvents_Hepatitis:
            case Opdivo_AdverseEvents_Hypophysitis:
            case Opdivo_AdverseEvents_Hypothyroidism:
            case Opdivo_AdverseEvents_InfusionAR:
            case Opdivo_AdverseEvents_Myocarditis:
            case Opdivo_AdverseEvents_Nephritis:
            case Opdivo_AdverseEvents_OtherAR:
            case Opdivo_AdverseEvents_Pneumonitis:
            case Opdivo_AdverseEvents_SkinAR:
            case Opdivo_Dosing:
            case OpdivoDosing:
            case Opdivo_Dosing_Others:
            case Opdivo_AdverseEvents_Hyperthyroidism:
            case Opdivo_Dosing_CombinationMelanoma:
            case Opdivo_Dosing_CombinationRenalCarcinoma:
            case Opdivo_Dosing_Melanoma:
            case Opdivo_Dosing_RenalCarcinoma:
            case Opdivo_Dosing_AdenocarcinomaChemotherapy:
            case APGAR:
            case AsthmaSIGuidelines:
            case AtopicDermatitisCorner:
            case RivaroxabanAlgorithm:
            case RivaroxabanAlgorithm_CD:
            case RivaroxabanAlgorithm_PAD:
            case BrufenDosing:
            case BrufenDosing_200mgOralSusp:
            case BrufenDosing_100mgSyrup:
            case IBP:
            // IPSSforPMF is a different enum value from IPSS: it takes the generic script-backed
            // view model here, while IPSS gets IPSSViewModel in its own branch below.
            case IPSSforPMF:
            case KVCB:
            case KVCBADALIMUMAB:
            case KVCBANTIBIOTICS:
            case KVCBBUDESONIDE:
            case KVCBENTERALNUTRITION:
            case KVCBGOLIMUMAB:
            case KVCBINFLIXIMAB:
            case KVCBMESALAZINE:
            case KVCBMETHOTREXATE:
            case KVCBMETHYLPREDNISOLONE:
            case KVCBSULFASALAZINE:
            case KVCBTHIOPURINES:
            case KVCBTOFACITINIB:
            case KVCBUSTEKINUMAB:
            case KVCBVEDOLIZUMAB:
            case PradaxaDosing:
            case PradaxaDosing_Vte:
            case PradaxaDosing_Spaf:
            case PradaxaDosing_Dvtpe:
            case PradaxaDosing_Ortho:
            case CDEIS:
            case EASI:
            case EASI_ReferenceValues:
            case ELTS:
            case EosinophilicAsthmaClinicalProfile:
            case FRAX:
            case MeropenemDosing_Neutropenia:
            case MeropenemDosing_Standard:
            case MeropenemDosing_Meningitis:
            case MeropenemDosing_Pregnancy:
            case MeropenemDosing:
            case LoperamideDosing:
            case LoperamideDosing_Chronic:
            case LoperamideDosing_Acute:
            case Polystyrene_Sulfonate:
            case MSDrugLabTests:
            case MSDrugLabTests_Alemtuzumab:
            case MSDrugLabTests_Dimetilfumarat:
            case MSDrugLabTests_Fingolimod:
            case MSDrugLabTests_InterferonBeta:
            case MSDrugLabTests_Kladribin:
            case MSDrugLabTests_Natalizumab:
            case MSDrugLabTests_Okrelizumab:
            case MSDrugLabTests_Teriflunomid:
            case MSDrugLabTests_Ponesimod:
            case MSDrugLabTests_Siponimod:
            case MSDrugLabTests_Ofatumumab:
            case MSDrugLabTestsSK:
            case MSDrugLabTestsSKAubagio:
            case MSDrugLabTestsSKAvonex:
            case MSDrugLabTestsSKBetaferon:
            case MSDrugLabTestsSKCopaxone:
            case MSDrugLabTestsSKGilenya:
            case MSDrugLabTestsSKLemtrada:
            case MSDrugLabTestsSKMavenclad:
            case MSDrugLabTestsSKOcrevus:
            case MSDrugLabTestsSKPlegridy:
            case MSDrugLabTestsSKRebif:
            case MSDrugLabTestsSKTecfidera:
            case MSDrugLabTestsSKTysabri:
            case AdultADHD_DSM5:
            case BriliqueDosing:
            case WellsDVT:
            case RutgeertsScore:
            case MorphineDosing:
            case JADAS:
            case VascularAgeHigh:
            case VascularAgeVeryHigh:
            case VascularAgeModerate:
            case CefiximeDosing:
            case CefiximeDosing_URI:
            case CefiximeDosing_OTI:
            case CefiximeDosing_RESP:
            case AnticoagulantsAlgorithmSI:
            case LDLCLoweringAlgorithm_PCSK9i:
            case TramadolDosing:
            case MetoclopramidDosing:
            case MetoclopramidDosing_CINV:
            case MetoclopramidDosing_Migraine:
            case MetoclopramidDosing_RINV:
            case TranexamicAcidDosing:
            case FerricCarboxyDosing:
            case LevofloxacinDosing:
            case LevofloxacinDosing_Pneumonia:
            case LevofloxacinDosing_Sinusitis:
            case LevofloxacinDosing_Anthrax:
            case LevofloxacinDosing_Copd:
            case LevofloxacinDosing_Cystitis:
            case LevofloxacinDosing_Prostatitis:
            case LevofloxacinDosing_Pyelonephritis:
            case LevofloxacinDosing_Uti:
            case IbuprofenDosing:
            case IbuprofenDosing_RheumaticDiseases:
            case IbuprofenDosing_PainFever:
            case MPN_SAF:
            case BCNonInvasiveTx:
            case BCNonInvasiveTx_Sagara:
            case AEImmunoOnco_SteroidUse:
            case FattyLiverIndex:
            case IMWGMMResponse:
            case IMWGMMResponse_Standard:
            case IMWGMMResponse_Relapse:
            case MelanomaGuidelinesRS_Guidelines:
            case MelanomaGuidelinesRS_PersonalisedCalculator:
            case SSSQ:
            case Opdivo_Dosing_AdjuvantMIUC:
            case Opdivo_Dosing_CombinationEsophagealCancer:
            case Opdivo_Dosing_EsophagealCancerChemotherapy:
            case AntiEGFRAdverseEvents_DrySkin:
            case AntiEGFRAdverseEvents_Infusion:
            case AntiEGFRAdverseEvents_Pruritus:
            case AntiEGFRAdverseEvents:
            case AntiEGFRAdverseEvents_AcneiformRash:
            case AntiEGFRAdverseEvents_Paronychia:
            case AntiEGFRAdverseEvents_Ragade:
            case MIDAS:
            case GrowthHormoneDosing:
            case LEOPrescriptionRestrictions:
            case LEOPrescriptionRestrictions_Eylea_BRVO_CRVO:
            case LEOPrescriptionRestrictions_BRVO_CRVO:
            case LEOPrescriptionRestrictions_CNV_PM:
            case LEOPrescriptionRestrictions_CNV_rare:
            case LEOPrescriptionRestrictions_DME:
            case LEOPrescriptionRestrictions_Eylea_CNV_PM:
            case LEOPrescriptionRestrictions_Eylea_DME:
            case LEOPrescriptionRestrictions_Eylea_VPMD:
            case LEOPrescriptionRestrictions_Lucentis_BRVO_CRVO:
            case LEOPrescriptionRestrictions_Lucentis_CNV_PM:
            case LEOPrescriptionRestrictions_Lucentis_CNV_rare:
            case LEOPrescriptionRestrictions_Lucentis_DME:
            case LEOPrescriptionRestrictions_Lucentis_VPMD:
            case LEOPrescriptionRestrictions_Ozurdex:
            case LEOPrescriptionRestrictions_VPMD:
            case CGI:
            case FraxiparineDosing:
            case FraxiparineDosing_Acute:
            case FraxiparineDosing_DVT:
            case FraxiparineDosing_Hemodyalisis:
            case FraxiparineDosing_Perioperative:
            case Fib_4:
            case HIT6Headache:
            case MetronidazolDosing:
            case MetronidazolDosing_Amebiasis:
            case MetronidazolDosing_Anaerobes:
            case MetronidazolDosing_Lambliasis:
            case MetronidazolDosing_Prophylaxis:
            case MetronidazolDosing_Trichomoniasis:
            case MetronidazolDosing_Vaginosis:
            case PropranololDosing_Children:
            case PropranololDosing_Coronary:
            case PropranololDosing_Hyperkinetic:
            case PropranololDosing_Hypertension:
            case PropranololDosing_Hyperthyrosis:
            case PropranololDosing_Infarction:
            case PropranololDosing_Tremor:
            case PropranololDosing:
            case PiperaTazoDosing:
            case PiperaTazoDosing_Neutropenia:
            case PiperaTazoDosing_Pneumonia:
            case PiperaTazoDosing_Intraabdominal:
            case PiperaTazoDosing_Urinary:
            case AciclovirDosing:
            case AciclovirDosing_PpxHealthy:
            case AciclovirDosing_HSV:
            case AciclovirDosing_PpxCompromised:
            case AciclovirDosing_VZV:
            case DoxycyclinDosing:
            case DoxycyclinDosing_Skin:
            case DoxycyclinDosing_Standard:
            case DoxycyclinDosing_Syphilis:
            case DoxycyclinDosing_Urethritis:
            case DoxycyclinDosing_Borreliosis:
            case DoxycyclinDosing_GonoFemale:
            case DoxycyclinDosing_Epididymitis:
            case MRONJ:
            case TTPFrenchPlasmic:
            case TremfyaAdminCalendar:
            case RivaroxabanDosing:
            case RivaroxabanDosing_DVTandPE:
            case RivaroxabanDosing_AcuteCoronarySyndrome:
            case RivaroxabanDosing_ArteryDisease:
            case RivaroxabanDosing_AtrialFibrillation:
            case RivaroxabanDosing_Orthopedic:
            case RivaroxabanDosing_Pediatric:
            case RivaroxabanDosing_RecurrentDVT:
            case PANCriteria1990:
            case MCTDCriteria:
            case LeedsEnthesitisIndex:
            case SurveillanceColonoscopySI:
            case CEAPVenous:
            case CentorScore:
            // This label stands apart from the other SK labels higher up but falls into the same
            // shared return, so its position in the run has no effect.
            case SulfTrimDosingSK_Otitis:
            case H2FPEF:
            case ATBGuidelinesCZ:
            case ATBGuidelinesCZ_Pharyngitis:
            case ATBGuidelinesCZ_AcuteOtitisMedia:
            case ATBGuidelinesCZ_UrinaryTractInfections:
            case ATBGuidelinesCZ_AcuteSinusitis:
            case ATBGuidelinesCZ_AsymptomaticBacteriuria:
            case ATBGuidelinesCZ_CommunityAcquiredPneumonia:
            case ATBGuidelinesCZ_ComplicatedUrinaryTractInfections:
            case ATBGuidelinesCZ_Cystitis:
            case ATBGuidelinesCZ_DiabeticFootInfection:
            case ATBGuidelinesCZ_ErysipelasPhlegmon:
            case ATBGuidelinesCZ_Impetigo:
            case ATBGuidelinesCZ_Pyelonephritis:
            case NEWS2CZ:
            case CentorScoreCZ:
            case ATBCornerCZ:
            case VascularAgeLow:
            // Likewise separated from the other IT labels above, with the same result: every label
            // in this run reaches the one return below.
            case SulfTrimDosingIT:
            case SulfTrimDosingIT_Ulcus:
            case SulfTrimDosingIT_Nocardiosis:
            case PaxlovidDosing:
            case FINDRISC:
            case ParacetamolDosing:
            case UrsodeoxyAcidDosing:
            case UrsodeoxyAcidDosing_CysFibrosis:
            case UrsodeoxyAcidDosing_Gallstones:
            case UrsodeoxyAcidDosing_PBC:
            case UrsodeoxyAcidDosing_Reflux:
            case VancomycinDosing:
            case VancomycinDosing_Bone:
            case VancomycinDosing_CDI:
            case VancomycinDosing_Endocarditis:
            case VancomycinDosing_Pneumonia:
            case VancomycinDosing_Prophylaxis:
            case VancomycinDosing_Skin:
            case CeftriaxoneDosing:
            case CeftriaxoneDosing_AmPneumonia:
            case CeftriaxoneDosing_Bones:
            case CeftriaxoneDosing_Borreliosis:
            case CeftriaxoneDosing_Copd:
            case CeftriaxoneDosing_Preoperative:
            case CeftriaxoneDosing_Endocarditis:
            case CeftriaxoneDosing_Gonorrhea:
            case CeftriaxoneDosing_HosPneumonia:
            case CeftriaxoneDosing_Meningitis:
            case CeftriaxoneDosing_Neutropenia:
            case CeftriaxoneDosing_Otitis:
            case CeftriaxoneDosing_Syphilis:
            case AmoxicillinDosing:
            case AmoxicillinDosing_Bacteriuria:
            case AmoxicillinDosing_Bronchitis:
            case AmoxicillinDosing_Cystitis:
            case AmoxicillinDosing_Helicobacter:
            case AmoxicillinDosing_Typhus:
            case AmoxicillinDosing_JointInfections:
            case AmoxicillinDosing_LymeBoreliosis:
            case AmoxicillinDosing_Otitis:
            case AmoxicillinDosing_Pneumonia:
            case AmoxicillinDosing_Sinusitis:
            case AmoxicillinDosing_Prophylaxis:
            case AmoxicillinDosing_Tonsillitis:
            case ClarithromycinDosing:
            case ClarithromycinDosing_Otitis:
            case ClarithromycinDosing_Respiratory:
            case ClarithromycinDosing_Ulcer:
            case DiazepamDosing:
            case DiazepamDosing_Agitation:
            case DiazepamDosing_MuscleTone:
            case DiazepamDosing_Operation:
            case DiazepamDosing_Status:
            case DiazepamDosing_Tetanus:
            case SulfTrimDosingDE:
            case SulfTrimDosingDE_Standard:
            case SulfTrimDosingDE_PJP:
            case SulfTrimDosingDE_Genital:
            case SulfTrimDosingDE_GenitalGranuloma:
            case SulfTrimDosingDE_Nocardiosis:
            case SulfTrimDosingDE_Urinary:
            case FluconazolDosing:
            case FluconazolDosing_CandidiasisAtrophic:
            case FluconazolDosing_CandidiasisInvasive:
            case FluconazolDosing_CandidiasisMucocutaneous:
            case FluconazolDosing_CandidiasisOesophageal:
            case FluconazolDosing_CandidiasisOropharyngeal:
            case FluconazolDosing_Candiduria:
            case FluconazolDosing_Coccidiomycosis:
            case FluconazolDosing_Cryptococcus:
            case FluconazolDosing_CryptococcusProphylaxis:
            case FluconazolDosing_Genital:
            case FluconazolDosing_Neutropenia:
            case FluconazolDosing_OroOsoProphylaxis:
            case FluconazolDosing_TineaPedis:
            case FluconazolDosing_TineaUnguinum:
            case FluconazolDosing_TineaVersicolor:
            case FluconazolDosing_VaginalTreatment:
            case RybelsusCZ:
            case RybelsusCZ_Dosing:
            case RybelsusCZ_Reimbursement:
                // The one cast here covers every label in the run, so a model of the wrong subtype
                // for any of them throws ClassCastException at this line; the stack trace alone
                // does not show which identifier was being built.
                return new JavaScriptCoreViewModel(parent, (JavaScriptCoreModel) model, resultBarModel, fragmentManager, toolsManager);
            // ChildPugh, ESIF, NAPSI, PSSI and IPSS each get their own view model but take exactly
            // the same arguments as the generic group above, including the JavaScriptCoreModel
            // cast and the tools manager. Moving one of them into that group would change only the
            // view model class.
            case ChildPugh:
                return new ChildPughViewModel(parent, (JavaScriptCoreModel) model, resultBarModel, fragmentManager, toolsManager);
            case ESIF:
                return new ESIFViewModel(parent, (JavaScriptCoreModel) model, resultBarModel, fragmentManager, toolsManager);
            // FSME sits among the script-backed branches but needs its own FSMEModel and, unlike
            // its neighbours, is not given the tools manager.
            case FSME:
                return new FSMEViewModel(parent, (FSMEModel) model, resultBarModel, fragmentManager);
            case NAPSI:
                return new NAPSIViewModel(parent, (JavaScriptCoreModel) model, resultBarModel, fragmentManager, toolsManager);
            case PSSI:
                return new PSSIViewModel(parent, (JavaScriptCoreModel) model, resultBarModel, fragmentManager, toolsManager);
            case IPSS:
                return new IPSSViewModel(parent, (JavaScriptCoreModel) model, resultBarModel, fragmentManager, toolsManager);
            // From here to the end, each identifier returns to the one-to-one pattern: a dedicated
            // model subtype and no tools manager.
            case StillFautrel:
                return new StillFautrelViewModel(parent, (StillFautrelModel) model, resultBarModel, fragmentManager);
            case IgG4RD:
                return new IgG4RDViewModel(parent, (IgG4RDModel) model, resultBarModel, fragmentManager);
            case SLE2019:
                return new SLE2019ViewModel(parent, (SLE2019Model) model, resultBarModel, fragmentManager);
            // The five RecurrentFevers identifiers are not stacked; each has its own view model
            // and model subtype, so a model built for one variant fails the cast in any of the
            // others.
            case RecurrentFevers_PFAPA:
                return new RecurrentFeversPFAPAViewModel(parent, (RecurrentFeversPFAPAModel) model, resultBarModel, fragmentManager);
            case RecurrentFevers_TRAPS:
                return new RecurrentFeversTRAPSViewModel(parent, (RecurrentFeversTRAPSModel) model, resultBarModel, fragmentManager);
            case RecurrentFevers_MKD:
                return new RecurrentFeversMKDViewModel(parent, (RecurrentFeversMKDModel) model, resultBarModel, fragmentManager);
            case RecurrentFevers_FMF:
                return new RecurrentFeversFMFViewModel(parent, (RecurrentFeversFMFModel) model, resultBarModel, fragmentManager);
            case RecurrentFevers_CAPS:
                return new RecurrentFeversCAPSViewModel(parent, (RecurrentFeversCAPSModel) model, resultBarModel, fragmentManager);
            // PASI is a separate branch from the EyeballPasi cases above, with its own model type,
            // so a model built for those cases is not accepted here unless the types are related.
            case PASI:
                return new PASIViewModel(parent, (PASIModel) model, resultBarModel, fragmentManager);
            case LCTNMClassification:
                return new LCTNMClassificationViewModel(parent, (LCTNMClassificationModel) model, resultBarModel, fragmentManager);

            // Reached by any ToolID value that no label above lists, giving the same result as the
            // null check at the top. A Java switch statement need not cover every enum value, so a
            // new value compiles without a case and lands here. The model is passed uncast, so
            // this branch cannot fail on model type.
            default:
                return new DefaultToolViewModel(parent, model, resultBarModel, fragmentManager);
        }
    }
}
