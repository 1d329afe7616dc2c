/*
 * Models a result row that is also its own bound view model: setters change the shown title,
 * result and image and notify data binding, while the texts given at construction stay as
 * defaults. Tools switch texts by key through the title and result maps, or restore the default
 * result. The nested Gson deserializer builds it from JSON, filling a missing title or result from
 * those maps first.
 */
package com.tools.library.data.model.item;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Bindable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tools.library.BR;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * A result row: a title and a result text, each either set directly or picked by key from the
 * item's "titleTexts" / "resultTexts" maps. The texts from the JSON ("title", "result", or the
 * "defaultTitle" / "defaultResult" keys of the maps) are kept as defaults, since tools format them
 * with values.
 */
public class ResultItemModel extends AbstractItemModel implements IItemViewModel, ICardBackground {

    /**
     * These are the texts currently shown; every change goes through the setters so bound views
     * refresh.
     */
    private String title;
    private String result;
    /**
     * Fixed at construction to the first title and result, including any the deserializer picked
     * from the maps.
     */
    private final String defaultTitleText;
    private final String defaultResultText;
    /**
     * Never null after the constructor; a given map is held by reference, so later changes to it
     * are seen here.
     */
    private final HashMap<String, String> titleTexts;
    private final HashMap<String, String> resultTexts;
    private final String activityLevel;
    private String resultImage;
    /**
     * Starts with no rounded corners until something calls setRoundedCornerPosition.
     */
    private ItemRoundedCornerPosition roundedCornerPosition = ItemRoundedCornerPosition.NONE;

    public ResultItemModel(@NonNull String id, String title, String result, HashMap<String, String> titleTexts,
                           HashMap<String, String> resultTexts, String activityLevel, String resultImage,
                           boolean isHidden, List<HashMap<String, Object>> visibleOn) {
        super(id, isHidden, visibleOn);
        // Null maps become empty ones so the lookups below return null rather than throw.
        this.titleTexts = titleTexts != null ? titleTexts : new HashMap<>();
        this.resultTexts = resultTexts != null ? resultTexts : new HashMap<>();
        this.title = title;
        this.result = result;
        this.defaultTitleText = title;
        this.defaultResultText = result;
        this.activityLevel = activityLevel;
        this.resultImage = resultImage;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Tells data binding the title property changed so views read getTitle again.
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
        notifyPropertyChanged(BR.result);
    }

    public String getDefaultTitleText() {
        return defaultTitleText;
    }

    public String getDefaultResultText() {
        return defaultResultText;
    }

    /**
     * Puts the result text back to its default.
     */
    public void setDefaultResultText() {
        // Goes through setResult, so bound views are notified as well.
        setResult(defaultResultText);
    }

    public HashMap<String, String> getTitleTextsMap() {
        return titleTexts;
    }

    public HashMap<String, String> getResultTextsMap() {
        return resultTexts;
    }

    /**
     * Null for a key the map does not hold.
     */
    public String getTitleFromHashMap(String key) {
        return titleTexts.get(key);
    }

    public String getResultFromHashMap(String key) {
        return resultTexts.get(key);
    }

    public void setTitleTextFromHashMap(String key) {
        // A key missing from the map sets the title to null, since HashMap.get returns null.
        setTitle(getTitleFromHashMap(key));
    }

    public void setResultTextFromHashMap(String key) {
        // The result works the same way: an unknown key sets it to null.
        setResult(getResultFromHashMap(key));
    }

    public String getActivityLevel() {
        return activityLevel;
    }

    @Bindable
    public String getResultImage() {
        return resultImage;
    }

    public void setResultImage(String resultImage) {
        this.resultImage = resultImage;
        notifyPropertyChanged(BR.resultImage);
    }

    @Bindable
    @NonNull
    @Override
    public ItemRoundedCornerPosition getRoundedCornerPosition() {
        return roundedCornerPosition;
    }

    @Override
    public void setRoundedCornerPosition(@NonNull ItemRoundedCornerPosition roundedCornerPosition) {
        this.roundedCornerPosition = roundedCornerPosition;
        notifyPropertyChanged(BR.roundedCornerPosition);
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        // Returns this model itself, so state set on it later shows in its row.
        return this;
    }

    public static class ResultItemDeserializer implements JsonDeserializer<ResultItemModel> {
        @Override
        public ResultItemModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            String id = DeserializeUtils.Companion.getJsonString(DeserializeUtils.ID, jsonObject);
            HashMap<String, String> titleTexts = stringMap(DeserializeUtils.TITLE_TEXTS, jsonObject);
            HashMap<String, String> resultTexts = stringMap(DeserializeUtils.RESULT_TEXTS, jsonObject);
            String title = DeserializeUtils.Companion.getJsonString(DeserializeUtils.TITLE, jsonObject);
            String defaultTitle = DeserializeUtils.Companion.getJsonString(DeserializeUtils.DEFAULT_TITLE, jsonObject);
            // An explicit title wins; only when it is null does the default title name a key in
            // titleTexts. For example, titleTexts {"low": "Low risk"} with default title "low"
            // gives "Low risk", while a key not in the map leaves the title null.
            if (title == null && defaultTitle != null) title = titleTexts.get(defaultTitle);
            String result = DeserializeUtils.Companion.getJsonString("result", jsonObject);
            String defaultResult = DeserializeUtils.Companion.getJsonString(DeserializeUtils.DEFAULT_RESULT, jsonObject);
            // The result is resolved the same way from resultTexts.
            if (result == null && defaultResult != null) result = resultTexts.get(defaultResult);
            return new ResultItemModel(id, title, result, titleTexts, resultTexts,
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.ACTIVITY_LEVEL, jsonObject),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.IMAGE, jsonObject),
                    DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.IS_HIDDEN, jsonObject),
                    DeserializeUtils.Companion.getJsonVisibleOn(jsonObject));
        }

        /**
         * A JSON object of strings; absent gives an empty map.
         */
        static HashMap<String, String> stringMap(String memberName, JsonObject jsonObject) {
            HashMap<String, String> map = new HashMap<>();
            // When this lookup yields null, the empty map is returned.
            HashMap<String, Object> raw = DeserializeUtils.Companion.getJsonHashmap(memberName, jsonObject);
            if (raw != null) {
                for (java.util.Map.Entry<String, Object> e : raw.entrySet()) {
                    // Non-null values are turned into text with String.valueOf, so a non-string
                    // value is stored as its toString form; null values stay null under their key.
                    map.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                }
            }
            return map;
        }
    }
}
