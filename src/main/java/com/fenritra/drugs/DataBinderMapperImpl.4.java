package com.fenritra.drugs;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves a view and its root tag to the generated binding class for that layout. The mapping
 * holds only while each case number, tag string and binding class stay in agreement. Changing one
 * without the others either throws on inflation or builds a binding for the wrong layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout IDs 151 to 200 to their binding implementations,
   * validating each tag and throwing when it does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only internal IDs from 151 to 200 are handled here; any other value matches no case and
    // reaches the null return below. Java rejects duplicate case labels at compile time, so two
    // layouts cannot share an ID in this switch. Nothing here checks that an ID lines up with the
    // layout it names.
    switch (internalId) {
      // Every case block ends in either a return or a throw, so no case falls through to the next
      // and no break is needed. A new branch that could complete normally would need its own
      // break, or it would run into the following case and test the wrong tag. 151 is the lowest
      // ID this method accepts.
      case 151: {
        // The string literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException here. It fails the match and reaches the throw with "Received:
        // null" in the message. The comparison is exact and case sensitive, so a tag with any
        // suffix other than "_0", or any prefix other than "layout/", is rejected.
        if ("layout/interactions_source_item_0".equals(tag)) {
          // The component and view are handed straight to the constructor. This method adds no
          // checks on either, so a null view or component reaches the binding unchanged.
          return new InteractionsSourceItemBindingImpl(component, view);
        }
        // A known ID with a non-matching tag is a hard error rather than a miss, so no binding is
        // created for a view whose root lacks the expected layout tag. The message names the
        // layout and echoes the received tag so a mismatch can be traced from the log.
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
      // Worked example: internalId 158 with tag "layout/list_item_space_0" returns a new
      // ListItemSpaceBindingImpl. The same ID with tag "layout/list_item_header_view_0" throws,
      // even though that tag is accepted for ID 156, because each ID accepts exactly one tag.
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
      // This is the upper end of the range this method covers; an ID of 201 or higher finds no
      // match in this switch and returns null.
      case 200: {
        if ("layout/search_hints_item_0".equals(tag)) {
          return new SearchHintsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_hints_item is invalid. Received: " + tag);
      }
    }
    // Null here means the ID has no case in this method, not that a tag failed to match; tag
    // mismatches for IDs in range always throw above. Any handling of a null result is up to the
    // code that calls this method.
    return null;
  }

}
