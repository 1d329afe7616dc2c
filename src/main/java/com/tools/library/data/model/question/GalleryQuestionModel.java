/*
 * Models a gallery row of images with an optional maximum height and close title, carrying no
 * answer. Its value is always null, and setValue and reset do nothing, so it holds no answer state
 * between calls. newInstance passes the model to GalleryQuestionViewModel, and the nested
 * deserializer reads the same fields from JSON; BooleanGalleryQuestionModel builds on this class
 * and adds a toggle.
 */
package com.tools.library.data.model.question;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.GalleryQuestionViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A row of images (drawable names or URLs) that open full screen. It has no value.
 */
public class GalleryQuestionModel extends AbstractQuestionModel {

    /**
     * Image height in dp when the JSON gives none.
     */
    public static final int DEFAULT_MAX_HEIGHT = 150;

    private final List<String> images;
    private final int maxHeight;
    private final String closeTitle;

    public GalleryQuestionModel(@NonNull String id, @NonNull String title, String explanation, boolean isHidden,
                                ExplanationState explanationState, List<String> images, Integer maxHeight,
                                String closeTitle, List<? extends HashMap<String, ?>> visibleOn, String groupId) {
        super(id, title, explanation, isHidden, explanationState, visibleOn, groupId);
        // A null image list becomes a fresh empty list, so getImages never returns null.
        this.images = images != null ? images : new ArrayList<>();
        // Null is replaced by DEFAULT_MAX_HEIGHT before unboxing into the int field, so an absent
        // height gives 150 instead of a NullPointerException.
        this.maxHeight = maxHeight != null ? maxHeight : DEFAULT_MAX_HEIGHT;
        this.closeTitle = closeTitle;
    }

    public List<String> getImages() {
        return images;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public String getCloseTitle() {
        return closeTitle;
    }

    @Override
    public Double getValue() {
        // Null whatever was set, since the gallery carries no answer.
        return null;
    }

    /**
     * The value is discarded; getValue keeps returning null.
     */
    @Override
    public void setValue(Double value) {
    }

    @Override
    public void reset() {
    }

    /**
     * The suppressed unchecked and raw-type warnings cover the construction of
     * GalleryQuestionViewModel below.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        return new GalleryQuestionViewModel(activity, this, answerChangedListener);
    }

    public static class GalleryQuestionDeserializer implements JsonDeserializer<GalleryQuestionModel> {
        @Override
        public GalleryQuestionModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject o = json.getAsJsonObject();
            // Passes images, maxHeight and closeTitle as read, leaving null handling to the
            // constructor.
            return new GalleryQuestionModel(
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.ID, o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.TITLE, o),
                    DeserializeUtils.Companion.getExplanation(o),
                    DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.IS_HIDDEN, o),
                    DeserializeUtils.Companion.getExplanationState(o),
                    DeserializeUtils.Companion.getJsonStringsArray(DeserializeUtils.IMAGES, o),
                    DeserializeUtils.Companion.getJsonInteger(DeserializeUtils.MAX_HEIGHT, o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.CLOSE_TITLE, o),
                    DeserializeUtils.Companion.getJsonVisibleOn(o),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.GROUP_ID, o));
        }
    }
}
