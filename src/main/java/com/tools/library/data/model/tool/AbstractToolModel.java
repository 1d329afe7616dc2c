/*
 * Holds a tool's questions and result items in one map looked up by key, and works out from the
 * current answers which items are hidden and what the shown questions add up to. The constructor
 * takes the section map and a flattened item map from a Sections object. Every typed getter reads
 * that one map and casts to the type it asks for. The base calculate runs sumShownAnswers, which
 * sets each item's hidden flag through questionShouldBeVisible and resolveHashmapVisibility and
 * then totals the values of the items left shown. ClexaneModel overrides calculate and reads
 * answers through these getters.
 */
package com.tools.library.data.model.tool;

import android.text.TextUtils;
import android.util.Log;

import com.tools.library.data.model.item.ActionItemModel;
import com.tools.library.data.model.item.IItemModel;
import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Section;
import com.tools.library.data.model.item.SectionHeaderModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.item.TableItemModel;
import com.tools.library.data.model.item.TextItemModel;
import com.tools.library.data.model.item.TimelineItemModel;
import com.tools.library.data.model.question.AbstractQuestionModel;
import com.tools.library.data.model.question.BooleanGalleryQuestionModel;
import com.tools.library.data.model.question.DateQuestion;
import com.tools.library.data.model.question.DropdownQuestion;
import com.tools.library.data.model.question.GalleryQuestionModel;
import com.tools.library.data.model.question.InlineSegmentedQuestion;
import com.tools.library.data.model.question.MeasurementQuestion;
import com.tools.library.data.model.question.NumberQuestion;
import com.tools.library.data.model.question.SegmentedQuestion;
import com.tools.library.data.model.question.ToolLinkQuestion;
import com.tools.library.data.model.question.YesNoQuestion;
import com.tools.library.data.model.question.interfaces.IAnswerable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractToolModel implements Serializable {

    public static final String HIDDEN_ANSWER_IDENTIFIER = "isHidden";
    /**
     * Prefix on a condition value that inverts its match: "!yes" holds when the answer id is
     * anything other than yes.
     */
    public static final String NEGATE_ANSWER_IDENTIFIER = "!";
    /**
     * A condition value that tests whether an answerable has no answer index, instead of comparing
     * answer ids; with the ! prefix it holds once an answer index is set.
     */
    public static final String EMPTY_ANSWER_IDENTIFIER = "emptyAnswerIdentifier";
    public static final String PLACEHOLDER = "placeholder";
    /**
     * Used as the result-bar answer id of a tool-link question whose own id is null, so string
     * conditions on that question still have a value to compare.
     */
    public static final String DEFAULT_RESULT_IDENTIFIER = "defaultResultIdentifier";

    private String mToolID;
    /**
     * Section key to Section. LinkedHashMap keeps the order of insertion.
     */
    protected LinkedHashMap<String, Section> sections;
    /**
     * Flattened items from all sections. Every getter, the visibility rules and both score loops
     * read this map, so an item that is not here is ignored by all of them.
     */
    protected Map<String, IItemModel> mQuestionItems;
    /**
     * Starts at 0.0 and is rebuilt from zero on each sumShownAnswers call, so repeated
     * calculations do not add up.
     */
    protected Double mScore = 0.0;
    protected String mResultID = null;

    public void calculate() {
        sumShownAnswers();
    }

    /**
     * Always 0 in this class. The String overload below is a separate lookup by key.
     */
    public int getResult() {
        return 0;
    }

    /**
     * The typed getters below all cast the map entry. An entry of another type throws
     * ClassCastException, and a key with no entry gives null.
     */
    public ResultItemModel getResult(String key) {
        return (ResultItemModel) getQuestionItems().get(key);
    }

    public AbstractToolModel(String id, Sections sections) {
        mToolID = id;
        this.sections = sections.getSections();
        mQuestionItems = sections.flattenSections();
    }

    public ActionItemModel getAction(String key) {
        return (ActionItemModel) getQuestionItems().get(key);
    }

    /**
     * Joins the values of every AbstractQuestionModel item with "|", in the map's iteration order.
     * Other item types are skipped, and a null value is written as the text null.
     */
    public String getAnswersString() {
        StringBuilder answersString = new StringBuilder();

        for (IItemModel questionItem : mQuestionItems.values()) {
            if (questionItem instanceof AbstractQuestionModel) {
                answersString.append(((AbstractQuestionModel) questionItem).getValue()).append("|");
            }
        }

        if (answersString.length() > 0) {
            // Drops the trailing separator: values 2.0 and 1.0 build "2.0|1.0|", which returns
            // "2.0|1.0".
            return answersString.substring(0, answersString.length() - 1);
        } else {
            // Reached when the map holds no AbstractQuestionModel items. The method logs a warning
            // and returns an empty string instead of failing.
            Log.w("Tool with id: " + getToolId(), "Has no questions in question map!");
            return "";
        }
    }

    public YesNoQuestion getBoolean(String key) {
        return (YesNoQuestion) getQuestionItems().get(key);
    }

    public BooleanGalleryQuestionModel getBooleanGallery(String key) {
        return (BooleanGalleryQuestionModel) getQuestionItems().get(key);
    }

    public DateQuestion getDate(String key) {
        return (DateQuestion) getQuestionItems().get(key);
    }

    public DropdownQuestion getDropdown(String key) {
        return (DropdownQuestion) getQuestionItems().get(key);
    }

    public GalleryQuestionModel getGallery(String key) {
        return (GalleryQuestionModel) getQuestionItems().get(key);
    }

    public InlineSegmentedQuestion getInlineSegmented(String key) {
        return (InlineSegmentedQuestion) getQuestionItems().get(key);
    }

    public IItemModel getItem(String key) {
        return getQuestionItems().get(key);
    }

    public ToolLinkQuestion getLink(String key) {
        return (ToolLinkQuestion) getQuestionItems().get(key);
    }

    public MeasurementQuestion getMeasurement(String key) {
        return (MeasurementQuestion) getQuestionItems().get(key);
    }

    public NumberQuestion getNumber(String key) {
        return (NumberQuestion) getQuestionItems().get(key);
    }

    public AbstractQuestionModel getQuestion(String key) {
        return (AbstractQuestionModel) getQuestionItems().get(key);
    }

    public Map<String, IItemModel> getQuestionItems() {
        return mQuestionItems;
    }

    public String getResultID() {
        return mResultID;
    }

    public Double getScore() {
        return mScore;
    }

    public Section getSection(String key) {
        return sections.get(key);
    }

    public SectionHeaderModel getSectionHeader(String key) {
        // Headers are stored under the section key plus the suffix: key "history" looks up
        // "historySectionHeader".
        return (SectionHeaderModel) getQuestionItems().get(key + "SectionHeader");
    }

    public LinkedHashMap<String, Section> getSections() {
        return sections;
    }

    public SegmentedQuestion getSegmented(String key) {
        return (SegmentedQuestion) getQuestionItems().get(key);
    }

    public TableItemModel getTable(String key) {
        return (TableItemModel) getQuestionItems().get(key);
    }

    public TextItemModel getText(String key) {
        return (TextItemModel) getQuestionItems().get(key);
    }

    public TimelineItemModel getTimeline(String key) {
        return (TimelineItemModel) getQuestionItems().get(key);
    }

    public String getToolId() {
        return mToolID;
    }

    /**
     * Despite its name, it returns true when the item should be hidden, and sumShownAnswers stores
     * that result directly as the hidden flag. Each list holds condition maps that are OR-ed
     * together, and each map is AND-ed inside resolveHashmapVisibility. Section conditions are
     * checked first; only if one of them holds do the item conditions decide.
     */
    public boolean questionShouldBeVisible(IItemModel questionItemModel) {
        List<HashMap<String, Object>> visibleOn = questionItemModel.getSectionVisibleOn();
        List<HashMap<String, Object>> visibleOnItems = questionItemModel.getItemVisibleOn();

        //Section conditions have priority over item conditions
        if (visibleOn != null) {
            // Section
            boolean changedVisible = false;
            for (HashMap<String, Object> hashMap : visibleOn) {
                // Once a condition map holds, the && short-circuits, so the later maps are not
                // evaluated and the flag stays true. The loop is an OR over the maps.
                if (!changedVisible && !resolveHashmapVisibility(hashMap)) {
                    continue;
                }

                changedVisible = true;
            }

            // A section condition held and item conditions exist. The item is hidden unless one of
            // its own maps holds too.
            if (changedVisible && visibleOnItems != null) {
                // Items
                boolean itemsChangedVisible = false;
                for (HashMap<String, Object> hashMap : visibleOnItems) {
                    if (!itemsChangedVisible && !resolveHashmapVisibility(hashMap)) {
                        continue;
                    }

                    itemsChangedVisible = true;
                }

                // Once the section is visible, the item conditions decide
                return !itemsChangedVisible;
            }

            // With no item conditions, the result depends on the section alone. An empty section
            // list never sets the flag, so the item is hidden.
            return !changedVisible;
        } else if (visibleOnItems != null) {
            // Only visibleOnItems
            boolean changedVisible = false;
            // The same OR over the item conditions alone: for example, two maps where only the
            // second holds gives false, so the item is shown.
            for (HashMap<String, Object> hashMap : visibleOnItems) {
                if (!changedVisible && !resolveHashmapVisibility(hashMap)) {
                    continue;
                }

                changedVisible = true;
            }

            return !changedVisible;
        }

        // With no conditions at all, the item keeps its current hidden flag.
        return questionItemModel.isHidden();
    }

    /**
     * Returns true only if every entry of the map holds; an empty map gives true. Each key names
     * an item and each value is the rule for it. Keys with no item, or items of a type not handled
     * below, leave the result unchanged.
     */
    public boolean resolveHashmapVisibility(HashMap<String, Object> visibilityConditions) {
        boolean visibilityCondtionsHaveChanged = true;

        for (Map.Entry<String, Object> hashEntry : visibilityConditions.entrySet()) {
            // The IAnswerable branch is tested first, so an item that also matches a later
            // instanceof check is still judged by its answer id. The value here must be a String.
            if (mQuestionItems.get(hashEntry.getKey()) instanceof IAnswerable) {
                String hashAnswerIdForKey = (String) hashEntry.getValue();
                boolean isNegated = hashAnswerIdForKey.startsWith(NEGATE_ANSWER_IDENTIFIER);
                IAnswerable answerable = (IAnswerable) mQuestionItems.get(hashEntry.getKey());
                IItemModel item = mQuestionItems.get(hashEntry.getKey());

                // A null answer id is compared as "". An unanswered question therefore fails any
                // plain id rule and passes any negated one.
                String answerId = "";

                if (answerable.getAnswerId() != null) {
                    answerId = answerable.getAnswerId();
                }

                if (isNegated) {
                    String answerIdWithoutSymbol = hashAnswerIdForKey.substring(1);

                    // "!emptyAnswerIdentifier" holds once an answer index is set. Without the
                    // prefix, the rule holds only while the index is null.
                    if (answerIdWithoutSymbol.equals(EMPTY_ANSWER_IDENTIFIER)) {
                        visibilityCondtionsHaveChanged = visibilityCondtionsHaveChanged && answerable.getAnswerIndex() != null;
                    } else {
                        visibilityCondtionsHaveChanged = visibilityCondtionsHaveChanged && !answerId.equals(answerIdWithoutSymbol);
                    }
                } else {
                    if (hashAnswerIdForKey.equals(EMPTY_ANSWER_IDENTIFIER)) {
                        visibilityCondtionsHaveChanged = visibilityCondtionsHaveChanged && answerable.getAnswerIndex() == null;
                    } else {
                        visibilityCondtionsHaveChanged = visibilityCondtionsHaveChanged && answerId.equals(hashAnswerIdForKey);
                    }
                }
            } else if (mQuestionItems.get(hashEntry.getKey()) instanceof NumberQuestion) {
                NumberQuestion numberQuestion = ((NumberQuestion) mQuestionItems.get(hashEntry.getKey()));
                // Number rules carry a Boolean: true holds when the number has a value, false when
                // it is empty.
                boolean hashBool = (Boolean) hashEntry.getValue();
                boolean isValue = numberQuestion.getValue() != null;

                visibilityCondtionsHaveChanged = visibilityCondtionsHaveChanged && hashBool == isValue;
            } else if (mQuestionItems.get(hashEntry.getKey()) instanceof ToolLinkQuestion) {
                ToolLinkQuestion toolLinkQuestion = ((ToolLinkQuestion) mQuestionItems.get(hashEntry.getKey()));

                // A tool link with no result-bar answer id is compared as
                // DEFAULT_RESULT_IDENTIFIER, so a rule of that value matches a link without a
                // result.
                String resultBarAnswerId = DEFAULT_RESULT_IDENTIFIER;
                if (toolLinkQuestion.getResultBarAnswerID() != null) {
                    resultBarAnswerId = toolLinkQuestion.getResultBarAnswerID();
                }

                //Check, if the hashtag starts with a !
                if (hashEntry.getValue() instanceof String) {
                    String hashAnswerIdForKey = (String) hashEntry.getValue();
                    boolean isNegated = hashAnswerIdForKey.startsWith(NEGATE_ANSWER_IDENTIFIER);

                    if (!TextUtils.isEmpty(resultBarAnswerId)) {
                        if (isNegated) {
                            String answerIdWithoutSymbol = hashAnswerIdForKey.substring(1);
                            visibilityCondtionsHaveChanged = visibilityCondtionsHaveChanged && !resultBarAnswerId.equals(answerIdWithoutSymbol);
                        } else {
                            visibilityCondtionsHaveChanged = visibilityCondtionsHaveChanged && resultBarAnswerId.equals(hashAnswerIdForKey);
                        }
                    } else {
                        // An empty result-bar id fails the whole map, whether or not the rule is
                        // negated.
                        visibilityCondtionsHaveChanged = false;
                    }
                } else {
                    // A Boolean rule on a tool link tests whether linked table items exist, not
                    // the result id.
                    boolean hashBool = (Boolean) hashEntry.getValue();
                    boolean isValue = toolLinkQuestion.getLinkedTableItems() != null;

                    visibilityCondtionsHaveChanged = visibilityCondtionsHaveChanged && hashBool == isValue;
                }
            } else if (mQuestionItems.get(hashEntry.getKey()) instanceof DateQuestion) {
                DateQuestion dateQuestion = (DateQuestion) mQuestionItems.get(hashEntry.getKey());
                // Date rules hold true when a date has been chosen and false when it has not.
                boolean hashBool = (Boolean) hashEntry.getValue();
                boolean isValue = dateQuestion.getLocalDate() != null;

                visibilityCondtionsHaveChanged = visibilityCondtionsHaveChanged && hashBool == isValue;
            }
        }

        return visibilityCondtionsHaveChanged;
    }

    public void setResultID(String mResultID) {
        this.mResultID = mResultID;
    }

    public void setScore(Double mScore) {
        this.mScore = mScore;
    }

    /**
     * Adds the non-null values of the list and skips empty answers. An empty list gives 0.0.
     */
    public double sumList(List<AbstractQuestionModel> list) {
        double sum = 0.0;

        for (AbstractQuestionModel question : list) {
            if (question.getValue() != null) {
                sum += question.getValue();
            }
        }

        return sum;
    }

    /**
     * Updates the visibility of all items and sums the values of the shown questions
     */
    public void sumShownAnswers() {
        mScore = 0.0;

        for (IItemModel itemModel : getQuestionItems().values()) {
            // The item's hidden flag is updated before it is read on the next line, so a question
            // hidden by this pass adds nothing to the score.
            itemModel.setIsHidden(questionShouldBeVisible(itemModel));

            if (itemModel instanceof AbstractQuestionModel && !itemModel.isHidden()) {
                AbstractQuestionModel question = (AbstractQuestionModel) itemModel;

                if (question.getValue() != null) {
                    mScore += question.getValue();
                }
            }
        }
    }

    /**
     * updates and calculates visibility
     */
    public void updateQuestionVisibility(){
        // The same visibility pass as sumShownAnswers, but it leaves mScore unchanged.
        for (IItemModel itemModel : getQuestionItems().values()) {
            itemModel.setIsHidden(questionShouldBeVisible(itemModel));
        }
    }
}
