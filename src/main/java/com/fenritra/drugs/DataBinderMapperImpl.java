package com.fenritra.drugs;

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

/**
 * Maps a layout resource id, together with the tag on the view's root, to the binding class for
 * that layout. Unknown layouts give null. A known layout with a missing or mismatched tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to its 1-based local index. Keys that were never put read back as 0.
   * The 227 is only the initial capacity; the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(227);

  /**
   * Returns null when the layout id is not in the lookup. Throws RuntimeException when the view
   * has no tag, and IllegalArgumentException when the tag does not name the expected layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key that was never put, so 0 means the layout is not
    // known here. That is why local indices start at 1. An unknown layout skips the tag check and
    // yields null rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check runs before dispatch. For any known layout, a view with no tag fails here
      // with a RuntimeException, before any per-layout IllegalArgumentException can be thrown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are resolved in groups of 50, each group by its own method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: local index 50 gives 49 / 50 = 0, 51 gives 1, and 227 gives 226 / 50 = 4.
      // The five branches therefore cover indices up to 250. A higher index matches no branch and
      // falls through to null.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts and for local indices above 250.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and only when the layout is known. The other views in
    // the array are never read. A null or empty array skips the check.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // This overload never builds a binding; after the check it returns null for every input.
    return null;
  }

  /**
   * Handles local indices 1 to 50, one case per layout. Each case either builds the binding class
   * for that layout or throws when the tag names another layout or variant.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case  1: {
        // The tag is matched as an exact string with the constant on the left. A tag that is not a
        // String never throws a cast or null error here; it just fails to match and reaches the
        // IllegalArgumentException below.
        if ("layout/ab_button_next_view_0".equals(tag)) {
          return new AbButtonNextViewBindingImpl(component, view);
        }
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
      case  23: {
        if ("layout/activity_profile_page_0".equals(tag)) {
          return new ActivityProfilePageBindingImpl(component, view);
        }
        // One local index, two binding classes: the folder prefix in the tag decides. A tag from
        // layout-sw600dp picks the Sw600dp class. Any other tag fails both exact matches and
        // throws, so the order of the two checks does not matter.
        if ("layout-sw600dp/activity_profile_page_0".equals(tag)) {
          return new ActivityProfilePageBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_page is invalid. Received: " + tag);
      }
      // As for activity_profile_page, the default tag and the sw600dp tag map to separate classes
      // under this one index.
      case  24: {
        if ("layout/activity_profile_page_edit_0".equals(tag)) {
          return new ActivityProfilePageEditBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_profile_page_edit_0".equals(tag)) {
          return new ActivityProfilePageEditBindingSw600dpImpl(component, view);
        }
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
      case  50: {
        if ("layout/chips_list_item_0".equals(tag)) {
          return new ChipsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chips_list_item is invalid. Received: " + tag);
      }
      // getDataBinder only calls this method with indices 1 to 50, so the default is reached only
      // when it is called with an index from another group.
      default:
        return null;
    }
  }
}
