package com.fenritra.drugs;

import androidx.databinding.DataBinderMapper;

import java.util.HashMap;

/**
 * Subclass of the androidx data binding DataBinderMapper. Its nested InnerLayoutIdLookup holds the
 * table from layout tag strings to layout resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps layout tags (folder, file name and suffix) to their layout resource ids. */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 231 equals the number of put calls in the block below, one per key. HashMap rounds
     * it up to a 256-slot table. At the default 0.75 load factor that table holds 192 entries
     * before it doubles to 512, so all 231 entries end up in a 512-slot table. Adding or removing
     * keys leaves the final table size unchanged until the count passes 384. The field is final,
     * which fixes the reference only; the map itself is an ordinary, unsynchronized HashMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(231);

    static {
      // Runs once, when InnerLayoutIdLookup is first initialized. The JVM does this separately
      // from DataBinderMapperImpl and finishes it before any other thread can read sKeys through
      // this class. Every key has the form "<resource folder>/<layout file name>_0", so a lookup
      // must include both the folder and the "_0" suffix. For example,
      // "layout/ab_button_next_view_0" finds an id, while "layout/ab_button_next_view" or
      // "ab_button_next_view_0" gets null from get, not 0. The order of the puts has no effect on
      // lookups or on HashMap iteration order. A repeated key would overwrite the earlier value
      // without error, leaving the map with fewer entries than put calls.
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
      // A layout file in a qualifier folder gets its own key but shares the resource id of the
      // same-named file in "layout". Both of these keys therefore return
      // R.layout.activity_profile_page. The table maps many keys to one id, so an id alone cannot
      // tell which folder a tag came from. Only the folders listed are present:
      // "layout-sw720dp/activity_profile_page_0" has no entry and gets null.
      sKeys.put("layout-sw600dp/activity_profile_page_0", com.fenritra.drugs.R.layout.activity_profile_page);
      sKeys.put("layout/activity_profile_page_edit_0", com.fenritra.drugs.R.layout.activity_profile_page_edit);
      // Same pairing as activity_profile_page: the base folder and "layout-sw600dp" both map to
      // one id.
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
      // toolbar_actionbar_main has three keys, for "layout-sw600dp", "layout-sw720dp" and
      // "layout", all mapping to the same R.layout.toolbar_actionbar_main id. Here the qualified
      // folders come before the base folder, unlike the profile page pairs above. That changes
      // nothing, because HashMap keys are unordered. Any further qualifier folder for this layout
      // needs its own key alongside these three.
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
      // Last of the 231 entries. The capacity passed to the HashMap above matches this count, so
      // keep the two in step when a layout is added or removed.
      sKeys.put("layout/view_no_smpc_0", com.fenritra.drugs.R.layout.view_no_smpc);
    }
  }
}
