package com.fenritra.drugs;

import util.HtmlAssembler;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/*
 * Maps layout identifiers to generated view binding implementations.
 * This lookup covers layout IDs 51 through 100, checking each supplied tag
 * and creating the matching binding, or returning null for unknown IDs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves one of the internal layout IDs 51 through 100 to its generated binding. For an ID in
   * that range the result is never null: the method either returns a new binding built from
   * component and view, or throws IllegalArgumentException when the tag does not match. Only an ID
   * outside the range yields null, so null means "not handled by this switch" and an exception
   * means "handled, but the view's tag is wrong".
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ends in a return or a throw, so no case falls through into the next one. When
    // adding a layout, give it an unused ID and keep the case number, the tag literal and the
    // binding class in step. A mismatch between them only shows at runtime, as an exception or a
    // binding of the wrong type.
    switch(internalId) {
      // 51 is the lowest ID handled here. Zero, negative values and IDs below 51 match no case and
      // come back as null.
      case 51: {
        // The literal sits on the left of equals, so a null tag is just a mismatch and reaches the
        // throw below instead of failing with a NullPointerException in the comparison. The match
        // is exact and case-sensitive. The whole string "layout/clickable_footer_next_view_0" is
        // required, including the "layout/" prefix and the trailing "_0".
        if ("layout/clickable_footer_next_view_0".equals(tag)) {
          return new ClickableFooterNextViewBindingImpl(component, view);
        }
        // The tag is passed first and the message prefix second, in the same order as in every
        // other case. The prefix names the layout this ID expects, so the exception identifies the
        // wanted layout even when the received tag is null or belongs to another layout.
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for clickable_footer_next_view is invalid. Received: "));
      }
      case 52: {
        if ("layout/cme_course_info_0".equals(tag)) {
          return new CmeCourseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for cme_course_info is invalid. Received: "));
      }
      case 53: {
        // Each tag is tied to one ID only. ID 53 with "layout/cme_item_0" builds a
        // CmeItemBindingImpl. ID 53 with "layout/cme_item_archived_0" throws, even though that tag
        // is valid for ID 54.
        if ("layout/cme_item_0".equals(tag)) {
          return new CmeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for cme_item is invalid. Received: "));
      }
      case 54: {
        if ("layout/cme_item_archived_0".equals(tag)) {
          return new CmeItemArchivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for cme_item_archived is invalid. Received: "));
      }
      case 55: {
        if ("layout/cme_item_completed_0".equals(tag)) {
          return new CmeItemCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for cme_item_completed is invalid. Received: "));
      }
      case 56: {
        if ("layout/cme_item_in_progress_0".equals(tag)) {
          return new CmeItemInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for cme_item_in_progress is invalid. Received: "));
      }
      case 57: {
        if ("layout/cme_register_cta_0".equals(tag)) {
          return new CmeRegisterCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for cme_register_cta is invalid. Received: "));
      }
      case 58: {
        if ("layout/cmr_ad_item_0".equals(tag)) {
          return new CmrAdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for cmr_ad_item is invalid. Received: "));
      }
      case 59: {
        if ("layout/collapsible_item_0".equals(tag)) {
          return new CollapsibleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for collapsible_item is invalid. Received: "));
      }
      case 60: {
        if ("layout/current_atc_item_0".equals(tag)) {
          return new CurrentAtcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for current_atc_item is invalid. Received: "));
      }
      case 61: {
        if ("layout/database_mobile_prompt_item_0".equals(tag)) {
          return new DatabaseMobilePromptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for database_mobile_prompt_item is invalid. Received: "));
      }
      case 62: {
        if ("layout/database_no_storage_info_item_0".equals(tag)) {
          return new DatabaseNoStorageInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for database_no_storage_info_item is invalid. Received: "));
      }
      case 63: {
        if ("layout/database_progress_item_0".equals(tag)) {
          return new DatabaseProgressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for database_progress_item is invalid. Received: "));
      }
      case 64: {
        if ("layout/database_try_again_item_0".equals(tag)) {
          return new DatabaseTryAgainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for database_try_again_item is invalid. Received: "));
      }
      case 65: {
        if ("layout/discount_countdown_next_view_0".equals(tag)) {
          return new DiscountCountdownNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for discount_countdown_next_view is invalid. Received: "));
      }
      case 66: {
        if ("layout/double_headline_next_view_0".equals(tag)) {
          return new DoubleHeadlineNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for double_headline_next_view is invalid. Received: "));
      }
      case 67: {
        if ("layout/drug_details_add_to_icx_view_0".equals(tag)) {
          return new DrugDetailsAddToIcxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for drug_details_add_to_icx_view is invalid. Received: "));
      }
      case 68: {
        if ("layout/drug_next_view_0".equals(tag)) {
          return new DrugNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for drug_next_view is invalid. Received: "));
      }
      case 69: {
        if ("layout/drugs_search_no_results_next_view_0".equals(tag)) {
          return new DrugsSearchNoResultsNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for drugs_search_no_results_next_view is invalid. Received: "));
      }
      case 70: {
        if ("layout/drugs_search_previous_results_next_view_0".equals(tag)) {
          return new DrugsSearchPreviousResultsNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for drugs_search_previous_results_next_view is invalid. Received: "));
      }
      case 71: {
        if ("layout/expand_next_view_0".equals(tag)) {
          return new ExpandNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for expand_next_view is invalid. Received: "));
      }
      case 72: {
        if ("layout/feedback_item_0".equals(tag)) {
          return new FeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for feedback_item is invalid. Received: "));
      }
      case 73: {
        if ("layout/footer_next_view_0".equals(tag)) {
          return new FooterNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for footer_next_view is invalid. Received: "));
      }
      case 74: {
        if ("layout/fragment_atc_0".equals(tag)) {
          return new FragmentAtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_atc is invalid. Received: "));
      }
      case 75: {
        if ("layout/fragment_basic_drug_info_0".equals(tag)) {
          return new FragmentBasicDrugInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_basic_drug_info is invalid. Received: "));
      }
      case 76: {
        if ("layout/fragment_cme_0".equals(tag)) {
          return new FragmentCmeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_cme is invalid. Received: "));
      }
      case 77: {
        if ("layout/fragment_drug_list_paginated_0".equals(tag)) {
          return new FragmentDrugListPaginatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_drug_list_paginated is invalid. Received: "));
      }
      case 78: {
        // The digits in "icd10" are part of the layout name and come before the "_0" suffix. Both
        // must stay in the literal for the match to succeed.
        if ("layout/fragment_icd10_0".equals(tag)) {
          return new FragmentIcd10BindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_icd10 is invalid. Received: "));
      }
      case 79: {
        if ("layout/fragment_icd10_detail_0".equals(tag)) {
          return new FragmentIcd10DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_icd10_detail is invalid. Received: "));
      }
      case 80: {
        if ("layout/fragment_interaction_confirm_0".equals(tag)) {
          return new FragmentInteractionConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_interaction_confirm is invalid. Received: "));
      }
      case 81: {
        if ("layout/fragment_interaction_details_0".equals(tag)) {
          return new FragmentInteractionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_interaction_details is invalid. Received: "));
      }
      case 82: {
        if ("layout/fragment_interaction_drugs_list_0".equals(tag)) {
          return new FragmentInteractionDrugsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_interaction_drugs_list is invalid. Received: "));
      }
      case 83: {
        if ("layout/fragment_interaction_resolver_0".equals(tag)) {
          return new FragmentInteractionResolverBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_interaction_resolver is invalid. Received: "));
      }
      case 84: {
        if ("layout/fragment_interaction_resolver_alternatives_0".equals(tag)) {
          return new FragmentInteractionResolverAlternativesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_interaction_resolver_alternatives is invalid. Received: "));
      }
      case 85: {
        if ("layout/fragment_interaction_resolver_search_0".equals(tag)) {
          return new FragmentInteractionResolverSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_interaction_resolver_search is invalid. Received: "));
      }
      case 86: {
        if ("layout/fragment_interactions_0".equals(tag)) {
          return new FragmentInteractionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_interactions is invalid. Received: "));
      }
      case 87: {
        if ("layout/fragment_interactions_drug_tab_0".equals(tag)) {
          return new FragmentInteractionsDrugTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_interactions_drug_tab is invalid. Received: "));
      }
      case 88: {
        if ("layout/fragment_interactions_interactions_tab_0".equals(tag)) {
          return new FragmentInteractionsInteractionsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_interactions_interactions_tab is invalid. Received: "));
      }
      case 89: {
        if ("layout/fragment_interactions_legend_0".equals(tag)) {
          return new FragmentInteractionsLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_interactions_legend is invalid. Received: "));
      }
      case 90: {
        if ("layout/fragment_interactions_list_0".equals(tag)) {
          return new FragmentInteractionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_interactions_list is invalid. Received: "));
      }
      case 91: {
        if ("layout/fragment_interactions_lock_0".equals(tag)) {
          return new FragmentInteractionsLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_interactions_lock is invalid. Received: "));
      }
      case 92: {
        if ("layout/fragment_interactions_resolver_legend_0".equals(tag)) {
          return new FragmentInteractionsResolverLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_interactions_resolver_legend is invalid. Received: "));
      }
      case 93: {
        if ("layout/fragment_new_drug_detail_0".equals(tag)) {
          return new FragmentNewDrugDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_new_drug_detail is invalid. Received: "));
      }
      case 94: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_news is invalid. Received: "));
      }
      case 95: {
        if ("layout/fragment_ocr_image_preview_0".equals(tag)) {
          return new FragmentOcrImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_ocr_image_preview is invalid. Received: "));
      }
      case 96: {
        if ("layout/fragment_ocr_search_results_0".equals(tag)) {
          return new FragmentOcrSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_ocr_search_results is invalid. Received: "));
      }
      case 97: {
        if ("layout/fragment_packagings_info_0".equals(tag)) {
          return new FragmentPackagingsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_packagings_info is invalid. Received: "));
      }
      case 98: {
        if ("layout/fragment_parallels_info_0".equals(tag)) {
          return new FragmentParallelsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_parallels_info is invalid. Received: "));
      }
      case 99: {
        // fragment_registration1 and fragment_registration2 differ by a single digit. Their tags,
        // IDs 99 and 100 and binding classes must not be swapped when edited, because either tag
        // sent to the other ID throws.
        if ("layout/fragment_registration1_0".equals(tag)) {
          return new FragmentRegistration1BindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_registration1 is invalid. Received: "));
      }
      // 100 is the upper end of the range this switch covers. An ID of 101 or more matches no case
      // here and falls to the null return below.
      case 100: {
        if ("layout/fragment_registration2_0".equals(tag)) {
          return new FragmentRegistration2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.buildMessage(tag, "The tag for fragment_registration2 is invalid. Received: "));
      }
    }
    // Reached only for IDs below 51 or above 100, since every case from 51 to 100 returns or
    // throws. A null return never signals a bad tag.
    return null;
  }

}
