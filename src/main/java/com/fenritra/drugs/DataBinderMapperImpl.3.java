package com.fenritra.drugs;

import util.HtmlAssembler;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps internal layout ids to their ViewDataBinding classes. This part covers ids 101 to 150.
 * Every successful call builds a new binding instance from the caller's component and view, and
 * nothing is cached here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 101 to 150, checking the view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case is its own braced block that ends in a return or a throw. No case can fall through
    // into the next one, and the local scopes keep each branch separate.
    switch (internalId) {
      // Ids in this range rise with the layout names in alphabetical order, from
      // fragment_registration3 at 101 to interactions_replace_icon_item at 150.
      case 101: {
        // The string literal is the receiver of equals, so a null tag is just unequal and goes to
        // the exception instead of causing a NullPointerException. The match is exact and
        // case-sensitive, including the layout/ prefix and the _0 suffix. A tag with the same
        // layout name but any other suffix throws.
        if ("layout/fragment_registration3_0".equals(tag)) {
          return new FragmentRegistration3BindingImpl(component, view);
        }
        // Failing here keeps a binding class from being attached to a view hierarchy it was not
        // built for. The received tag is passed to HtmlAssembler.concat with the message text, so
        // the error refers to the value that failed the check.
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for fragment_registration3 is invalid. Received: "));
      }
      case 102: {
        if ("layout/fragment_restrictions_of_use_details_0".equals(tag)) {
          return new FragmentRestrictionsOfUseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for fragment_restrictions_of_use_details is invalid. Received: "));
      }
      case 103: {
        if ("layout/fragment_restrictions_results_legend_0".equals(tag)) {
          return new FragmentRestrictionsResultsLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for fragment_restrictions_results_legend is invalid. Received: "));
      }
      case 104: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for fragment_settings is invalid. Received: "));
      }
      case 105: {
        if ("layout/fragment_smpc_info_0".equals(tag)) {
          return new FragmentSmpcInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for fragment_smpc_info is invalid. Received: "));
      }
      case 106: {
        if ("layout/fragment_tab_drugs_0".equals(tag)) {
          return new FragmentTabDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for fragment_tab_drugs is invalid. Received: "));
      }
      case 107: {
        if ("layout/fragment_tab_tools_0".equals(tag)) {
          return new FragmentTabToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for fragment_tab_tools is invalid. Received: "));
      }
      case 108: {
        if ("layout/headline_next_view_0".equals(tag)) {
          return new HeadlineNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for headline_next_view is invalid. Received: "));
      }
      case 109: {
        if ("layout/headline_paywall_next_view_0".equals(tag)) {
          return new HeadlinePaywallNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for headline_paywall_next_view is invalid. Received: "));
      }
      case 110: {
        if ("layout/headline_with_button_next_view_0".equals(tag)) {
          return new HeadlineWithButtonNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for headline_with_button_next_view is invalid. Received: "));
      }
      case 111: {
        if ("layout/hint_cardview_0".equals(tag)) {
          return new HintCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for hint_cardview is invalid. Received: "));
      }
      case 112: {
        if ("layout/icd10_chapter_item_0".equals(tag)) {
          return new Icd10ChapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for icd10_chapter_item is invalid. Received: "));
      }
      case 113: {
        if ("layout/icd10_chapter_previous_item_0".equals(tag)) {
          return new Icd10ChapterPreviousItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for icd10_chapter_previous_item is invalid. Received: "));
      }
      case 114: {
        if ("layout/icd10_code_detail_item_0".equals(tag)) {
          return new Icd10CodeDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for icd10_code_detail_item is invalid. Received: "));
      }
      case 115: {
        if ("layout/icd10_code_fts_item_0".equals(tag)) {
          return new Icd10CodeFtsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for icd10_code_fts_item is invalid. Received: "));
      }
      case 116: {
        if ("layout/icd10_code_item_0".equals(tag)) {
          return new Icd10CodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for icd10_code_item is invalid. Received: "));
      }
      case 117: {
        if ("layout/icd10_register_cta_0".equals(tag)) {
          return new Icd10RegisterCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for icd10_register_cta is invalid. Received: "));
      }
      case 118: {
        if ("layout/icd10_set_item_0".equals(tag)) {
          return new Icd10SetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for icd10_set_item is invalid. Received: "));
      }
      case 119: {
        if ("layout/icd10_set_previous_item_0".equals(tag)) {
          return new Icd10SetPreviousItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for icd10_set_previous_item is invalid. Received: "));
      }
      case 120: {
        if ("layout/icon_text_next_view_0".equals(tag)) {
          return new IconTextNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for icon_text_next_view is invalid. Received: "));
      }
      case 121: {
        // The spelling "differrent" must match the layout's tag character for character. Changing
        // it in this literal alone, without the same change on the layout side, makes every
        // inflation for id 121 throw.
        if ("layout/icon_with_differrent_background_0".equals(tag)) {
          return new IconWithDifferrentBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for icon_with_differrent_background is invalid. Received: "));
      }
      case 122: {
        if ("layout/impairment_info_item_0".equals(tag)) {
          return new ImpairmentInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for impairment_info_item is invalid. Received: "));
      }
      case 123: {
        if ("layout/info_next_view_0".equals(tag)) {
          return new InfoNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for info_next_view is invalid. Received: "));
      }
      case 124: {
        if ("layout/interaction_added_drug_item_0".equals(tag)) {
          return new InteractionAddedDrugItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_added_drug_item is invalid. Received: "));
      }
      case 125: {
        if ("layout/interaction_additional_item_0".equals(tag)) {
          return new InteractionAdditionalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_additional_item is invalid. Received: "));
      }
      case 126: {
        if ("layout/interaction_alternative_item_0".equals(tag)) {
          return new InteractionAlternativeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_alternative_item is invalid. Received: "));
      }
      case 127: {
        if ("layout/interaction_article_item_0".equals(tag)) {
          return new InteractionArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_article_item is invalid. Received: "));
      }
      case 128: {
        if ("layout/interaction_item_0".equals(tag)) {
          return new InteractionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_item is invalid. Received: "));
      }
      case 129: {
        if ("layout/interaction_list_item_0".equals(tag)) {
          return new InteractionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_list_item is invalid. Received: "));
      }
      case 130: {
        if ("layout/interaction_quality_level_0".equals(tag)) {
          return new InteractionQualityLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_quality_level is invalid. Received: "));
      }
      case 131: {
        if ("layout/interaction_reference_item_0".equals(tag)) {
          return new InteractionReferenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_reference_item is invalid. Received: "));
      }
      case 132: {
        // This tag uses the singular alternative, unlike the alternatives_ layouts in cases 133 to
        // 137. The two spellings are different tags and cannot stand in for each other.
        if ("layout/interaction_resolver_alternative_item_0".equals(tag)) {
          return new InteractionResolverAlternativeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_resolver_alternative_item is invalid. Received: "));
      }
      case 133: {
        if ("layout/interaction_resolver_alternatives_added_drug_item_0".equals(tag)) {
          return new InteractionResolverAlternativesAddedDrugItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_resolver_alternatives_added_drug_item is invalid. Received: "));
      }
      case 134: {
        if ("layout/interaction_resolver_alternatives_drug_item_0".equals(tag)) {
          return new InteractionResolverAlternativesDrugItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_resolver_alternatives_drug_item is invalid. Received: "));
      }
      case 135: {
        if ("layout/interaction_resolver_alternatives_icon_0".equals(tag)) {
          return new InteractionResolverAlternativesIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_resolver_alternatives_icon is invalid. Received: "));
      }
      case 136: {
        if ("layout/interaction_resolver_alternatives_not_found_item_0".equals(tag)) {
          return new InteractionResolverAlternativesNotFoundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_resolver_alternatives_not_found_item is invalid. Received: "));
      }
      case 137: {
        if ("layout/interaction_resolver_alternatives_title_item_0".equals(tag)) {
          return new InteractionResolverAlternativesTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_resolver_alternatives_title_item is invalid. Received: "));
      }
      case 138: {
        if ("layout/interaction_resolver_confirm_item_0".equals(tag)) {
          return new InteractionResolverConfirmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_resolver_confirm_item is invalid. Received: "));
      }
      case 139: {
        if ("layout/interaction_resolver_drugs_list_item_0".equals(tag)) {
          return new InteractionResolverDrugsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_resolver_drugs_list_item is invalid. Received: "));
      }
      case 140: {
        if ("layout/interaction_search_result_item_0".equals(tag)) {
          return new InteractionSearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_search_result_item is invalid. Received: "));
      }
      case 141: {
        if ("layout/interaction_select_item_0".equals(tag)) {
          return new InteractionSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_select_item is invalid. Received: "));
      }
      case 142: {
        if ("layout/interaction_severity_level_0".equals(tag)) {
          return new InteractionSeverityLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_severity_level is invalid. Received: "));
      }
      case 143: {
        if ("layout/interaction_title_item_0".equals(tag)) {
          return new InteractionTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interaction_title_item is invalid. Received: "));
      }
      // From here on, the layout names use the plural prefix interactions_, while cases 124 to 143
      // use interaction_. Because the check is literal, a tag written with the other prefix fails
      // and throws.
      case 144: {
        if ("layout/interactions_count_item_0".equals(tag)) {
          return new InteractionsCountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interactions_count_item is invalid. Received: "));
      }
      case 145: {
        if ("layout/interactions_drugs_list_footer_0".equals(tag)) {
          return new InteractionsDrugsListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interactions_drugs_list_footer is invalid. Received: "));
      }
      case 146: {
        if ("layout/interactions_error_0".equals(tag)) {
          return new InteractionsErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interactions_error is invalid. Received: "));
      }
      case 147: {
        if ("layout/interactions_feedback_item_0".equals(tag)) {
          return new InteractionsFeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interactions_feedback_item is invalid. Received: "));
      }
      case 148: {
        if ("layout/interactions_loading_interactions_0".equals(tag)) {
          return new InteractionsLoadingInteractionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interactions_loading_interactions is invalid. Received: "));
      }
      case 149: {
        if ("layout/interactions_no_interactions_0".equals(tag)) {
          return new InteractionsNoInteractionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interactions_no_interactions is invalid. Received: "));
      }
      case 150: {
        if ("layout/interactions_replace_icon_item_0".equals(tag)) {
          return new InteractionsReplaceIconItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for interactions_replace_icon_item is invalid. Received: "));
      }
    }
    // Only ids outside 101 to 150 reach this point, because every case inside the range either
    // returns a binding or throws. A null result therefore means the id is not handled in this
    // range. An exception means the id is known but the view's tag does not match.
    return null;
  }

}
