/*
 * Resolves data-binding classes for this package's layouts and answers the reverse lookups that
 * the androidx data binding library asks of a DataBinderMapper. A layout resource id is first
 * turned into a dense internal number from 1 to 227 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then picks one of five helper methods by blocks of 50, and that helper checks the
 * view's tag string before constructing the matching binding class. InnerLayoutIdLookup maps the
 * same tag strings back to resource ids for getLayoutId, and InnerBrLookup maps binding property
 * ids to names for convertBrIdToString. All three tables are static, filled once in static
 * initializers and only read by the methods here, so internal numbers, case labels and tag strings
 * must be kept in step whenever a layout is added or renamed.
 */
package com.fenritra.drugs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.databinding.AbButtonNextViewBindingImpl;
import com.fenritra.drugs.databinding.AbNumberNextViewBindingImpl;
import com.fenritra.drugs.databinding.ActivityAbeditBindingImpl;
import com.fenritra.drugs.databinding.ActivityAdminSettingsBindingImpl;
import com.fenritra.drugs.databinding.ActivityCountrySelectionBindingImpl;
import com.fenritra.drugs.databinding.ActivityDataCollectionBindingImpl;
import com.fenritra.drugs.databinding.ActivityDrugsWithUpdatedSmpcsBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionConfirmBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionDetailsBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionDrugsListBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionResolverAlternativesBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionResolverBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionResolverSearchBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionsLegendBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionsListBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionsListPaywallBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionsResolverLegendBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionsShortcutsPaywallBindingImpl;
import com.fenritra.drugs.databinding.ActivityLoginPaywallBindingImpl;
import com.fenritra.drugs.databinding.ActivityManageSubscriptionBindingImpl;
import com.fenritra.drugs.databinding.ActivityOnboardingBindingImpl;
import com.fenritra.drugs.databinding.ActivityPaywallBindingImpl;
import com.fenritra.drugs.databinding.ActivityProfilePageBindingImpl;
import com.fenritra.drugs.databinding.ActivityProfilePageBindingSw600dpImpl;
import com.fenritra.drugs.databinding.ActivityProfilePageEditBindingImpl;
import com.fenritra.drugs.databinding.ActivityProfilePageEditBindingSw600dpImpl;
import com.fenritra.drugs.databinding.ActivityQuestionnaireBindingImpl;
import com.fenritra.drugs.databinding.ActivityReferralBindingImpl;
import com.fenritra.drugs.databinding.ActivityRestrictionsOfUsePaywallBindingImpl;
import com.fenritra.drugs.databinding.ActivityRestrictionsResultsLegendBindingImpl;
import com.fenritra.drugs.databinding.ActivitySmpcChapterBindingImpl;
import com.fenritra.drugs.databinding.ActivitySubscriptionSelectionBindingImpl;
import com.fenritra.drugs.databinding.ActivityToolWebviewBindingImpl;
import com.fenritra.drugs.databinding.ActivityUpdatedSmpcsBindingImpl;
import com.fenritra.drugs.databinding.ActivityUpgradleToYearlyPaywallBindingImpl;
import com.fenritra.drugs.databinding.AdAdditionalLinkNextViewBindingImpl;
import com.fenritra.drugs.databinding.AdBannerBindingImpl;
import com.fenritra.drugs.databinding.AddDrugItemBindingImpl;
import com.fenritra.drugs.databinding.AddToInteractionsItemBindingImpl;
import com.fenritra.drugs.databinding.AtcBackItemBindingImpl;
import com.fenritra.drugs.databinding.AtcDrugsItemBindingImpl;
import com.fenritra.drugs.databinding.AtcItemBindingImpl;
import com.fenritra.drugs.databinding.AtcParallelsItemBindingImpl;
import com.fenritra.drugs.databinding.BaseInteractionsLayoutBindingImpl;
import com.fenritra.drugs.databinding.BasicDrugInfoItemBindingImpl;
import com.fenritra.drugs.databinding.BenefitViewBindingImpl;
import com.fenritra.drugs.databinding.ButtonsItemBindingImpl;
import com.fenritra.drugs.databinding.CategoryButtonBindingImpl;
import com.fenritra.drugs.databinding.CategoryItemBindingImpl;
import com.fenritra.drugs.databinding.CheckInteractionsItemBindingImpl;
import com.fenritra.drugs.databinding.ChipButtonBindingImpl;
import com.fenritra.drugs.databinding.ChipsListItemBindingImpl;
import com.fenritra.drugs.databinding.ClickableFooterNextViewBindingImpl;
import com.fenritra.drugs.databinding.CmeCourseInfoBindingImpl;
import com.fenritra.drugs.databinding.CmeItemArchivedBindingImpl;
import com.fenritra.drugs.databinding.CmeItemBindingImpl;
import com.fenritra.drugs.databinding.CmeItemCompletedBindingImpl;
import com.fenritra.drugs.databinding.CmeItemInProgressBindingImpl;
import com.fenritra.drugs.databinding.CmeRegisterCtaBindingImpl;
import com.fenritra.drugs.databinding.CmrAdItemBindingImpl;
import com.fenritra.drugs.databinding.CollapsibleItemBindingImpl;
import com.fenritra.drugs.databinding.CurrentAtcItemBindingImpl;
import com.fenritra.drugs.databinding.DatabaseMobilePromptItemBindingImpl;
import com.fenritra.drugs.databinding.DatabaseNoStorageInfoItemBindingImpl;
import com.fenritra.drugs.databinding.DatabaseProgressItemBindingImpl;
import com.fenritra.drugs.databinding.DatabaseTryAgainItemBindingImpl;
import com.fenritra.drugs.databinding.DiscountCountdownNextViewBindingImpl;
import com.fenritra.drugs.databinding.DoubleHeadlineNextViewBindingImpl;
import com.fenritra.drugs.databinding.DrugDetailsAddToIcxViewBindingImpl;
import com.fenritra.drugs.databinding.DrugNextViewBindingImpl;
import com.fenritra.drugs.databinding.DrugsSearchNoResultsNextViewBindingImpl;
import com.fenritra.drugs.databinding.DrugsSearchPreviousResultsNextViewBindingImpl;
import com.fenritra.drugs.databinding.ExpandNextViewBindingImpl;
import com.fenritra.drugs.databinding.FeedbackItemBindingImpl;
import com.fenritra.drugs.databinding.FooterNextViewBindingImpl;
import com.fenritra.drugs.databinding.FragmentAtcBindingImpl;
import com.fenritra.drugs.databinding.FragmentBasicDrugInfoBindingImpl;
import com.fenritra.drugs.databinding.FragmentCmeBindingImpl;
import com.fenritra.drugs.databinding.FragmentDrugListPaginatedBindingImpl;
import com.fenritra.drugs.databinding.FragmentIcd10BindingImpl;
import com.fenritra.drugs.databinding.FragmentIcd10DetailBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionConfirmBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionDetailsBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionDrugsListBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionResolverAlternativesBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionResolverBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionResolverSearchBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionsBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionsDrugTabBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionsInteractionsTabBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionsLegendBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionsListBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionsLockBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionsResolverLegendBindingImpl;
import com.fenritra.drugs.databinding.FragmentNewDrugDetailBindingImpl;
import com.fenritra.drugs.databinding.FragmentNewsBindingImpl;
import com.fenritra.drugs.databinding.FragmentOcrImagePreviewBindingImpl;
import com.fenritra.drugs.databinding.FragmentOcrSearchResultsBindingImpl;
import com.fenritra.drugs.databinding.FragmentPackagingsInfoBindingImpl;
import com.fenritra.drugs.databinding.FragmentParallelsInfoBindingImpl;
import com.fenritra.drugs.databinding.FragmentRegistration1BindingImpl;
import com.fenritra.drugs.databinding.FragmentRegistration2BindingImpl;
import com.fenritra.drugs.databinding.FragmentRegistration3BindingImpl;
import com.fenritra.drugs.databinding.FragmentRestrictionsOfUseDetailsBindingImpl;
import com.fenritra.drugs.databinding.FragmentRestrictionsResultsLegendBindingImpl;
import com.fenritra.drugs.databinding.FragmentSettingsBindingImpl;
import com.fenritra.drugs.databinding.FragmentSmpcInfoBindingImpl;
import com.fenritra.drugs.databinding.FragmentTabDrugsBindingImpl;
import com.fenritra.drugs.databinding.FragmentTabToolsBindingImpl;
import com.fenritra.drugs.databinding.HeadlineNextViewBindingImpl;
import com.fenritra.drugs.databinding.HeadlinePaywallNextViewBindingImpl;
import com.fenritra.drugs.databinding.HeadlineWithButtonNextViewBindingImpl;
import com.fenritra.drugs.databinding.HintCardviewBindingImpl;
import com.fenritra.drugs.databinding.Icd10ChapterItemBindingImpl;
import com.fenritra.drugs.databinding.Icd10ChapterPreviousItemBindingImpl;
import com.fenritra.drugs.databinding.Icd10CodeDetailItemBindingImpl;
import com.fenritra.drugs.databinding.Icd10CodeFtsItemBindingImpl;
import com.fenritra.drugs.databinding.Icd10CodeItemBindingImpl;
import com.fenritra.drugs.databinding.Icd10RegisterCtaBindingImpl;
import com.fenritra.drugs.databinding.Icd10SetItemBindingImpl;
import com.fenritra.drugs.databinding.Icd10SetPreviousItemBindingImpl;
import com.fenritra.drugs.databinding.IconTextNextViewBindingImpl;
import com.fenritra.drugs.databinding.IconWithDifferrentBackgroundBindingImpl;
import com.fenritra.drugs.databinding.ImpairmentInfoItemBindingImpl;
import com.fenritra.drugs.databinding.InfoNextViewBindingImpl;
import com.fenritra.drugs.databinding.InteractionAddedDrugItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionAdditionalItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionAlternativeItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionArticleItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionListItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionQualityLevelBindingImpl;
import com.fenritra.drugs.databinding.InteractionReferenceItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverAlternativeItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverAlternativesAddedDrugItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverAlternativesDrugItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverAlternativesIconBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverAlternativesNotFoundItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverAlternativesTitleItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverConfirmItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverDrugsListItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionSearchResultItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionSelectItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionSeverityLevelBindingImpl;
import com.fenritra.drugs.databinding.InteractionTitleItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionsCountItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionsDrugsListFooterBindingImpl;
import com.fenritra.drugs.databinding.InteractionsErrorBindingImpl;
import com.fenritra.drugs.databinding.InteractionsFeedbackItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionsLoadingInteractionsBindingImpl;
import com.fenritra.drugs.databinding.InteractionsNoInteractionsBindingImpl;
import com.fenritra.drugs.databinding.InteractionsReplaceIconItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionsSourceItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionsTooManyDrugsBindingImpl;
import com.fenritra.drugs.databinding.LinearProgressBarBindingImpl;
import com.fenritra.drugs.databinding.LinkNextViewBindingImpl;
import com.fenritra.drugs.databinding.ListItemAdBindingImpl;
import com.fenritra.drugs.databinding.ListItemHeaderViewBindingImpl;
import com.fenritra.drugs.databinding.ListItemIconTitleBindingImpl;
import com.fenritra.drugs.databinding.ListItemSpaceBindingImpl;
import com.fenritra.drugs.databinding.LoadingWithTextItemBindingImpl;
import com.fenritra.drugs.databinding.ManageSubscriptionNextViewBindingImpl;
import com.fenritra.drugs.databinding.MenuNextViewBindingImpl;
import com.fenritra.drugs.databinding.MenuSelectionViewBindingImpl;
import com.fenritra.drugs.databinding.MzzTsHeadlineNextViewBindingImpl;
import com.fenritra.drugs.databinding.MzzTsNextViewBindingImpl;
import com.fenritra.drugs.databinding.NewWarningIconsItemBindingImpl;
import com.fenritra.drugs.databinding.NewsItemGeneralBindingImpl;
import com.fenritra.drugs.databinding.NewsfeedChecklistHeaderNextViewBindingImpl;
import com.fenritra.drugs.databinding.NewsfeedChecklistSuccessNextViewBindingImpl;
import com.fenritra.drugs.databinding.NewsfeedCollapsibleNextViewBindingImpl;
import com.fenritra.drugs.databinding.NoButtonsErrorItemBindingImpl;
import com.fenritra.drugs.databinding.NoInfoForDrugItemBindingImpl;
import com.fenritra.drugs.databinding.NoInteractionsExplanationItemBindingImpl;
import com.fenritra.drugs.databinding.NoInteractionsFooterItemBindingImpl;
import com.fenritra.drugs.databinding.NoInteractionsTitleItemBindingImpl;
import com.fenritra.drugs.databinding.NoInternetErrorNextViewBindingImpl;
import com.fenritra.drugs.databinding.NoResultsItemBindingImpl;
import com.fenritra.drugs.databinding.OcrCtaNewsfeedBindingImpl;
import com.fenritra.drugs.databinding.OcrIcdDescriptionItemBindingImpl;
import com.fenritra.drugs.databinding.OcrIcdItemBindingImpl;
import com.fenritra.drugs.databinding.OnboardingSlideFragmentBindingImpl;
import com.fenritra.drugs.databinding.OnlineIntroLoadingItemBindingImpl;
import com.fenritra.drugs.databinding.PackagingsUnclickableItemBindingImpl;
import com.fenritra.drugs.databinding.ParallelsCountItemBindingImpl;
import com.fenritra.drugs.databinding.ParallelsInfoClickableItemBindingImpl;
import com.fenritra.drugs.databinding.ParallelsUnclickableItemBindingImpl;
import com.fenritra.drugs.databinding.PaywallBenefitNextViewBindingImpl;
import com.fenritra.drugs.databinding.PlaceholderViewItemBindingImpl;
import com.fenritra.drugs.databinding.PoweredByMedbaseBindingImpl;
import com.fenritra.drugs.databinding.ProfessionHeaderNextViewBindingImpl;
import com.fenritra.drugs.databinding.ProfessionNextViewBindingImpl;
import com.fenritra.drugs.databinding.QuestionnaireItemBindingImpl;
import com.fenritra.drugs.databinding.ReplaceInteractionItemBindingImpl;
import com.fenritra.drugs.databinding.RestrictionCautionFooterItemBindingImpl;
import com.fenritra.drugs.databinding.RestrictionsButtonBindingImpl;
import com.fenritra.drugs.databinding.RestrictionsLegendCategoryItemBindingImpl;
import com.fenritra.drugs.databinding.RestrictionsLegendInfoItemBindingImpl;
import com.fenritra.drugs.databinding.RestrictionsTitleItemBindingImpl;
import com.fenritra.drugs.databinding.ScrollableFooterNextViewBindingImpl;
import com.fenritra.drugs.databinding.SearchAlternativesItemBindingImpl;
import com.fenritra.drugs.databinding.SearchHintsItemBindingImpl;
import com.fenritra.drugs.databinding.SearchInteractionsLayoutBindingImpl;
import com.fenritra.drugs.databinding.SearchViewLayoutBindingImpl;
import com.fenritra.drugs.databinding.SelectableTextNextViewBindingImpl;
import com.fenritra.drugs.databinding.SettingsSubscribeCtaBindingImpl;
import com.fenritra.drugs.databinding.SmpcLinkClickableItemBindingImpl;
import com.fenritra.drugs.databinding.SmpcTrialViewBindingImpl;
import com.fenritra.drugs.databinding.SpaceNextViewBindingImpl;
import com.fenritra.drugs.databinding.SubscribeNewsfeedCtaBindingImpl;
import com.fenritra.drugs.databinding.SubscriptionInfoNextViewBindingImpl;
import com.fenritra.drugs.databinding.SubscriptionNextViewBindingImpl;
import com.fenritra.drugs.databinding.TextInfoItemBindingImpl;
import com.fenritra.drugs.databinding.TextNextViewBindingImpl;
import com.fenritra.drugs.databinding.TextViewItemBindingImpl;
import com.fenritra.drugs.databinding.TherapeuticProtocolsItemBindingImpl;
import com.fenritra.drugs.databinding.ToggleItemBindingImpl;
import com.fenritra.drugs.databinding.ToolAdBannerBindingImpl;
import com.fenritra.drugs.databinding.ToolItemBindingImpl;
import com.fenritra.drugs.databinding.ToolNextViewBindingImpl;
import com.fenritra.drugs.databinding.ToolbarActionbarMainBindingImpl;
import com.fenritra.drugs.databinding.ToolbarActionbarMainBindingSw600dpImpl;
import com.fenritra.drugs.databinding.ToolbarActionbarMainBindingSw720dpImpl;
import com.fenritra.drugs.databinding.ToolbarActionbarMainNoShadowBindingImpl;
import com.fenritra.drugs.databinding.ToolbarActionbarSmpcBindingImpl;
import com.fenritra.drugs.databinding.ToolbarActionbarWebToolsBindingImpl;
import com.fenritra.drugs.databinding.ToolsLoadingViewBindingImpl;
import com.fenritra.drugs.databinding.ToolsRegisterCtaBindingImpl;
import com.fenritra.drugs.databinding.TwoColumnItemBindingImpl;
import com.fenritra.drugs.databinding.UpgradeSubscriptionYearlyNextViewBindingImpl;
import com.fenritra.drugs.databinding.ViewNoSmpcBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Plugs this package's layouts into the data binding runtime by overriding the DataBinderMapper
 * hooks. Resource ids missing from its own table get null from getDataBinder, and
 * collectDependencies lists the mappers of other packages alongside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are the internal numbers 1 to 227 used by the switch
   * statements below. The capacity of 227 equals the number of put calls, one per layout name, so
   * folder variants such as the sw600dp profile page share one entry. SparseIntArray.get returns 0
   * for a missing key, which is why no layout is given 0 and why getDataBinder reads 0 as "not a
   * layout of this package".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(227);

  static {
    // Internal number 1 opens the first block, handled by internalGetViewDataBinding0. Each number
    // here must equal the case label that builds the same layout's binding. If they drift apart,
    // getDataBinder compares the tag against another layout's string and throws
    // IllegalArgumentException for a correctly inflated view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.ab_button_next_view, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.ab_number_next_view, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_abedit, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_admin_settings, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_country_selection, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_data_collection, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_drugs_with_updated_smpcs, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interaction_confirm, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interaction_details, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interaction_drugs_list, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interaction_resolver, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interaction_resolver_alternatives, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interaction_resolver_search, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interactions_legend, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interactions_list, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interactions_list_paywall, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interactions_resolver_legend, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interactions_shortcuts_paywall, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_login_paywall, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_manage_subscription, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_onboarding, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_paywall, 22);
    // activity_profile_page has a default and an sw600dp layout file but only one resource id, so
    // the single number 23 covers both. Case 23 later tells them apart by the tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_profile_page, 23);
    // Number 24 likewise stands for both the default and the sw600dp file of
    // activity_profile_page_edit, which are distinguished by tag in case 24.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_profile_page_edit, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_questionnaire, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_referral, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_restrictions_of_use_paywall, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_restrictions_results_legend, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_smpc_chapter, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_subscription_selection, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_tool_webview, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_updated_smpcs, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_upgradle_to_yearly_paywall, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.ad_additional_link_next_view, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.ad_banner, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.add_drug_item, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.add_to_interactions_item, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.atc_back_item, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.atc_drugs_item, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.atc_item, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.atc_parallels_item, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.base_interactions_layout, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.basic_drug_info_item, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.benefit_view, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.buttons_item, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.category_button, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.category_item, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.check_interactions_item, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.chip_button, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.chips_list_item, 50);
    // Number 51 starts the second block: (51 - 1) / 50 = 1, so this and the following numbers up
    // to 100 are routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.clickable_footer_next_view, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.cme_course_info, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.cme_item, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.cme_item_archived, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.cme_item_completed, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.cme_item_in_progress, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.cme_register_cta, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.cmr_ad_item, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.collapsible_item, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.current_atc_item, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.database_mobile_prompt_item, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.database_no_storage_info_item, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.database_progress_item, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.database_try_again_item, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.discount_countdown_next_view, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.double_headline_next_view, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.drug_details_add_to_icx_view, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.drug_next_view, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.drugs_search_no_results_next_view, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.drugs_search_previous_results_next_view, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.expand_next_view, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.feedback_item, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.footer_next_view, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_atc, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_basic_drug_info, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_cme, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_drug_list_paginated, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_icd10, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_icd10_detail, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interaction_confirm, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interaction_details, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interaction_drugs_list, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interaction_resolver, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interaction_resolver_alternatives, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interaction_resolver_search, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interactions, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interactions_drug_tab, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interactions_interactions_tab, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interactions_legend, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interactions_list, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interactions_lock, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interactions_resolver_legend, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_new_drug_detail, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_news, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_ocr_image_preview, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_ocr_search_results, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_packagings_info, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_parallels_info, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_registration1, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_registration2, 100);
    // (101 - 1) / 50 = 2, so fragment_registration3 is the first layout routed to
    // internalGetViewDataBinding2, whose block runs to 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_registration3, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_restrictions_of_use_details, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_restrictions_results_legend, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_settings, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_smpc_info, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_tab_drugs, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_tab_tools, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.headline_next_view, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.headline_paywall_next_view, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.headline_with_button_next_view, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.hint_cardview, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_chapter_item, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_chapter_previous_item, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_code_detail_item, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_code_fts_item, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_code_item, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_register_cta, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_set_item, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_set_previous_item, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icon_text_next_view, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icon_with_differrent_background, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.impairment_info_item, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.info_next_view, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_added_drug_item, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_additional_item, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_alternative_item, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_article_item, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_item, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_list_item, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_quality_level, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_reference_item, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_alternative_item, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_alternatives_added_drug_item, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_alternatives_drug_item, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_alternatives_icon, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_alternatives_not_found_item, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_alternatives_title_item, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_confirm_item, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_drugs_list_item, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_search_result_item, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_select_item, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_severity_level, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_title_item, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_count_item, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_drugs_list_footer, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_error, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_feedback_item, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_loading_interactions, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_no_interactions, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_replace_icon_item, 150);
    // (151 - 1) / 50 = 3 sends numbers from here through 200 to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_source_item, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_too_many_drugs, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.linear_progress_bar, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.link_next_view, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.list_item_ad, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.list_item_header_view, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.list_item_icon_title, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.list_item_space, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.loading_with_text_item, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.manage_subscription_next_view, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.menu_next_view, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.menu_selection_view, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.mzz_ts_headline_next_view, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.mzz_ts_next_view, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.new_warning_icons_item, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.news_item_general, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.newsfeed_checklist_header_next_view, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.newsfeed_checklist_success_next_view, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.newsfeed_collapsible_next_view, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.no_buttons_error_item, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.no_info_for_drug_item, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.no_interactions_explanation_item, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.no_interactions_footer_item, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.no_interactions_title_item, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.no_internet_error_next_view, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.no_results_item, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.ocr_cta_newsfeed, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.ocr_icd_description_item, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.ocr_icd_item, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.onboarding_slide_fragment, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.online_intro_loading_item, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.packagings_unclickable_item, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.parallels_count_item, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.parallels_info_clickable_item, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.parallels_unclickable_item, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.paywall_benefit_next_view, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.placeholder_view_item, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.powered_by_medbase, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.profession_header_next_view, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.profession_next_view, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.questionnaire_item, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.replace_interaction_item, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.restriction_caution_footer_item, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.restrictions_button, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.restrictions_legend_category_item, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.restrictions_legend_info_item, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.restrictions_title_item, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.scrollable_footer_next_view, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.search_alternatives_item, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.search_hints_item, 200);
    // (201 - 1) / 50 = 4 starts the last block, handled by internalGetViewDataBinding4 and running
    // to 227.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.search_interactions_layout, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.search_view_layout, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.selectable_text_next_view, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.settings_subscribe_cta, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.smpc_link_clickable_item, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.smpc_trial_view, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.space_next_view, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.subscribe_newsfeed_cta, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.subscription_info_next_view, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.subscription_next_view, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.text_info_item, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.text_next_view, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.text_view_item, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.therapeutic_protocols_item, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.toggle_item, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.tool_ad_banner, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.tool_item, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.tool_next_view, 218);
    // toolbar_actionbar_main exists in three layout folders (default, sw600dp and sw720dp) yet
    // gets one internal number, 219, because all three share one resource id; case 219 picks among
    // three binding classes by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.toolbar_actionbar_main, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.toolbar_actionbar_main_no_shadow, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.toolbar_actionbar_smpc, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.toolbar_actionbar_web_tools, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.tools_loading_view, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.tools_register_cta, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.two_column_item, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.upgrade_subscription_yearly_next_view, 226);
    // 227 is the highest number, and (227 - 1) / 50 = 4 keeps it in the last block. Any number up
    // to 250 would still give methodIndex 4. A number of 251 or more would give methodIndex 5, for
    // which getDataBinder has no branch, so it would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.view_no_smpc, 227);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is translated to an
   * internal number, and 0 means the layout is not listed here, so the method returns null.
   * Otherwise the root view must carry a tag, because the tag string decides which class is built;
   * a missing tag is reported as a RuntimeException. The number then selects a helper by blocks of
   * 50, and that helper either returns a new binding or throws IllegalArgumentException for a
   * mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.cme_item the lookup yields 53. For a resource id that belongs to
    // another package the lookup yields 0, the SparseIntArray default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No stored value is 0 or negative, so > 0 is the same as "the id is in the table". Unknown
    // ids skip the tag check entirely and go straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed unchanged to the helpers, which compare it against strings
      // such as layout/cme_item_0 or layout-sw600dp/activity_profile_page_0.
      final Object tag = view.getTag();
      // Without this check a null tag would fail every equals comparison in the helpers and end as
      // an IllegalArgumentException ending in "Received: null". Rejecting it here gives its own
      // message, and it means the helpers always receive a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are resolved in groups of 50, each group by its own method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Numbers 1 to 50 reach this branch. Number 23 (activity_profile_page) gives 22 / 50 = 0
      // with integer division, and number 50 gives 49 / 50 = 0.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Numbers 51 to 100 reach this branch. Number 53 (cme_item) gives 52 / 50 = 1.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Numbers 101 to 150 reach this branch. Number 150 gives 149 / 50 = 2, while 151 already
      // gives 3 and skips it.
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      // Numbers 151 to 200 reach this branch. Number 200 gives 199 / 50 = 3.
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      // Numbers 201 to 227 reach this last branch. No value in INTERNAL_LAYOUT_ID_LOOKUP produces
      // a methodIndex above 4, so every listed layout is covered by one of these five checks.
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids absent from INTERNAL_LAYOUT_ID_LOOKUP and for any methodIndex without a
    // branch. Null signals that this mapper has no binding for the id; it does not mean an error
    // occurred.
    return null;
  }

  /**
   * Overload for layouts whose inflation yields several root views. For this package it never
   * builds a binding. It checks that the first view has a tag when the layout is one of its own,
   * and then returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The conditions short-circuit from left to right. A null or empty array returns null without
    // any lookup, and views[0] is read only when the array has at least one element and the layout
    // id is listed. For example, a two-view array for R.layout.fragment_cme whose first view has
    // no tag throws; the same array with a tagged first view returns null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Null is returned both for listed layouts with a tagged first view and for unlisted layouts,
    // so callers cannot tell these cases apart from the result.
    return null;
  }

  /**
   * Resolves internal numbers 1 to 50. Each case compares the tag with the expected string for its
   * layout and constructs the binding from the same component and view. Any other tag throws
   * IllegalArgumentException, so a listed case never returns null. Only a number outside 1 to 50
   * reaches the default branch, and getDataBinder's routing never passes one.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // The switch is on the internal number, not the resource id. Passing an R.layout value here
    // would match no case and return null.
    switch(localizedLayoutId) {
      case  1: {
        // equals is called on the string literal, so the comparison works for any tag object. A
        // tag that is not a String, or a String naming another layout, fails the comparison and
        // falls through to the throw.
        if ("layout/ab_button_next_view_0".equals(tag)) {
          return new AbButtonNextViewBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag. For example, a view
        // inflated from ab_number_next_view but passed with ab_button_next_view's id gives "The
        // tag for ab_button_next_view is invalid. Received: layout/ab_number_next_view_0".
        throw new IllegalArgumentException("The tag for ab_button_next_view is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/ab_number_next_view_0".equals(tag)) {
          return new AbNumberNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ab_number_next_view is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_abedit_0".equals(tag)) {
          return new ActivityAbeditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_abedit is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_admin_settings_0".equals(tag)) {
          return new ActivityAdminSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_settings is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_country_selection_0".equals(tag)) {
          return new ActivityCountrySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_selection is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_data_collection_0".equals(tag)) {
          return new ActivityDataCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_collection is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_drugs_with_updated_smpcs_0".equals(tag)) {
          return new ActivityDrugsWithUpdatedSmpcsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drugs_with_updated_smpcs is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_interaction_confirm_0".equals(tag)) {
          return new ActivityInteractionConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction_confirm is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_interaction_details_0".equals(tag)) {
          return new ActivityInteractionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction_details is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_interaction_drugs_list_0".equals(tag)) {
          return new ActivityInteractionDrugsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction_drugs_list is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_interaction_resolver_0".equals(tag)) {
          return new ActivityInteractionResolverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction_resolver is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_interaction_resolver_alternatives_0".equals(tag)) {
          return new ActivityInteractionResolverAlternativesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction_resolver_alternatives is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_interaction_resolver_search_0".equals(tag)) {
          return new ActivityInteractionResolverSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction_resolver_search is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_interactions_legend_0".equals(tag)) {
          return new ActivityInteractionsLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactions_legend is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_interactions_list_0".equals(tag)) {
          return new ActivityInteractionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactions_list is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_interactions_list_paywall_0".equals(tag)) {
          return new ActivityInteractionsListPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactions_list_paywall is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_interactions_resolver_legend_0".equals(tag)) {
          return new ActivityInteractionsResolverLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactions_resolver_legend is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_interactions_shortcuts_paywall_0".equals(tag)) {
          return new ActivityInteractionsShortcutsPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactions_shortcuts_paywall is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_login_paywall_0".equals(tag)) {
          return new ActivityLoginPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_paywall is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_manage_subscription_0".equals(tag)) {
          return new ActivityManageSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_subscription is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_paywall_0".equals(tag)) {
          return new ActivityPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paywall is invalid. Received: " + tag);
      }
      // Two layout files share this number. The default-folder tag builds
      // ActivityProfilePageBindingImpl and the sw600dp tag builds
      // ActivityProfilePageBindingSw600dpImpl. The class therefore follows the folder the view was
      // actually inflated from, which Android chooses from the device's smallest width.
      case  23: {
        if ("layout/activity_profile_page_0".equals(tag)) {
          return new ActivityProfilePageBindingImpl(component, view);
        }
        // Checked second. Both comparisons are exact string matches and at most one can succeed,
        // so swapping their order would not change which class is built.
        if ("layout-sw600dp/activity_profile_page_0".equals(tag)) {
          return new ActivityProfilePageBindingSw600dpImpl(component, view);
        }
        // Any tag other than the two accepted strings ends up here, including one whose folder has
        // no file for this layout.
        throw new IllegalArgumentException("The tag for activity_profile_page is invalid. Received: " + tag);
      }
      // Same two-variant rule as number 23, for the edit screen. The default tag maps to
      // ActivityProfilePageEditBindingImpl and the sw600dp tag maps to
      // ActivityProfilePageEditBindingSw600dpImpl.
      case  24: {
        if ("layout/activity_profile_page_edit_0".equals(tag)) {
          return new ActivityProfilePageEditBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_profile_page_edit_0".equals(tag)) {
          return new ActivityProfilePageEditBindingSw600dpImpl(component, view);
        }
        // A well-formed tag from a folder other than the default and sw600dp ones fails both
        // checks and is rejected here, not silently bound to the default class.
        throw new IllegalArgumentException("The tag for activity_profile_page_edit is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_questionnaire_0".equals(tag)) {
          return new ActivityQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_referral_0".equals(tag)) {
          return new ActivityReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_restrictions_of_use_paywall_0".equals(tag)) {
          return new ActivityRestrictionsOfUsePaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restrictions_of_use_paywall is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_restrictions_results_legend_0".equals(tag)) {
          return new ActivityRestrictionsResultsLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restrictions_results_legend is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_smpc_chapter_0".equals(tag)) {
          return new ActivitySmpcChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smpc_chapter is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_subscription_selection_0".equals(tag)) {
          return new ActivitySubscriptionSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_selection is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_tool_webview_0".equals(tag)) {
          return new ActivityToolWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tool_webview is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_updated_smpcs_0".equals(tag)) {
          return new ActivityUpdatedSmpcsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_updated_smpcs is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_upgradle_to_yearly_paywall_0".equals(tag)) {
          return new ActivityUpgradleToYearlyPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgradle_to_yearly_paywall is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/ad_additional_link_next_view_0".equals(tag)) {
          return new AdAdditionalLinkNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_additional_link_next_view is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/ad_banner_0".equals(tag)) {
          return new AdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_banner is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/add_drug_item_0".equals(tag)) {
          return new AddDrugItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_drug_item is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/add_to_interactions_item_0".equals(tag)) {
          return new AddToInteractionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_to_interactions_item is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/atc_back_item_0".equals(tag)) {
          return new AtcBackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for atc_back_item is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/atc_drugs_item_0".equals(tag)) {
          return new AtcDrugsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for atc_drugs_item is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/atc_item_0".equals(tag)) {
          return new AtcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for atc_item is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/atc_parallels_item_0".equals(tag)) {
          return new AtcParallelsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for atc_parallels_item is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/base_interactions_layout_0".equals(tag)) {
          return new BaseInteractionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_interactions_layout is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/basic_drug_info_item_0".equals(tag)) {
          return new BasicDrugInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basic_drug_info_item is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/benefit_view_0".equals(tag)) {
          return new BenefitViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefit_view is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/buttons_item_0".equals(tag)) {
          return new ButtonsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buttons_item is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/category_button_0".equals(tag)) {
          return new CategoryButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_button is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/category_item_0".equals(tag)) {
          return new CategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/check_interactions_item_0".equals(tag)) {
          return new CheckInteractionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_interactions_item is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/chip_button_0".equals(tag)) {
          return new ChipButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_button is invalid. Received: " + tag);
      }
      // Last case of this helper. Number 51 onwards is handled by internalGetViewDataBinding1, so
      // a case added here for a higher number would never be reached.
      case  50: {
        if ("layout/chips_list_item_0".equals(tag)) {
          return new ChipsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chips_list_item is invalid. Received: " + tag);
      }
      // Only hit for a number outside 1 to 50, which getDataBinder's routing does not produce. The
      // other four helpers express the same fallback with a return after the switch instead of a
      // default label.
      default:
        return null;
    }
  }


  /**
   * Resolves internal numbers 51 to 100 with the same tag check as the first helper. Every layout
   * in this block has a single accepted tag from the default layout folder, so each case either
   * builds one class or throws.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A number with no case here leaves the switch and reaches the null return at the end, because
    // this switch has no default label.
    switch(internalId) {
      case 51: {
        // Every accepted tag ends in _0 after the layout name. For example, a root view inflated
        // from clickable_footer_next_view must carry exactly layout/clickable_footer_next_view_0
        // to pass.
        if ("layout/clickable_footer_next_view_0".equals(tag)) {
          return new ClickableFooterNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clickable_footer_next_view is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/cme_course_info_0".equals(tag)) {
          return new CmeCourseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cme_course_info is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/cme_item_0".equals(tag)) {
          return new CmeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cme_item is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/cme_item_archived_0".equals(tag)) {
          return new CmeItemArchivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cme_item_archived is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/cme_item_completed_0".equals(tag)) {
          return new CmeItemCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cme_item_completed is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/cme_item_in_progress_0".equals(tag)) {
          return new CmeItemInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cme_item_in_progress is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/cme_register_cta_0".equals(tag)) {
          return new CmeRegisterCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cme_register_cta is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/cmr_ad_item_0".equals(tag)) {
          return new CmrAdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmr_ad_item is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/collapsible_item_0".equals(tag)) {
          return new CollapsibleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collapsible_item is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/current_atc_item_0".equals(tag)) {
          return new CurrentAtcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for current_atc_item is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/database_mobile_prompt_item_0".equals(tag)) {
          return new DatabaseMobilePromptItemBindingImpl(component, view);
        }
        // The layout name in the message is a fixed string per case. Renaming the layout therefore
        // means updating the expected tag, the message and the entries in both lookup tables
        // together.
        throw new IllegalArgumentException("The tag for database_mobile_prompt_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/database_no_storage_info_item_0".equals(tag)) {
          return new DatabaseNoStorageInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for database_no_storage_info_item is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/database_progress_item_0".equals(tag)) {
          return new DatabaseProgressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for database_progress_item is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/database_try_again_item_0".equals(tag)) {
          return new DatabaseTryAgainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for database_try_again_item is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/discount_countdown_next_view_0".equals(tag)) {
          return new DiscountCountdownNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_countdown_next_view is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/double_headline_next_view_0".equals(tag)) {
          return new DoubleHeadlineNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for double_headline_next_view is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/drug_details_add_to_icx_view_0".equals(tag)) {
          return new DrugDetailsAddToIcxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drug_details_add_to_icx_view is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/drug_next_view_0".equals(tag)) {
          return new DrugNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drug_next_view is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/drugs_search_no_results_next_view_0".equals(tag)) {
          return new DrugsSearchNoResultsNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drugs_search_no_results_next_view is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/drugs_search_previous_results_next_view_0".equals(tag)) {
          return new DrugsSearchPreviousResultsNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drugs_search_previous_results_next_view is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/expand_next_view_0".equals(tag)) {
          return new ExpandNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expand_next_view is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/feedback_item_0".equals(tag)) {
          return new FeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_item is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/footer_next_view_0".equals(tag)) {
          return new FooterNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_next_view is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_atc_0".equals(tag)) {
          return new FragmentAtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_atc is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_basic_drug_info_0".equals(tag)) {
          return new FragmentBasicDrugInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_drug_info is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_cme_0".equals(tag)) {
          return new FragmentCmeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cme is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_drug_list_paginated_0".equals(tag)) {
          return new FragmentDrugListPaginatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_list_paginated is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_icd10_0".equals(tag)) {
          return new FragmentIcd10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_icd10 is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_icd10_detail_0".equals(tag)) {
          return new FragmentIcd10DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_icd10_detail is invalid. Received: " + tag);
      }
      // Numbers 80 and 81 show that an activity layout and a fragment layout with similar names
      // get separate numbers and separate binding classes. A tag from one is never accepted for
      // the other.
      case 80: {
        if ("layout/fragment_interaction_confirm_0".equals(tag)) {
          return new FragmentInteractionConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interaction_confirm is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_interaction_details_0".equals(tag)) {
          return new FragmentInteractionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interaction_details is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_interaction_drugs_list_0".equals(tag)) {
          return new FragmentInteractionDrugsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interaction_drugs_list is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_interaction_resolver_0".equals(tag)) {
          return new FragmentInteractionResolverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interaction_resolver is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_interaction_resolver_alternatives_0".equals(tag)) {
          return new FragmentInteractionResolverAlternativesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interaction_resolver_alternatives is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_interaction_resolver_search_0".equals(tag)) {
          return new FragmentInteractionResolverSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interaction_resolver_search is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_interactions_0".equals(tag)) {
          return new FragmentInteractionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interactions is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_interactions_drug_tab_0".equals(tag)) {
          return new FragmentInteractionsDrugTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interactions_drug_tab is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_interactions_interactions_tab_0".equals(tag)) {
          return new FragmentInteractionsInteractionsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interactions_interactions_tab is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_interactions_legend_0".equals(tag)) {
          return new FragmentInteractionsLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interactions_legend is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_interactions_list_0".equals(tag)) {
          return new FragmentInteractionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interactions_list is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_interactions_lock_0".equals(tag)) {
          return new FragmentInteractionsLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interactions_lock is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_interactions_resolver_legend_0".equals(tag)) {
          return new FragmentInteractionsResolverLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interactions_resolver_legend is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_new_drug_detail_0".equals(tag)) {
          return new FragmentNewDrugDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_drug_detail is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_ocr_image_preview_0".equals(tag)) {
          return new FragmentOcrImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_image_preview is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_ocr_search_results_0".equals(tag)) {
          return new FragmentOcrSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_search_results is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_packagings_info_0".equals(tag)) {
          return new FragmentPackagingsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_packagings_info is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_parallels_info_0".equals(tag)) {
          return new FragmentParallelsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parallels_info is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_registration1_0".equals(tag)) {
          return new FragmentRegistration1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration1 is invalid. Received: " + tag);
      }
      // Last number of this block. (100 - 1) / 50 = 1 keeps it here and out of
      // internalGetViewDataBinding2.
      case 100: {
        if ("layout/fragment_registration2_0".equals(tag)) {
          return new FragmentRegistration2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration2 is invalid. Received: " + tag);
      }
    }
    // Only reached for numbers outside 51 to 100. Every listed case returns a binding or throws
    // before this line.
    return null;
  }


  // Creates the binding for internal layout ids 101 to 150, checking the view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The numbers here are 101 to 150. The arguments arrive unchanged from getDataBinder, with the
    // tag already known to be non-null.
    switch (internalId) {
      case 101: {
        if ("layout/fragment_registration3_0".equals(tag)) {
          return new FragmentRegistration3BindingImpl(component, view);
        }
        // Failing here keeps a binding class from being attached to a view hierarchy it was not
        // built for. The received tag is appended to the message text, so
        // the error refers to the value that failed the check.
        throw new IllegalArgumentException("The tag for fragment_registration3 is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_restrictions_of_use_details_0".equals(tag)) {
          return new FragmentRestrictionsOfUseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restrictions_of_use_details is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_restrictions_results_legend_0".equals(tag)) {
          return new FragmentRestrictionsResultsLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restrictions_results_legend is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_smpc_info_0".equals(tag)) {
          return new FragmentSmpcInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smpc_info is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_tab_drugs_0".equals(tag)) {
          return new FragmentTabDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_drugs is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_tab_tools_0".equals(tag)) {
          return new FragmentTabToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_tools is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/headline_next_view_0".equals(tag)) {
          return new HeadlineNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headline_next_view is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/headline_paywall_next_view_0".equals(tag)) {
          return new HeadlinePaywallNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headline_paywall_next_view is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/headline_with_button_next_view_0".equals(tag)) {
          return new HeadlineWithButtonNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headline_with_button_next_view is invalid. Received: " + tag);
      }
      // hint_cardview follows the same single-tag rule. The string comparison is case sensitive,
      // so a tag differing only in letter case is rejected.
      case 111: {
        if ("layout/hint_cardview_0".equals(tag)) {
          return new HintCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hint_cardview is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/icd10_chapter_item_0".equals(tag)) {
          return new Icd10ChapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icd10_chapter_item is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/icd10_chapter_previous_item_0".equals(tag)) {
          return new Icd10ChapterPreviousItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icd10_chapter_previous_item is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/icd10_code_detail_item_0".equals(tag)) {
          return new Icd10CodeDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icd10_code_detail_item is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/icd10_code_fts_item_0".equals(tag)) {
          return new Icd10CodeFtsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icd10_code_fts_item is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/icd10_code_item_0".equals(tag)) {
          return new Icd10CodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icd10_code_item is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/icd10_register_cta_0".equals(tag)) {
          return new Icd10RegisterCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icd10_register_cta is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/icd10_set_item_0".equals(tag)) {
          return new Icd10SetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icd10_set_item is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/icd10_set_previous_item_0".equals(tag)) {
          return new Icd10SetPreviousItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icd10_set_previous_item is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/icon_text_next_view_0".equals(tag)) {
          return new IconTextNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_text_next_view is invalid. Received: " + tag);
      }
      // The expected tag repeats the layout name exactly as spelled in the resource, so both
      // tables and this case must use that same spelling for the lookup to succeed.
      case 121: {
        if ("layout/icon_with_differrent_background_0".equals(tag)) {
          return new IconWithDifferrentBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_with_differrent_background is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/impairment_info_item_0".equals(tag)) {
          return new ImpairmentInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for impairment_info_item is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/info_next_view_0".equals(tag)) {
          return new InfoNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_next_view is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/interaction_added_drug_item_0".equals(tag)) {
          return new InteractionAddedDrugItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_added_drug_item is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/interaction_additional_item_0".equals(tag)) {
          return new InteractionAdditionalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_additional_item is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/interaction_alternative_item_0".equals(tag)) {
          return new InteractionAlternativeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_alternative_item is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/interaction_article_item_0".equals(tag)) {
          return new InteractionArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_article_item is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/interaction_item_0".equals(tag)) {
          return new InteractionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_item is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/interaction_list_item_0".equals(tag)) {
          return new InteractionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_list_item is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/interaction_quality_level_0".equals(tag)) {
          return new InteractionQualityLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_quality_level is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/interaction_reference_item_0".equals(tag)) {
          return new InteractionReferenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_reference_item is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/interaction_resolver_alternative_item_0".equals(tag)) {
          return new InteractionResolverAlternativeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_resolver_alternative_item is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/interaction_resolver_alternatives_added_drug_item_0".equals(tag)) {
          return new InteractionResolverAlternativesAddedDrugItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_resolver_alternatives_added_drug_item is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/interaction_resolver_alternatives_drug_item_0".equals(tag)) {
          return new InteractionResolverAlternativesDrugItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_resolver_alternatives_drug_item is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/interaction_resolver_alternatives_icon_0".equals(tag)) {
          return new InteractionResolverAlternativesIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_resolver_alternatives_icon is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/interaction_resolver_alternatives_not_found_item_0".equals(tag)) {
          return new InteractionResolverAlternativesNotFoundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_resolver_alternatives_not_found_item is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/interaction_resolver_alternatives_title_item_0".equals(tag)) {
          return new InteractionResolverAlternativesTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_resolver_alternatives_title_item is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/interaction_resolver_confirm_item_0".equals(tag)) {
          return new InteractionResolverConfirmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_resolver_confirm_item is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/interaction_resolver_drugs_list_item_0".equals(tag)) {
          return new InteractionResolverDrugsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_resolver_drugs_list_item is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/interaction_search_result_item_0".equals(tag)) {
          return new InteractionSearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_search_result_item is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/interaction_select_item_0".equals(tag)) {
          return new InteractionSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_select_item is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/interaction_severity_level_0".equals(tag)) {
          return new InteractionSeverityLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_severity_level is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/interaction_title_item_0".equals(tag)) {
          return new InteractionTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_title_item is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/interactions_count_item_0".equals(tag)) {
          return new InteractionsCountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactions_count_item is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/interactions_drugs_list_footer_0".equals(tag)) {
          return new InteractionsDrugsListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactions_drugs_list_footer is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/interactions_error_0".equals(tag)) {
          return new InteractionsErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactions_error is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/interactions_feedback_item_0".equals(tag)) {
          return new InteractionsFeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactions_feedback_item is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/interactions_loading_interactions_0".equals(tag)) {
          return new InteractionsLoadingInteractionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactions_loading_interactions is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/interactions_no_interactions_0".equals(tag)) {
          return new InteractionsNoInteractionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactions_no_interactions is invalid. Received: " + tag);
      }
      // Upper edge of the block. Number 151 gives (151 - 1) / 50 = 3 and goes to the next helper,
      // so a case for 151 here would never be reached.
      case 150: {
        if ("layout/interactions_replace_icon_item_0".equals(tag)) {
          return new InteractionsReplaceIconItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactions_replace_icon_item is invalid. Received: " + tag);
      }
    }
    // Null for any number not listed in 101 to 150. getDataBinder never produces such a number for
    // this helper.
    return null;
  }


  /**
   * Maps layout IDs 151 to 200 to their binding implementations,
   * validating each tag and throwing when it does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers 151 to 200. None of these layouts has a size-qualified variant, so one comparison
    // per case is enough.
    switch (internalId) {
      case 151: {
        if ("layout/interactions_source_item_0".equals(tag)) {
          return new InteractionsSourceItemBindingImpl(component, view);
        }
        // For example, a view inflated from interactions_too_many_drugs but passed with number 151
        // produces "The tag for interactions_source_item is invalid. Received:
        // layout/interactions_too_many_drugs_0".
        throw new IllegalArgumentException("The tag for interactions_source_item is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/interactions_too_many_drugs_0".equals(tag)) {
          return new InteractionsTooManyDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactions_too_many_drugs is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/linear_progress_bar_0".equals(tag)) {
          return new LinearProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linear_progress_bar is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/link_next_view_0".equals(tag)) {
          return new LinkNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_next_view is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/list_item_ad_0".equals(tag)) {
          return new ListItemAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ad is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/list_item_header_view_0".equals(tag)) {
          return new ListItemHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header_view is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/list_item_icon_title_0".equals(tag)) {
          return new ListItemIconTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_icon_title is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/list_item_space_0".equals(tag)) {
          return new ListItemSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_space is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/loading_with_text_item_0".equals(tag)) {
          return new LoadingWithTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_with_text_item is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/manage_subscription_next_view_0".equals(tag)) {
          return new ManageSubscriptionNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_subscription_next_view is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/menu_next_view_0".equals(tag)) {
          return new MenuNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_next_view is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/menu_selection_view_0".equals(tag)) {
          return new MenuSelectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_selection_view is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/mzz_ts_headline_next_view_0".equals(tag)) {
          return new MzzTsHeadlineNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mzz_ts_headline_next_view is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/mzz_ts_next_view_0".equals(tag)) {
          return new MzzTsNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mzz_ts_next_view is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/new_warning_icons_item_0".equals(tag)) {
          return new NewWarningIconsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_warning_icons_item is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/news_item_general_0".equals(tag)) {
          return new NewsItemGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_general is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/newsfeed_checklist_header_next_view_0".equals(tag)) {
          return new NewsfeedChecklistHeaderNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newsfeed_checklist_header_next_view is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/newsfeed_checklist_success_next_view_0".equals(tag)) {
          return new NewsfeedChecklistSuccessNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newsfeed_checklist_success_next_view is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/newsfeed_collapsible_next_view_0".equals(tag)) {
          return new NewsfeedCollapsibleNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newsfeed_collapsible_next_view is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/no_buttons_error_item_0".equals(tag)) {
          return new NoButtonsErrorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_buttons_error_item is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/no_info_for_drug_item_0".equals(tag)) {
          return new NoInfoForDrugItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_info_for_drug_item is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/no_interactions_explanation_item_0".equals(tag)) {
          return new NoInteractionsExplanationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_interactions_explanation_item is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/no_interactions_footer_item_0".equals(tag)) {
          return new NoInteractionsFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_interactions_footer_item is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/no_interactions_title_item_0".equals(tag)) {
          return new NoInteractionsTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_interactions_title_item is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/no_internet_error_next_view_0".equals(tag)) {
          return new NoInternetErrorNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_internet_error_next_view is invalid. Received: " + tag);
      }
      // The per-case pattern does not depend on where a layout is used. A list-row layout such as
      // no_results_item needs the same exact tag as a full screen.
      case 176: {
        if ("layout/no_results_item_0".equals(tag)) {
          return new NoResultsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_results_item is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/ocr_cta_newsfeed_0".equals(tag)) {
          return new OcrCtaNewsfeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ocr_cta_newsfeed is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/ocr_icd_description_item_0".equals(tag)) {
          return new OcrIcdDescriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ocr_icd_description_item is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/ocr_icd_item_0".equals(tag)) {
          return new OcrIcdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ocr_icd_item is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/onboarding_slide_fragment_0".equals(tag)) {
          return new OnboardingSlideFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_slide_fragment is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/online_intro_loading_item_0".equals(tag)) {
          return new OnlineIntroLoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_intro_loading_item is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/packagings_unclickable_item_0".equals(tag)) {
          return new PackagingsUnclickableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for packagings_unclickable_item is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/parallels_count_item_0".equals(tag)) {
          return new ParallelsCountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parallels_count_item is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/parallels_info_clickable_item_0".equals(tag)) {
          return new ParallelsInfoClickableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parallels_info_clickable_item is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/parallels_unclickable_item_0".equals(tag)) {
          return new ParallelsUnclickableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parallels_unclickable_item is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/paywall_benefit_next_view_0".equals(tag)) {
          return new PaywallBenefitNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paywall_benefit_next_view is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/placeholder_view_item_0".equals(tag)) {
          return new PlaceholderViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_view_item is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/powered_by_medbase_0".equals(tag)) {
          return new PoweredByMedbaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for powered_by_medbase is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/profession_header_next_view_0".equals(tag)) {
          return new ProfessionHeaderNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profession_header_next_view is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/profession_next_view_0".equals(tag)) {
          return new ProfessionNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profession_next_view is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/questionnaire_item_0".equals(tag)) {
          return new QuestionnaireItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_item is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/replace_interaction_item_0".equals(tag)) {
          return new ReplaceInteractionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for replace_interaction_item is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/restriction_caution_footer_item_0".equals(tag)) {
          return new RestrictionCautionFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restriction_caution_footer_item is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/restrictions_button_0".equals(tag)) {
          return new RestrictionsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restrictions_button is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/restrictions_legend_category_item_0".equals(tag)) {
          return new RestrictionsLegendCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restrictions_legend_category_item is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/restrictions_legend_info_item_0".equals(tag)) {
          return new RestrictionsLegendInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restrictions_legend_info_item is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/restrictions_title_item_0".equals(tag)) {
          return new RestrictionsTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restrictions_title_item is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/scrollable_footer_next_view_0".equals(tag)) {
          return new ScrollableFooterNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scrollable_footer_next_view is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/search_alternatives_item_0".equals(tag)) {
          return new SearchAlternativesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_alternatives_item is invalid. Received: " + tag);
      }
      // Last case of this block. Number 201 gives (201 - 1) / 50 = 4 and belongs to
      // internalGetViewDataBinding4.
      case 200: {
        if ("layout/search_hints_item_0".equals(tag)) {
          return new SearchHintsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_hints_item is invalid. Received: " + tag);
      }
    }
    // Null for numbers outside 151 to 200. Every listed case returns or throws first.
    return null;
  }


  /**
   * Resolves the last block, numbers 201 to 227. Number 219 accepts three tags. Every other case
   * has a single accepted tag and throws IllegalArgumentException for anything else.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The arguments arrive as in the other helpers: an internal number from 201 to 227 and a
    // non-null tag.
    switch(internalId) {
      case  201: {
        if ("layout/search_interactions_layout_0".equals(tag)) {
          return new SearchInteractionsLayoutBindingImpl(component, view);
        }
        // The offending tag is appended to the message. Keep the tag
        // in the exception so a mismatched layout can be identified.
        throw new IllegalArgumentException("The tag for search_interactions_layout is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/search_view_layout_0".equals(tag)) {
          return new SearchViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_view_layout is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/selectable_text_next_view_0".equals(tag)) {
          return new SelectableTextNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectable_text_next_view is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/settings_subscribe_cta_0".equals(tag)) {
          return new SettingsSubscribeCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_subscribe_cta is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/smpc_link_clickable_item_0".equals(tag)) {
          return new SmpcLinkClickableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smpc_link_clickable_item is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/smpc_trial_view_0".equals(tag)) {
          return new SmpcTrialViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smpc_trial_view is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/space_next_view_0".equals(tag)) {
          return new SpaceNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_next_view is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/subscribe_newsfeed_cta_0".equals(tag)) {
          return new SubscribeNewsfeedCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscribe_newsfeed_cta is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/subscription_info_next_view_0".equals(tag)) {
          return new SubscriptionInfoNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_info_next_view is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/subscription_next_view_0".equals(tag)) {
          return new SubscriptionNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_next_view is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/text_info_item_0".equals(tag)) {
          return new TextInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_info_item is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/text_next_view_0".equals(tag)) {
          return new TextNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_next_view is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/text_view_item_0".equals(tag)) {
          return new TextViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_view_item is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/therapeutic_protocols_item_0".equals(tag)) {
          return new TherapeuticProtocolsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for therapeutic_protocols_item is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/toggle_item_0".equals(tag)) {
          return new ToggleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toggle_item is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/tool_ad_banner_0".equals(tag)) {
          return new ToolAdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_ad_banner is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/tool_item_0".equals(tag)) {
          return new ToolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_item is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/tool_next_view_0".equals(tag)) {
          return new ToolNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_next_view is invalid. Received: " + tag);
      }
      // toolbar_actionbar_main has default, sw600dp and sw720dp files sharing one resource id, and
      // each folder's tag picks its own class. sw600dp maps to
      // ToolbarActionbarMainBindingSw600dpImpl, sw720dp to ToolbarActionbarMainBindingSw720dpImpl,
      // and the default folder to ToolbarActionbarMainBindingImpl. The match is exact, so the
      // folder Android chose at inflation time decides, even on a device wide enough for both
      // qualified folders.
      case  219: {
        if ("layout-sw600dp/toolbar_actionbar_main_0".equals(tag)) {
          return new ToolbarActionbarMainBindingSw600dpImpl(component, view);
        }
        // A sw720dp tag fails the sw600dp comparison above, because the folder part of the string
        // differs, and is matched only here.
        if ("layout-sw720dp/toolbar_actionbar_main_0".equals(tag)) {
          return new ToolbarActionbarMainBindingSw720dpImpl(component, view);
        }
        // Here the default-folder check comes last, unlike cases 23 and 24 where it comes first.
        // Only one string can be equal to the tag, so the order does not change the result.
        if ("layout/toolbar_actionbar_main_0".equals(tag)) {
          return new ToolbarActionbarMainBindingImpl(component, view);
        }
        // Reached for any tag other than the three accepted strings, for example one from a folder
        // with a different width qualifier.
        throw new IllegalArgumentException("The tag for toolbar_actionbar_main is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/toolbar_actionbar_main_no_shadow_0".equals(tag)) {
          return new ToolbarActionbarMainNoShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_actionbar_main_no_shadow is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/toolbar_actionbar_smpc_0".equals(tag)) {
          return new ToolbarActionbarSmpcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_actionbar_smpc is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/toolbar_actionbar_web_tools_0".equals(tag)) {
          return new ToolbarActionbarWebToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_actionbar_web_tools is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/tools_loading_view_0".equals(tag)) {
          return new ToolsLoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tools_loading_view is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/tools_register_cta_0".equals(tag)) {
          return new ToolsRegisterCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tools_register_cta is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/two_column_item_0".equals(tag)) {
          return new TwoColumnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_column_item is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/upgrade_subscription_yearly_next_view_0".equals(tag)) {
          return new UpgradeSubscriptionYearlyNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_subscription_yearly_next_view is invalid. Received: " + tag);
      }
      // Highest internal number in the table. Its (227 - 1) / 50 = 4 is what routes it to this
      // helper.
      case  227: {
        if ("layout/view_no_smpc_0".equals(tag)) {
          return new ViewNoSmpcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_smpc is invalid. Received: " + tag);
      }
    }
    // Null for numbers outside 201 to 227, including a number added to INTERNAL_LAYOUT_ID_LOOKUP
    // without a matching case.
    return null;
  }

  /**
   * Returns the mappers of packages whose layouts and properties this package builds on: the
   * androidx base adapters mapper and the mappers of two other packages. getDataBinder here
   * returns null for their resource ids, so their bindings come from these objects and not from
   * this class. A new list is built on each call; its capacity of 3 matches the three mappers
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper is added first. The list keeps insertion order, so callers
    // iterating it see the mappers in the order added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritra.core.ui.DataBinderMapperImpl());
    result.add(new com.tools.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding property id into its property name through InnerBrLookup. For example, 51
   * gives "item", 115 gives "viewModel" and 0 gives "_all". SparseArray.get returns null for an id
   * that was never stored, so any id below 0 or above 118 yields null instead of throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Works in the direction opposite to getDataBinder's first step: it turns a view's tag string
   * into an R.layout resource id, with 0 meaning unknown. A null tag returns 0 before the map is
   * touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout-sw720dp/toolbar_actionbar_main_0" and "layout/toolbar_actionbar_main_0"
    // both return R.layout.toolbar_actionbar_main, which INTERNAL_LAYOUT_ID_LOOKUP then maps to
    // 219.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag yields a null Integer, and unboxing it would throw NullPointerException, so it
    // is turned into 0 explicitly. That matches the 0 returned for a null tag and the 0 that
    // SparseIntArray gives for an unknown id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Its keys are the exact strings the
   * helper methods compare against. A key without a matching case, or a case without a key, breaks
   * the round trip from tag to resource id to binding.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 231 is the entry count: 227 layout names plus 4 extra folder-qualified keys.
     * Those are the sw600dp keys for the profile page and its edit screen, and the sw600dp and
     * sw720dp keys for the main toolbar.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(231);

    static {
      // Each key has the form folder/name_0 and maps to the resource id of the named layout.
      // Because this is a HashMap, the order of the puts does not affect lookups.
      sKeys.put("layout/ab_button_next_view_0", com.fenritra.drugs.R.layout.ab_button_next_view);
      sKeys.put("layout/ab_number_next_view_0", com.fenritra.drugs.R.layout.ab_number_next_view);
      sKeys.put("layout/activity_abedit_0", com.fenritra.drugs.R.layout.activity_abedit);
      sKeys.put("layout/activity_admin_settings_0", com.fenritra.drugs.R.layout.activity_admin_settings);
      sKeys.put("layout/activity_country_selection_0", com.fenritra.drugs.R.layout.activity_country_selection);
      sKeys.put("layout/activity_data_collection_0", com.fenritra.drugs.R.layout.activity_data_collection);
      sKeys.put("layout/activity_drugs_with_updated_smpcs_0", com.fenritra.drugs.R.layout.activity_drugs_with_updated_smpcs);
      sKeys.put("layout/activity_interaction_confirm_0", com.fenritra.drugs.R.layout.activity_interaction_confirm);
      sKeys.put("layout/activity_interaction_details_0", com.fenritra.drugs.R.layout.activity_interaction_details);
      sKeys.put("layout/activity_interaction_drugs_list_0", com.fenritra.drugs.R.layout.activity_interaction_drugs_list);
      sKeys.put("layout/activity_interaction_resolver_0", com.fenritra.drugs.R.layout.activity_interaction_resolver);
      sKeys.put("layout/activity_interaction_resolver_alternatives_0", com.fenritra.drugs.R.layout.activity_interaction_resolver_alternatives);
      sKeys.put("layout/activity_interaction_resolver_search_0", com.fenritra.drugs.R.layout.activity_interaction_resolver_search);
      sKeys.put("layout/activity_interactions_legend_0", com.fenritra.drugs.R.layout.activity_interactions_legend);
      sKeys.put("layout/activity_interactions_list_0", com.fenritra.drugs.R.layout.activity_interactions_list);
      sKeys.put("layout/activity_interactions_list_paywall_0", com.fenritra.drugs.R.layout.activity_interactions_list_paywall);
      sKeys.put("layout/activity_interactions_resolver_legend_0", com.fenritra.drugs.R.layout.activity_interactions_resolver_legend);
      sKeys.put("layout/activity_interactions_shortcuts_paywall_0", com.fenritra.drugs.R.layout.activity_interactions_shortcuts_paywall);
      sKeys.put("layout/activity_login_paywall_0", com.fenritra.drugs.R.layout.activity_login_paywall);
      sKeys.put("layout/activity_manage_subscription_0", com.fenritra.drugs.R.layout.activity_manage_subscription);
      sKeys.put("layout/activity_onboarding_0", com.fenritra.drugs.R.layout.activity_onboarding);
      sKeys.put("layout/activity_paywall_0", com.fenritra.drugs.R.layout.activity_paywall);
      sKeys.put("layout/activity_profile_page_0", com.fenritra.drugs.R.layout.activity_profile_page);
      // A second key for the same resource id as the line above. Both tags lead to
      // R.layout.activity_profile_page and hence to number 23; the binding class is chosen only
      // later, in case 23.
      sKeys.put("layout-sw600dp/activity_profile_page_0", com.fenritra.drugs.R.layout.activity_profile_page);
      sKeys.put("layout/activity_profile_page_edit_0", com.fenritra.drugs.R.layout.activity_profile_page_edit);
      // The same pairing for activity_profile_page_edit. Both tags lead to number 24.
      sKeys.put("layout-sw600dp/activity_profile_page_edit_0", com.fenritra.drugs.R.layout.activity_profile_page_edit);
      sKeys.put("layout/activity_questionnaire_0", com.fenritra.drugs.R.layout.activity_questionnaire);
      sKeys.put("layout/activity_referral_0", com.fenritra.drugs.R.layout.activity_referral);
      sKeys.put("layout/activity_restrictions_of_use_paywall_0", com.fenritra.drugs.R.layout.activity_restrictions_of_use_paywall);
      sKeys.put("layout/activity_restrictions_results_legend_0", com.fenritra.drugs.R.layout.activity_restrictions_results_legend);
      sKeys.put("layout/activity_smpc_chapter_0", com.fenritra.drugs.R.layout.activity_smpc_chapter);
      sKeys.put("layout/activity_subscription_selection_0", com.fenritra.drugs.R.layout.activity_subscription_selection);
      sKeys.put("layout/activity_tool_webview_0", com.fenritra.drugs.R.layout.activity_tool_webview);
      sKeys.put("layout/activity_updated_smpcs_0", com.fenritra.drugs.R.layout.activity_updated_smpcs);
      sKeys.put("layout/activity_upgradle_to_yearly_paywall_0", com.fenritra.drugs.R.layout.activity_upgradle_to_yearly_paywall);
      sKeys.put("layout/ad_additional_link_next_view_0", com.fenritra.drugs.R.layout.ad_additional_link_next_view);
      sKeys.put("layout/ad_banner_0", com.fenritra.drugs.R.layout.ad_banner);
      sKeys.put("layout/add_drug_item_0", com.fenritra.drugs.R.layout.add_drug_item);
      sKeys.put("layout/add_to_interactions_item_0", com.fenritra.drugs.R.layout.add_to_interactions_item);
      sKeys.put("layout/atc_back_item_0", com.fenritra.drugs.R.layout.atc_back_item);
      sKeys.put("layout/atc_drugs_item_0", com.fenritra.drugs.R.layout.atc_drugs_item);
      sKeys.put("layout/atc_item_0", com.fenritra.drugs.R.layout.atc_item);
      sKeys.put("layout/atc_parallels_item_0", com.fenritra.drugs.R.layout.atc_parallels_item);
      sKeys.put("layout/base_interactions_layout_0", com.fenritra.drugs.R.layout.base_interactions_layout);
      sKeys.put("layout/basic_drug_info_item_0", com.fenritra.drugs.R.layout.basic_drug_info_item);
      sKeys.put("layout/benefit_view_0", com.fenritra.drugs.R.layout.benefit_view);
      sKeys.put("layout/buttons_item_0", com.fenritra.drugs.R.layout.buttons_item);
      sKeys.put("layout/category_button_0", com.fenritra.drugs.R.layout.category_button);
      sKeys.put("layout/category_item_0", com.fenritra.drugs.R.layout.category_item);
      sKeys.put("layout/check_interactions_item_0", com.fenritra.drugs.R.layout.check_interactions_item);
      sKeys.put("layout/chip_button_0", com.fenritra.drugs.R.layout.chip_button);
      sKeys.put("layout/chips_list_item_0", com.fenritra.drugs.R.layout.chips_list_item);
      sKeys.put("layout/clickable_footer_next_view_0", com.fenritra.drugs.R.layout.clickable_footer_next_view);
      sKeys.put("layout/cme_course_info_0", com.fenritra.drugs.R.layout.cme_course_info);
      sKeys.put("layout/cme_item_0", com.fenritra.drugs.R.layout.cme_item);
      sKeys.put("layout/cme_item_archived_0", com.fenritra.drugs.R.layout.cme_item_archived);
      sKeys.put("layout/cme_item_completed_0", com.fenritra.drugs.R.layout.cme_item_completed);
      sKeys.put("layout/cme_item_in_progress_0", com.fenritra.drugs.R.layout.cme_item_in_progress);
      sKeys.put("layout/cme_register_cta_0", com.fenritra.drugs.R.layout.cme_register_cta);
      sKeys.put("layout/cmr_ad_item_0", com.fenritra.drugs.R.layout.cmr_ad_item);
      sKeys.put("layout/collapsible_item_0", com.fenritra.drugs.R.layout.collapsible_item);
      sKeys.put("layout/current_atc_item_0", com.fenritra.drugs.R.layout.current_atc_item);
      sKeys.put("layout/database_mobile_prompt_item_0", com.fenritra.drugs.R.layout.database_mobile_prompt_item);
      sKeys.put("layout/database_no_storage_info_item_0", com.fenritra.drugs.R.layout.database_no_storage_info_item);
      sKeys.put("layout/database_progress_item_0", com.fenritra.drugs.R.layout.database_progress_item);
      sKeys.put("layout/database_try_again_item_0", com.fenritra.drugs.R.layout.database_try_again_item);
      sKeys.put("layout/discount_countdown_next_view_0", com.fenritra.drugs.R.layout.discount_countdown_next_view);
      sKeys.put("layout/double_headline_next_view_0", com.fenritra.drugs.R.layout.double_headline_next_view);
      sKeys.put("layout/drug_details_add_to_icx_view_0", com.fenritra.drugs.R.layout.drug_details_add_to_icx_view);
      sKeys.put("layout/drug_next_view_0", com.fenritra.drugs.R.layout.drug_next_view);
      sKeys.put("layout/drugs_search_no_results_next_view_0", com.fenritra.drugs.R.layout.drugs_search_no_results_next_view);
      sKeys.put("layout/drugs_search_previous_results_next_view_0", com.fenritra.drugs.R.layout.drugs_search_previous_results_next_view);
      sKeys.put("layout/expand_next_view_0", com.fenritra.drugs.R.layout.expand_next_view);
      sKeys.put("layout/feedback_item_0", com.fenritra.drugs.R.layout.feedback_item);
      sKeys.put("layout/footer_next_view_0", com.fenritra.drugs.R.layout.footer_next_view);
      sKeys.put("layout/fragment_atc_0", com.fenritra.drugs.R.layout.fragment_atc);
      sKeys.put("layout/fragment_basic_drug_info_0", com.fenritra.drugs.R.layout.fragment_basic_drug_info);
      sKeys.put("layout/fragment_cme_0", com.fenritra.drugs.R.layout.fragment_cme);
      sKeys.put("layout/fragment_drug_list_paginated_0", com.fenritra.drugs.R.layout.fragment_drug_list_paginated);
      sKeys.put("layout/fragment_icd10_0", com.fenritra.drugs.R.layout.fragment_icd10);
      sKeys.put("layout/fragment_icd10_detail_0", com.fenritra.drugs.R.layout.fragment_icd10_detail);
      sKeys.put("layout/fragment_interaction_confirm_0", com.fenritra.drugs.R.layout.fragment_interaction_confirm);
      sKeys.put("layout/fragment_interaction_details_0", com.fenritra.drugs.R.layout.fragment_interaction_details);
      sKeys.put("layout/fragment_interaction_drugs_list_0", com.fenritra.drugs.R.layout.fragment_interaction_drugs_list);
      sKeys.put("layout/fragment_interaction_resolver_0", com.fenritra.drugs.R.layout.fragment_interaction_resolver);
      sKeys.put("layout/fragment_interaction_resolver_alternatives_0", com.fenritra.drugs.R.layout.fragment_interaction_resolver_alternatives);
      sKeys.put("layout/fragment_interaction_resolver_search_0", com.fenritra.drugs.R.layout.fragment_interaction_resolver_search);
      sKeys.put("layout/fragment_interactions_0", com.fenritra.drugs.R.layout.fragment_interactions);
      sKeys.put("layout/fragment_interactions_drug_tab_0", com.fenritra.drugs.R.layout.fragment_interactions_drug_tab);
      sKeys.put("layout/fragment_interactions_interactions_tab_0", com.fenritra.drugs.R.layout.fragment_interactions_interactions_tab);
      sKeys.put("layout/fragment_interactions_legend_0", com.fenritra.drugs.R.layout.fragment_interactions_legend);
      sKeys.put("layout/fragment_interactions_list_0", com.fenritra.drugs.R.layout.fragment_interactions_list);
      sKeys.put("layout/fragment_interactions_lock_0", com.fenritra.drugs.R.layout.fragment_interactions_lock);
      sKeys.put("layout/fragment_interactions_resolver_legend_0", com.fenritra.drugs.R.layout.fragment_interactions_resolver_legend);
      sKeys.put("layout/fragment_new_drug_detail_0", com.fenritra.drugs.R.layout.fragment_new_drug_detail);
      sKeys.put("layout/fragment_news_0", com.fenritra.drugs.R.layout.fragment_news);
      sKeys.put("layout/fragment_ocr_image_preview_0", com.fenritra.drugs.R.layout.fragment_ocr_image_preview);
      sKeys.put("layout/fragment_ocr_search_results_0", com.fenritra.drugs.R.layout.fragment_ocr_search_results);
      sKeys.put("layout/fragment_packagings_info_0", com.fenritra.drugs.R.layout.fragment_packagings_info);
      sKeys.put("layout/fragment_parallels_info_0", com.fenritra.drugs.R.layout.fragment_parallels_info);
      sKeys.put("layout/fragment_registration1_0", com.fenritra.drugs.R.layout.fragment_registration1);
      sKeys.put("layout/fragment_registration2_0", com.fenritra.drugs.R.layout.fragment_registration2);
      sKeys.put("layout/fragment_registration3_0", com.fenritra.drugs.R.layout.fragment_registration3);
      sKeys.put("layout/fragment_restrictions_of_use_details_0", com.fenritra.drugs.R.layout.fragment_restrictions_of_use_details);
      sKeys.put("layout/fragment_restrictions_results_legend_0", com.fenritra.drugs.R.layout.fragment_restrictions_results_legend);
      sKeys.put("layout/fragment_settings_0", com.fenritra.drugs.R.layout.fragment_settings);
      sKeys.put("layout/fragment_smpc_info_0", com.fenritra.drugs.R.layout.fragment_smpc_info);
      sKeys.put("layout/fragment_tab_drugs_0", com.fenritra.drugs.R.layout.fragment_tab_drugs);
      sKeys.put("layout/fragment_tab_tools_0", com.fenritra.drugs.R.layout.fragment_tab_tools);
      sKeys.put("layout/headline_next_view_0", com.fenritra.drugs.R.layout.headline_next_view);
      sKeys.put("layout/headline_paywall_next_view_0", com.fenritra.drugs.R.layout.headline_paywall_next_view);
      sKeys.put("layout/headline_with_button_next_view_0", com.fenritra.drugs.R.layout.headline_with_button_next_view);
      sKeys.put("layout/hint_cardview_0", com.fenritra.drugs.R.layout.hint_cardview);
      sKeys.put("layout/icd10_chapter_item_0", com.fenritra.drugs.R.layout.icd10_chapter_item);
      sKeys.put("layout/icd10_chapter_previous_item_0", com.fenritra.drugs.R.layout.icd10_chapter_previous_item);
      sKeys.put("layout/icd10_code_detail_item_0", com.fenritra.drugs.R.layout.icd10_code_detail_item);
      sKeys.put("layout/icd10_code_fts_item_0", com.fenritra.drugs.R.layout.icd10_code_fts_item);
      sKeys.put("layout/icd10_code_item_0", com.fenritra.drugs.R.layout.icd10_code_item);
      sKeys.put("layout/icd10_register_cta_0", com.fenritra.drugs.R.layout.icd10_register_cta);
      sKeys.put("layout/icd10_set_item_0", com.fenritra.drugs.R.layout.icd10_set_item);
      sKeys.put("layout/icd10_set_previous_item_0", com.fenritra.drugs.R.layout.icd10_set_previous_item);
      sKeys.put("layout/icon_text_next_view_0", com.fenritra.drugs.R.layout.icon_text_next_view);
      sKeys.put("layout/icon_with_differrent_background_0", com.fenritra.drugs.R.layout.icon_with_differrent_background);
      sKeys.put("layout/impairment_info_item_0", com.fenritra.drugs.R.layout.impairment_info_item);
      sKeys.put("layout/info_next_view_0", com.fenritra.drugs.R.layout.info_next_view);
      sKeys.put("layout/interaction_added_drug_item_0", com.fenritra.drugs.R.layout.interaction_added_drug_item);
      sKeys.put("layout/interaction_additional_item_0", com.fenritra.drugs.R.layout.interaction_additional_item);
      sKeys.put("layout/interaction_alternative_item_0", com.fenritra.drugs.R.layout.interaction_alternative_item);
      sKeys.put("layout/interaction_article_item_0", com.fenritra.drugs.R.layout.interaction_article_item);
      sKeys.put("layout/interaction_item_0", com.fenritra.drugs.R.layout.interaction_item);
      sKeys.put("layout/interaction_list_item_0", com.fenritra.drugs.R.layout.interaction_list_item);
      sKeys.put("layout/interaction_quality_level_0", com.fenritra.drugs.R.layout.interaction_quality_level);
      sKeys.put("layout/interaction_reference_item_0", com.fenritra.drugs.R.layout.interaction_reference_item);
      sKeys.put("layout/interaction_resolver_alternative_item_0", com.fenritra.drugs.R.layout.interaction_resolver_alternative_item);
      sKeys.put("layout/interaction_resolver_alternatives_added_drug_item_0", com.fenritra.drugs.R.layout.interaction_resolver_alternatives_added_drug_item);
      sKeys.put("layout/interaction_resolver_alternatives_drug_item_0", com.fenritra.drugs.R.layout.interaction_resolver_alternatives_drug_item);
      sKeys.put("layout/interaction_resolver_alternatives_icon_0", com.fenritra.drugs.R.layout.interaction_resolver_alternatives_icon);
      sKeys.put("layout/interaction_resolver_alternatives_not_found_item_0", com.fenritra.drugs.R.layout.interaction_resolver_alternatives_not_found_item);
      sKeys.put("layout/interaction_resolver_alternatives_title_item_0", com.fenritra.drugs.R.layout.interaction_resolver_alternatives_title_item);
      sKeys.put("layout/interaction_resolver_confirm_item_0", com.fenritra.drugs.R.layout.interaction_resolver_confirm_item);
      sKeys.put("layout/interaction_resolver_drugs_list_item_0", com.fenritra.drugs.R.layout.interaction_resolver_drugs_list_item);
      sKeys.put("layout/interaction_search_result_item_0", com.fenritra.drugs.R.layout.interaction_search_result_item);
      sKeys.put("layout/interaction_select_item_0", com.fenritra.drugs.R.layout.interaction_select_item);
      sKeys.put("layout/interaction_severity_level_0", com.fenritra.drugs.R.layout.interaction_severity_level);
      sKeys.put("layout/interaction_title_item_0", com.fenritra.drugs.R.layout.interaction_title_item);
      sKeys.put("layout/interactions_count_item_0", com.fenritra.drugs.R.layout.interactions_count_item);
      sKeys.put("layout/interactions_drugs_list_footer_0", com.fenritra.drugs.R.layout.interactions_drugs_list_footer);
      sKeys.put("layout/interactions_error_0", com.fenritra.drugs.R.layout.interactions_error);
      sKeys.put("layout/interactions_feedback_item_0", com.fenritra.drugs.R.layout.interactions_feedback_item);
      sKeys.put("layout/interactions_loading_interactions_0", com.fenritra.drugs.R.layout.interactions_loading_interactions);
      sKeys.put("layout/interactions_no_interactions_0", com.fenritra.drugs.R.layout.interactions_no_interactions);
      sKeys.put("layout/interactions_replace_icon_item_0", com.fenritra.drugs.R.layout.interactions_replace_icon_item);
      sKeys.put("layout/interactions_source_item_0", com.fenritra.drugs.R.layout.interactions_source_item);
      sKeys.put("layout/interactions_too_many_drugs_0", com.fenritra.drugs.R.layout.interactions_too_many_drugs);
      sKeys.put("layout/linear_progress_bar_0", com.fenritra.drugs.R.layout.linear_progress_bar);
      sKeys.put("layout/link_next_view_0", com.fenritra.drugs.R.layout.link_next_view);
      sKeys.put("layout/list_item_ad_0", com.fenritra.drugs.R.layout.list_item_ad);
      sKeys.put("layout/list_item_header_view_0", com.fenritra.drugs.R.layout.list_item_header_view);
      sKeys.put("layout/list_item_icon_title_0", com.fenritra.drugs.R.layout.list_item_icon_title);
      sKeys.put("layout/list_item_space_0", com.fenritra.drugs.R.layout.list_item_space);
      sKeys.put("layout/loading_with_text_item_0", com.fenritra.drugs.R.layout.loading_with_text_item);
      sKeys.put("layout/manage_subscription_next_view_0", com.fenritra.drugs.R.layout.manage_subscription_next_view);
      sKeys.put("layout/menu_next_view_0", com.fenritra.drugs.R.layout.menu_next_view);
      sKeys.put("layout/menu_selection_view_0", com.fenritra.drugs.R.layout.menu_selection_view);
      sKeys.put("layout/mzz_ts_headline_next_view_0", com.fenritra.drugs.R.layout.mzz_ts_headline_next_view);
      sKeys.put("layout/mzz_ts_next_view_0", com.fenritra.drugs.R.layout.mzz_ts_next_view);
      sKeys.put("layout/new_warning_icons_item_0", com.fenritra.drugs.R.layout.new_warning_icons_item);
      sKeys.put("layout/news_item_general_0", com.fenritra.drugs.R.layout.news_item_general);
      sKeys.put("layout/newsfeed_checklist_header_next_view_0", com.fenritra.drugs.R.layout.newsfeed_checklist_header_next_view);
      sKeys.put("layout/newsfeed_checklist_success_next_view_0", com.fenritra.drugs.R.layout.newsfeed_checklist_success_next_view);
      sKeys.put("layout/newsfeed_collapsible_next_view_0", com.fenritra.drugs.R.layout.newsfeed_collapsible_next_view);
      sKeys.put("layout/no_buttons_error_item_0", com.fenritra.drugs.R.layout.no_buttons_error_item);
      sKeys.put("layout/no_info_for_drug_item_0", com.fenritra.drugs.R.layout.no_info_for_drug_item);
      sKeys.put("layout/no_interactions_explanation_item_0", com.fenritra.drugs.R.layout.no_interactions_explanation_item);
      sKeys.put("layout/no_interactions_footer_item_0", com.fenritra.drugs.R.layout.no_interactions_footer_item);
      sKeys.put("layout/no_interactions_title_item_0", com.fenritra.drugs.R.layout.no_interactions_title_item);
      sKeys.put("layout/no_internet_error_next_view_0", com.fenritra.drugs.R.layout.no_internet_error_next_view);
      sKeys.put("layout/no_results_item_0", com.fenritra.drugs.R.layout.no_results_item);
      sKeys.put("layout/ocr_cta_newsfeed_0", com.fenritra.drugs.R.layout.ocr_cta_newsfeed);
      sKeys.put("layout/ocr_icd_description_item_0", com.fenritra.drugs.R.layout.ocr_icd_description_item);
      sKeys.put("layout/ocr_icd_item_0", com.fenritra.drugs.R.layout.ocr_icd_item);
      sKeys.put("layout/onboarding_slide_fragment_0", com.fenritra.drugs.R.layout.onboarding_slide_fragment);
      sKeys.put("layout/online_intro_loading_item_0", com.fenritra.drugs.R.layout.online_intro_loading_item);
      sKeys.put("layout/packagings_unclickable_item_0", com.fenritra.drugs.R.layout.packagings_unclickable_item);
      sKeys.put("layout/parallels_count_item_0", com.fenritra.drugs.R.layout.parallels_count_item);
      sKeys.put("layout/parallels_info_clickable_item_0", com.fenritra.drugs.R.layout.parallels_info_clickable_item);
      sKeys.put("layout/parallels_unclickable_item_0", com.fenritra.drugs.R.layout.parallels_unclickable_item);
      sKeys.put("layout/paywall_benefit_next_view_0", com.fenritra.drugs.R.layout.paywall_benefit_next_view);
      sKeys.put("layout/placeholder_view_item_0", com.fenritra.drugs.R.layout.placeholder_view_item);
      sKeys.put("layout/powered_by_medbase_0", com.fenritra.drugs.R.layout.powered_by_medbase);
      sKeys.put("layout/profession_header_next_view_0", com.fenritra.drugs.R.layout.profession_header_next_view);
      sKeys.put("layout/profession_next_view_0", com.fenritra.drugs.R.layout.profession_next_view);
      sKeys.put("layout/questionnaire_item_0", com.fenritra.drugs.R.layout.questionnaire_item);
      sKeys.put("layout/replace_interaction_item_0", com.fenritra.drugs.R.layout.replace_interaction_item);
      sKeys.put("layout/restriction_caution_footer_item_0", com.fenritra.drugs.R.layout.restriction_caution_footer_item);
      sKeys.put("layout/restrictions_button_0", com.fenritra.drugs.R.layout.restrictions_button);
      sKeys.put("layout/restrictions_legend_category_item_0", com.fenritra.drugs.R.layout.restrictions_legend_category_item);
      sKeys.put("layout/restrictions_legend_info_item_0", com.fenritra.drugs.R.layout.restrictions_legend_info_item);
      sKeys.put("layout/restrictions_title_item_0", com.fenritra.drugs.R.layout.restrictions_title_item);
      sKeys.put("layout/scrollable_footer_next_view_0", com.fenritra.drugs.R.layout.scrollable_footer_next_view);
      sKeys.put("layout/search_alternatives_item_0", com.fenritra.drugs.R.layout.search_alternatives_item);
      sKeys.put("layout/search_hints_item_0", com.fenritra.drugs.R.layout.search_hints_item);
      sKeys.put("layout/search_interactions_layout_0", com.fenritra.drugs.R.layout.search_interactions_layout);
      sKeys.put("layout/search_view_layout_0", com.fenritra.drugs.R.layout.search_view_layout);
      sKeys.put("layout/selectable_text_next_view_0", com.fenritra.drugs.R.layout.selectable_text_next_view);
      sKeys.put("layout/settings_subscribe_cta_0", com.fenritra.drugs.R.layout.settings_subscribe_cta);
      sKeys.put("layout/smpc_link_clickable_item_0", com.fenritra.drugs.R.layout.smpc_link_clickable_item);
      sKeys.put("layout/smpc_trial_view_0", com.fenritra.drugs.R.layout.smpc_trial_view);
      sKeys.put("layout/space_next_view_0", com.fenritra.drugs.R.layout.space_next_view);
      sKeys.put("layout/subscribe_newsfeed_cta_0", com.fenritra.drugs.R.layout.subscribe_newsfeed_cta);
      sKeys.put("layout/subscription_info_next_view_0", com.fenritra.drugs.R.layout.subscription_info_next_view);
      sKeys.put("layout/subscription_next_view_0", com.fenritra.drugs.R.layout.subscription_next_view);
      sKeys.put("layout/text_info_item_0", com.fenritra.drugs.R.layout.text_info_item);
      sKeys.put("layout/text_next_view_0", com.fenritra.drugs.R.layout.text_next_view);
      sKeys.put("layout/text_view_item_0", com.fenritra.drugs.R.layout.text_view_item);
      sKeys.put("layout/therapeutic_protocols_item_0", com.fenritra.drugs.R.layout.therapeutic_protocols_item);
      sKeys.put("layout/toggle_item_0", com.fenritra.drugs.R.layout.toggle_item);
      sKeys.put("layout/tool_ad_banner_0", com.fenritra.drugs.R.layout.tool_ad_banner);
      sKeys.put("layout/tool_item_0", com.fenritra.drugs.R.layout.tool_item);
      sKeys.put("layout/tool_next_view_0", com.fenritra.drugs.R.layout.tool_next_view);
      // This key and the next two all resolve to R.layout.toolbar_actionbar_main. The three
      // binding classes are told apart only in case 219.
      sKeys.put("layout-sw600dp/toolbar_actionbar_main_0", com.fenritra.drugs.R.layout.toolbar_actionbar_main);
      sKeys.put("layout-sw720dp/toolbar_actionbar_main_0", com.fenritra.drugs.R.layout.toolbar_actionbar_main);
      sKeys.put("layout/toolbar_actionbar_main_0", com.fenritra.drugs.R.layout.toolbar_actionbar_main);
      sKeys.put("layout/toolbar_actionbar_main_no_shadow_0", com.fenritra.drugs.R.layout.toolbar_actionbar_main_no_shadow);
      sKeys.put("layout/toolbar_actionbar_smpc_0", com.fenritra.drugs.R.layout.toolbar_actionbar_smpc);
      sKeys.put("layout/toolbar_actionbar_web_tools_0", com.fenritra.drugs.R.layout.toolbar_actionbar_web_tools);
      sKeys.put("layout/tools_loading_view_0", com.fenritra.drugs.R.layout.tools_loading_view);
      sKeys.put("layout/tools_register_cta_0", com.fenritra.drugs.R.layout.tools_register_cta);
      sKeys.put("layout/two_column_item_0", com.fenritra.drugs.R.layout.two_column_item);
      sKeys.put("layout/upgrade_subscription_yearly_next_view_0", com.fenritra.drugs.R.layout.upgrade_subscription_yearly_next_view);
      // Last key. Together with the four extra folder keys, the map holds 231 entries.
      sKeys.put("layout/view_no_smpc_0", com.fenritra.drugs.R.layout.view_no_smpc);
    }

    /**
     * The private constructor keeps the class as a holder for its static table; no shown code
     * creates an instance.
     */
    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Maps binding property ids to names for convertBrIdToString. The ids run from 0 to 118 with no
   * gaps, so the capacity of 119 equals the entry count.
   */
  public static class InnerBrLookup {
    /**
     * SparseArray stores its int keys in sorted order and looks them up by binary search, without
     * boxing them into Integer objects.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(119);

    static {
      // Id 0 maps to the name _all. Ids 1 to 118 follow the property names sorted by character
      // code, so uppercase letters sort before lowercase ones: specEntries (88) comes before
      // specialization (89), and subSpecialization (94) before subspecEntries (95).
      sKeys.put(0, "_all");
      sKeys.put(1, "actionItemClickListener");
      sKeys.put(2, "actionTitle");
      sKeys.put(3, "actionTitleClickListener");
      sKeys.put(4, "actionTitleVisible");
      sKeys.put(5, "activityAccentColor");
      sKeys.put(6, "activityLevel");
      sKeys.put(7, "activityLevelColor");
      sKeys.put(8, "activityPrimaryColor");
      sKeys.put(9, "addRemoveBackground");
      sKeys.put(10, "addRemoveIconDrawable");
      sKeys.put(11, "addRemoveIconVisibility");
      sKeys.put(12, "answerChangedListener");
      sKeys.put(13, "askFeedbackText");
      sKeys.put(14, "askFeedbackVisibility");
      sKeys.put(15, "background");
      sKeys.put(16, "backgroundColor");
      sKeys.put(17, "buttonIcon");
      sKeys.put(18, "buttonState");
      sKeys.put(19, "buttonTitle");
      sKeys.put(20, "checked");
      sKeys.put(21, "checkedBindable");
      sKeys.put(22, "clickable");
      sKeys.put(23, "contentBindable");
      sKeys.put(24, "currentUnit");
      sKeys.put(25, "date");
      sKeys.put(26, "decimal");
      sKeys.put(27, "dislikeIcon");
      sKeys.put(28, "displayFormat");
      sKeys.put(29, "doctorEducationNumber");
      sKeys.put(30, "doctorEducationNumberVisibility");
      sKeys.put(31, "doctorLicenseNumber");
      sKeys.put(32, "doctorLicenseNumberLength");
      sKeys.put(33, "doctorLicenseNumberVisibility");
      sKeys.put(34, "editorAction");
      sKeys.put(35, "educationNumber");
      sKeys.put(36, "email");
      sKeys.put(37, "emailProgressBarVisibility");
      sKeys.put(38, "enabledBindable");
      sKeys.put(39, "expanded");
      sKeys.put(40, "explanationText");
      sKeys.put(41, "explanationVisibility");
      sKeys.put(42, "footer");
      sKeys.put(43, "giveFeedbackVisibility");
      sKeys.put(44, "hint");
      sKeys.put(45, "icon");
      sKeys.put(46, "iconColor");
      sKeys.put(47, "iconVisibility");
      sKeys.put(48, "institutionProgressBarVisibility");
      sKeys.put(49, "isChecked");
      sKeys.put(50, "isVisible");
      sKeys.put(51, "item");
      sKeys.put(52, "itemSelected");
      sKeys.put(53, "items");
      sKeys.put(54, "leftArrowVisibility");
      sKeys.put(55, "licenseNumber");
      sKeys.put(56, "likeIcon");
      sKeys.put(57, "linkedScore");
      sKeys.put(58, "linkedTableItems");
      sKeys.put(59, "model");
      sKeys.put(60, "name");
      sKeys.put(61, "nameVisibility");
      sKeys.put(62, "newCategorySelectionIndex");
      sKeys.put(63, "number");
      sKeys.put(64, "numberBackgroundColor");
      sKeys.put(65, "numberErrorText");
      sKeys.put(66, "numberScoreVisibility");
      sKeys.put(67, "numberTextColor");
      sKeys.put(68, "oldCategorySelectionIndex");
      sKeys.put(69, "proIconVisibility");
      sKeys.put(70, "progress");
      // The ids are fixed by position in this sorted list, not by meaning.
      // progressBarEmailVisiblility (71) and emailProgressBarVisibility (37) are separate ids with
      // separate names, and convertBrIdToString returns whichever name is stored for the id it
      // receives.
      sKeys.put(71, "progressBarEmailVisiblility");
      sKeys.put(72, "progressBarInstitutionVisiblility");
      sKeys.put(73, "refreshItemDecorations");
      sKeys.put(74, "result");
      sKeys.put(75, "resultBar");
      sKeys.put(76, "resultImage");
      sKeys.put(77, "roundedCornerPosition");
      sKeys.put(78, "roundedCorners");
      sKeys.put(79, "score");
      sKeys.put(80, "scoreResultVisibility");
      sKeys.put(81, "scoreSize");
      sKeys.put(82, "scoreVisible");
      sKeys.put(83, "selectionIcon");
      sKeys.put(84, "shouldShowPoints");
      sKeys.put(85, "shouldTruncate");
      sKeys.put(86, "signed");
      sKeys.put(87, "specEntries");
      sKeys.put(88, "specVisibility");
      sKeys.put(89, "specialization");
      sKeys.put(90, "specialty");
      sKeys.put(91, "specialtyTitle");
      sKeys.put(92, "spinnerVisibility");
      sKeys.put(93, "strokeWidth");
      sKeys.put(94, "subSpecialization");
      sKeys.put(95, "subspecEntries");
      sKeys.put(96, "subspecVisibility");
      sKeys.put(97, "subspecialty");
      sKeys.put(98, "subtitle");
      sKeys.put(99, "subtitleVisible");
      sKeys.put(100, "text");
      sKeys.put(101, "textColor");
      sKeys.put(102, "textScoreVisibility");
      sKeys.put(103, "title");
      sKeys.put(104, "titleColor");
      sKeys.put(105, "toolbarVisibility");
      sKeys.put(106, "unitBackgroundColor");
      sKeys.put(107, "unitTextColor");
      sKeys.put(108, "value");
      sKeys.put(109, "valueFirstLeft");
      sKeys.put(110, "valueFirstRight");
      sKeys.put(111, "valueSecondLeft");
      sKeys.put(112, "valueSecondRight");
      sKeys.put(113, "valueThirdLeft");
      sKeys.put(114, "valueThirdRight");
      sKeys.put(115, "viewModel");
      sKeys.put(116, "viewOpacity");
      sKeys.put(117, "workplace");
      sKeys.put(118, "workplaceVisibility");
    }

    /**
     * The private constructor keeps the class as a holder for its static table; no shown code
     * creates an instance.
     */
    private InnerBrLookup() {
    }
  }
}
