/*
 * Models a timeline step that is its own bound view model: setters change the shown title and
 * result texts and notify data binding, and the texts given at construction stay as defaults.
 * Tools swap texts by key from the title and result maps. The nested deserializer builds it from
 * JSON the same way as result rows, using their string-map helper and fallback rules.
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
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * One step of a timeline (e.g. a dosing date and what to give then): a title text and a result
 * text, each set directly or picked by key from the "titleTexts" / "resultTexts" maps.
 */
public class TimelineItemModel extends AbstractItemModel implements IItemViewModel {

    /**
     * These are the texts currently shown; they change only through the setters so bound views
     * refresh.
     */
    private String titleText;
    private String resultText;
    /**
     * Fixed to the first texts, including any picked from the maps during deserialization; no
     * method here restores them.
     */
    private final String defaultTitleText;
    private final String defaultResultText;
    /**
     * Never null after construction; given maps are held by reference, not copied.
     */
    private final HashMap<String, String> titleTexts;
    private final HashMap<String, String> resultTexts;

    public TimelineItemModel(@NonNull String id, String titleText, String resultText, HashMap<String, String> titleTexts,
                             HashMap<String, String> resultTexts, boolean isHidden, List<HashMap<String, Object>> visibleOn) {
        super(id, isHidden, visibleOn);
        this.titleText = titleText;
        this.resultText = resultText;
        this.defaultTitleText = titleText;
        this.defaultResultText = resultText;
        // Null maps become empty so lookups return null instead of throwing.
        this.titleTexts = titleTexts != null ? titleTexts : new HashMap<>();
        this.resultTexts = resultTexts != null ? resultTexts : new HashMap<>();
    }

    @Bindable
    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        // Notifies the data binding title property, so bound views reading that property refresh.
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
        // Notifies the result property in the same way.
        notifyPropertyChanged(BR.result);
    }

    /**
     * Unbound alias of getTitleText that returns the same field.
     */
    public String getTitle() {
        return titleText;
    }

    /**
     * Unbound alias of getResultText.
     */
    public String getResult() {
        return resultText;
    }

    public String getDefaultTitleText() {
        return defaultTitleText;
    }

    public String getDefaultResultText() {
        return defaultResultText;
    }

    public HashMap<String, String> getTitleTextsMap() {
        return titleTexts;
    }

    public HashMap<String, String> getResultTextsMap() {
        return resultTexts;
    }

    /**
     * HashMap.get gives null for a key the map lacks.
     */
    public String getTitleTextFromHashMap(String key) {
        return titleTexts.get(key);
    }

    public String getResultTextFromHashMap(String key) {
        return resultTexts.get(key);
    }

    /**
     * An unknown key sets the title text to null.
     */
    public void setTitleTextFromHashMap(String key) {
        setTitleText(getTitleTextFromHashMap(key));
    }

    public void setResultTextFromHashMap(String key) {
        setResultText(getResultTextFromHashMap(key));
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        // Returns this model, so later text changes show in its row.
        return this;
    }

    /**
     * Reads no activity level or image, unlike the result deserializer.
     */
    public static class TimelineItemDeserializer implements JsonDeserializer<TimelineItemModel> {
        @Override
        public TimelineItemModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            // Reuses the result deserializer's helper, so the maps are never null here.
            HashMap<String, String> titleTexts = ResultItemModel.ResultItemDeserializer.stringMap(DeserializeUtils.TITLE_TEXTS, jsonObject);
            HashMap<String, String> resultTexts = ResultItemModel.ResultItemDeserializer.stringMap(DeserializeUtils.RESULT_TEXTS, jsonObject);
            String title = DeserializeUtils.Companion.getJsonString(DeserializeUtils.TITLE, jsonObject);
            String defaultTitle = DeserializeUtils.Companion.getJsonString(DeserializeUtils.DEFAULT_TITLE, jsonObject);
            // An explicit title wins; the default title is used as a key into titleTexts only when
            // the title is null, and an unknown key leaves it null.
            if (title == null && defaultTitle != null) title = titleTexts.get(defaultTitle);
            String result = DeserializeUtils.Companion.getJsonString("result", jsonObject);
            String defaultResult = DeserializeUtils.Companion.getJsonString(DeserializeUtils.DEFAULT_RESULT, jsonObject);
            // The result follows the same rule with resultTexts.
            if (result == null && defaultResult != null) result = resultTexts.get(defaultResult);
            return new TimelineItemModel(DeserializeUtils.Companion.getJsonString(DeserializeUtils.ID, jsonObject),
                    title, result, titleTexts, resultTexts,
                    DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.IS_HIDDEN, jsonObject),
                    DeserializeUtils.Companion.getJsonVisibleOn(jsonObject));
        }
    }
}
