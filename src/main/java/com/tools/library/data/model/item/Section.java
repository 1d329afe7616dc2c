package com.tools.library.data.model.item;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One section of a tool: an optional header, its items in order, an optional footer (fine print)
 * and a divider. The section's visibility conditions are copied into every object it holds, so
 * hiding is decided per item; the section counts as hidden when all its items are.
 */
public class Section implements Serializable {

    public static final String SECTION_HEADER = "SectionHeader";
    public static final String SECTION_FOOTER = "SectionFooter";
    public static final String SECTION_DIVIDER = "SectionDivider";

    private final String id;
    private final String headerText;
    private final String footerText;
    /**
     * The items given by the tool, in order.
     */
    private final LinkedHashMap<String, IItemModel> sectionQuestionsMap = new LinkedHashMap<>();
    /**
     * Header, items, footer and divider: everything shown for the section.
     */
    private final LinkedHashMap<String, IItemModel> sectionObjectsMap = new LinkedHashMap<>();
    private Boolean isHidden = null;

    public Section(String id, String headerText, Map<String, ? extends IItemModel> items, String footerText) {
        this(id, headerText, items, footerText, false, null);
    }

    /**
     * A sponsored section gets the sponsored header and divider, and its footer (a product summary)
     * scrolls.
     */
    public Section(String id, String headerText, Map<String, ? extends IItemModel> items, String footerText, boolean isSponsored) {
        this(id, headerText, items, footerText, isSponsored, null);
    }

    public Section(String id, String headerText, Map<String, ? extends IItemModel> items, String footerText,
                   boolean isSponsored, List<HashMap<String, Object>> visibleOn) {
        this.id = id;
        this.headerText = headerText;
        this.footerText = footerText;

        if (headerText != null && !headerText.isEmpty()) {
            String headerId = id + SECTION_HEADER;
            sectionObjectsMap.put(headerId, isSponsored ? new SponsoredHeaderModel(headerId, headerText) : new SectionHeaderModel(headerId, headerText));
        }
        for (Map.Entry<String, ? extends IItemModel> entry : items.entrySet()) {
            sectionQuestionsMap.put(entry.getKey(), entry.getValue());
            sectionObjectsMap.put(entry.getKey(), entry.getValue());
        }
        if (footerText != null && !footerText.isEmpty()) {
            String footerId = id + SECTION_FOOTER;
            sectionObjectsMap.put(footerId, isSponsored ? new ScrollableFinePrintModel(footerId, footerText) : new FinePrintModel(footerId, footerText));
        }
        String dividerId = id + SECTION_DIVIDER;
        sectionObjectsMap.put(dividerId, isSponsored ? new SponsoredDividerModel(dividerId) : new DividerModel(dividerId));

        for (IItemModel item : sectionObjectsMap.values()) {
            item.setSectionId(id);
            if (visibleOn != null) {
                item.setSectionVisibleOn(visibleOn);
            }
        }
    }

    public String getId() {
        return id;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getFooterText() {
        return footerText;
    }

    public LinkedHashMap<String, IItemModel> getSectionQuestionsMap() {
        return sectionQuestionsMap;
    }

    public LinkedHashMap<String, IItemModel> getSectionObjectsMap() {
        return sectionObjectsMap;
    }

    /**
     * Null until the section's visibility was set or calculated.
     */
    public Boolean getIsHidden() {
        return isHidden;
    }

    /**
     * Hides or shows everything the section holds.
     */
    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
        if (isHidden != null) {
            for (IItemModel item : sectionObjectsMap.values()) {
                item.setIsHidden(isHidden);
            }
        }
    }

    /**
     * The section is hidden when it has items and all of them are hidden. The header, footer and
     * divider follow.
     */
    public void calculateSectionVisibility() {
        boolean allHidden = !sectionQuestionsMap.isEmpty();
        for (IItemModel item : sectionQuestionsMap.values()) {
            if (!item.isHidden()) {
                allHidden = false;
                break;
            }
        }
        isHidden = allHidden;
        for (Map.Entry<String, IItemModel> entry : sectionObjectsMap.entrySet()) {
            if (!sectionQuestionsMap.containsKey(entry.getKey())) {
                entry.getValue().setIsHidden(allHidden);
            }
        }
    }

    /**
     * One row view model for each object of the section, in order.
     */
    public ArrayList<IItemViewModel> createViewModels(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        ArrayList<IItemViewModel> viewModels = new ArrayList<>();
        for (IItemModel item : sectionObjectsMap.values()) {
            viewModels.add(item.newInstance(activity, answerChangedListener));
        }
        return viewModels;
    }
}
