package com.fenritra.drugs;

import util.HtmlAssembler;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves bindings for internal layout ids 201 to 227. An id outside that range returns null,
   * but a known id with a tag that does not match throws, so "unknown id" and "wrong tag" stay
   * distinguishable.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  201: {
        // The tag must equal the layout path plus the "_0" suffix exactly. Because the literal is
        // the receiver of equals, a null tag does not throw NullPointerException; it falls through
        // to the IllegalArgumentException below.
        if ("layout/search_interactions_layout_0".equals(tag)) {
          return new SearchInteractionsLayoutBindingImpl(component, view);
        }
        // The offending tag and the message are both handed to HtmlAssembler.concat. Keep the tag
        // in the exception so a mismatched layout can be identified.
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for search_interactions_layout is invalid. Received: "));
      }
      case  202: {
        if ("layout/search_view_layout_0".equals(tag)) {
          return new SearchViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for search_view_layout is invalid. Received: "));
      }
      case  203: {
        if ("layout/selectable_text_next_view_0".equals(tag)) {
          return new SelectableTextNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for selectable_text_next_view is invalid. Received: "));
      }
      case  204: {
        if ("layout/settings_subscribe_cta_0".equals(tag)) {
          return new SettingsSubscribeCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for settings_subscribe_cta is invalid. Received: "));
      }
      case  205: {
        if ("layout/smpc_link_clickable_item_0".equals(tag)) {
          return new SmpcLinkClickableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for smpc_link_clickable_item is invalid. Received: "));
      }
      case  206: {
        if ("layout/smpc_trial_view_0".equals(tag)) {
          return new SmpcTrialViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for smpc_trial_view is invalid. Received: "));
      }
      case  207: {
        if ("layout/space_next_view_0".equals(tag)) {
          return new SpaceNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for space_next_view is invalid. Received: "));
      }
      case  208: {
        if ("layout/subscribe_newsfeed_cta_0".equals(tag)) {
          return new SubscribeNewsfeedCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for subscribe_newsfeed_cta is invalid. Received: "));
      }
      case  209: {
        if ("layout/subscription_info_next_view_0".equals(tag)) {
          return new SubscriptionInfoNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for subscription_info_next_view is invalid. Received: "));
      }
      case  210: {
        if ("layout/subscription_next_view_0".equals(tag)) {
          return new SubscriptionNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for subscription_next_view is invalid. Received: "));
      }
      case  211: {
        if ("layout/text_info_item_0".equals(tag)) {
          return new TextInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for text_info_item is invalid. Received: "));
      }
      case  212: {
        if ("layout/text_next_view_0".equals(tag)) {
          return new TextNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for text_next_view is invalid. Received: "));
      }
      case  213: {
        if ("layout/text_view_item_0".equals(tag)) {
          return new TextViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for text_view_item is invalid. Received: "));
      }
      case  214: {
        if ("layout/therapeutic_protocols_item_0".equals(tag)) {
          return new TherapeuticProtocolsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for therapeutic_protocols_item is invalid. Received: "));
      }
      case  215: {
        if ("layout/toggle_item_0".equals(tag)) {
          return new ToggleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for toggle_item is invalid. Received: "));
      }
      case  216: {
        if ("layout/tool_ad_banner_0".equals(tag)) {
          return new ToolAdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for tool_ad_banner is invalid. Received: "));
      }
      case  217: {
        if ("layout/tool_item_0".equals(tag)) {
          return new ToolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for tool_item is invalid. Received: "));
      }
      case  218: {
        if ("layout/tool_next_view_0".equals(tag)) {
          return new ToolNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for tool_next_view is invalid. Received: "));
      }
      // This id has three layout variants, each with its own binding class. The sw600dp and
      // sw720dp qualified tags pick their variant, and the unqualified tag picks the default. The
      // checks are exact matches, so their order does not change which class is built.
      case  219: {
        if ("layout-sw600dp/toolbar_actionbar_main_0".equals(tag)) {
          return new ToolbarActionbarMainBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/toolbar_actionbar_main_0".equals(tag)) {
          return new ToolbarActionbarMainBindingSw720dpImpl(component, view);
        }
        if ("layout/toolbar_actionbar_main_0".equals(tag)) {
          return new ToolbarActionbarMainBindingImpl(component, view);
        }
        // Any other tag for this id, including null, is rejected rather than mapped to the default
        // class.
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for toolbar_actionbar_main is invalid. Received: "));
      }
      case  220: {
        if ("layout/toolbar_actionbar_main_no_shadow_0".equals(tag)) {
          return new ToolbarActionbarMainNoShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for toolbar_actionbar_main_no_shadow is invalid. Received: "));
      }
      case  221: {
        if ("layout/toolbar_actionbar_smpc_0".equals(tag)) {
          return new ToolbarActionbarSmpcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for toolbar_actionbar_smpc is invalid. Received: "));
      }
      case  222: {
        if ("layout/toolbar_actionbar_web_tools_0".equals(tag)) {
          return new ToolbarActionbarWebToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for toolbar_actionbar_web_tools is invalid. Received: "));
      }
      case  223: {
        if ("layout/tools_loading_view_0".equals(tag)) {
          return new ToolsLoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for tools_loading_view is invalid. Received: "));
      }
      case  224: {
        if ("layout/tools_register_cta_0".equals(tag)) {
          return new ToolsRegisterCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for tools_register_cta is invalid. Received: "));
      }
      case  225: {
        if ("layout/two_column_item_0".equals(tag)) {
          return new TwoColumnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for two_column_item is invalid. Received: "));
      }
      case  226: {
        if ("layout/upgrade_subscription_yearly_next_view_0".equals(tag)) {
          return new UpgradeSubscriptionYearlyNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for upgrade_subscription_yearly_next_view is invalid. Received: "));
      }
      case  227: {
        if ("layout/view_no_smpc_0".equals(tag)) {
          return new ViewNoSmpcBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HtmlAssembler.concat(tag, "The tag for view_no_smpc is invalid. Received: "));
      }
    }
    // Reached only for ids that no case handles.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below. Each call builds a new list
    // and new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritra.core.ui.DataBinderMapperImpl());
    result.add(new com.tools.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The stored value is returned as is, with no default substituted when the id has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // An explicit null check runs before the lookup, because a HashMap accepts a null key and
    // would otherwise be queried with it. A null tag always yields 0.
    if (tag == null) {
      return 0;
    }
    // The value is kept as an Integer so a missing entry can be tested. Unboxing it directly into
    // the int return would throw NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 means no layout was found, both for unknown tags and for null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This class maps layout tag strings to layout ids for getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 231 is only the initial capacity of the map. The map is static, shared by every instance and
     * not synchronized.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(231);
  }
}
