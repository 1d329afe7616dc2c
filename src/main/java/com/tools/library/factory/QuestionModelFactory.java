/*
 * Turns one JSON element from a tool definition into an item model. The string in its "type"
 * member picks which model class to parse into. For most types, a fresh GsonBuilder registers that
 * class's own deserializer, and fromJson hands the whole element to it. The banner type uses plain
 * Gson reflection instead. Any other type string throws.
 */
package com.tools.library.factory;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.tools.library.data.model.item.ActionItemModel;
import com.tools.library.data.model.item.BannerItemModel;
import com.tools.library.data.model.item.EmphasisItemModel;
import com.tools.library.data.model.item.IItemModel;
import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.ScoreReferenceModel;
import com.tools.library.data.model.item.TableItemModel;
import com.tools.library.data.model.item.TextItemModel;
import com.tools.library.data.model.item.TimelineItemModel;
import com.tools.library.data.model.item.UrlReferenceItemModel;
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

import java.util.Locale;

/**
 * Holds only static constants and one static method; nothing is kept between calls.
 */
public class QuestionModelFactory {

    // Info
    public static final String BANNER = "banner";

    // Score
    public static final String SCORE = "score";

    // Questions
    public static final String TEXTQUESTION = "textQuestion";
    /**
     * These constants are the values of the JSON "type" member and are compared case-sensitively
     * in getItemModel.
     */
    public static final String TOOLLINK = "toolLink";
    public static final String NUMBER = "number";
    public static final String DATE = "date";
    public static final String MEASUREMENT = "measurement";
    public static final String DROPDOWN = "dropdown";
    public static final String SEGMENTED = "segmented";
    public static final String GALLERY = "gallery";

    public static final String TIMELINE = "timeline";

    /**
     * "boolean" maps to YesNoQuestion, and "booleanGallery" maps to BooleanGalleryQuestionModel.
     */
    public static final String BOOLEAN = "boolean";
    public static final String BOOLEAN_GALLERY = "booleanGallery";

    // Results
    public static final String RESULT = "result";

    // Action
    public static final String ACTION = "action";

    // Text Item
    public static final String TEXT = "text";

    // Table Item
    public static final String TABLE = "table";

    // URL
    public static final String URL = "url";

    // Inline Segmented
    public static final String INLINE_SEGMENTED = "inlineSegmented";

    // Result Type
    public static final String RESULT_TYPE = "resultType";

    /**
     * Name of the JSON member whose string value decides the model class.
     */
    public static final String TYPE = "type";

    // Emphasis Item
    public static final String EMPHASIS = "emphasis";

    /**
     * The element must be a JSON object with a string "type" member. If it is not an object, or
     * the member is absent, the first line throws before any dispatch. The returned model's
     * concrete class matches the type, for example "number" gives a NumberQuestion.
     */
    public static IItemModel getItemModel(JsonElement jsonObject) {
        String defaultDecider = jsonObject.getAsJsonObject().get(TYPE).getAsString();

        // The plain Gson is used only for banners; every other branch builds its own Gson from the
        // builder.
        Gson gson = new Gson();
        GsonBuilder gsonBuilder = new GsonBuilder();

        // For example, {"type":"date", ...} registers DateQuestionDeserializer and returns a
        // DateQuestion. {"type":"Date"} matches no case because matching is exact.
        switch (defaultDecider) {
            case NUMBER:
                gsonBuilder.registerTypeAdapter(NumberQuestion.class, new NumberQuestion.NumberInputQuestionDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, NumberQuestion.class);

            case DATE:
                gsonBuilder.registerTypeAdapter(DateQuestion.class, new DateQuestion.DateQuestionDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, DateQuestion.class);

            case MEASUREMENT:
                gsonBuilder.registerTypeAdapter(MeasurementQuestion.class,
                        new MeasurementQuestion.MeasurementQuestionDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, MeasurementQuestion.class);

            // Two type strings share one model: "text" and "textQuestion" both become
            // TextItemModel.
            case TEXT:
            case TEXTQUESTION:
                gsonBuilder.registerTypeAdapter(TextItemModel.class,
                        new TextItemModel.TextItemDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, TextItemModel.class);

            case TABLE:
                gsonBuilder.registerTypeAdapter(TableItemModel.class,
                        new TableItemModel.TableItemModelDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, TableItemModel.class);

            case URL:
                gsonBuilder.registerTypeAdapter(UrlReferenceItemModel.class,
                        new UrlReferenceItemModel.UrlReferenceItemDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, UrlReferenceItemModel.class);

            case DROPDOWN:
                gsonBuilder.registerTypeAdapter(DropdownQuestion.class,
                        new DropdownQuestion.DropdownQuestionDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, DropdownQuestion.class);

            case BOOLEAN:
                gsonBuilder.registerTypeAdapter(YesNoQuestion.class, new YesNoQuestion.YesNoQuestionDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, YesNoQuestion.class);

            case BOOLEAN_GALLERY:
                gsonBuilder.registerTypeAdapter(BooleanGalleryQuestionModel.class,
                        new BooleanGalleryQuestionModel.BooleanGalleryQuestionDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, BooleanGalleryQuestionModel.class);

            case SEGMENTED:
                gsonBuilder.registerTypeAdapter(SegmentedQuestion.class, new SegmentedQuestion.SegmentedQuestionDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, SegmentedQuestion.class);

            case INLINE_SEGMENTED:
                gsonBuilder.registerTypeAdapter(InlineSegmentedQuestion.class, new InlineSegmentedQuestion.InlineSegmentedQuestionDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, InlineSegmentedQuestion.class);

            case ACTION:
                gsonBuilder.registerTypeAdapter(ActionItemModel.class,
                        new ActionItemModel.ActionItemDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, ActionItemModel.class);

            case SCORE:
                gsonBuilder.registerTypeAdapter(ScoreReferenceModel.class,
                        new ScoreReferenceModel.ScoreReferenceModelDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, ScoreReferenceModel.class);

            case RESULT:
                gsonBuilder.registerTypeAdapter(ResultItemModel.class,
                        new ResultItemModel.ResultItemDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, ResultItemModel.class);

            case BANNER:
                // No adapter is registered, so the banner's fields are filled by Gson's default
                // field mapping.
                return gson.fromJson(jsonObject, BannerItemModel.class);

            case TOOLLINK:
                // The registered deserializer applies only to ToolLinkQuestion itself, the exact
                // class passed to fromJson.
                gsonBuilder.registerTypeAdapter(ToolLinkQuestion.class, new ToolLinkQuestion.ToolLinkTextQuestionDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, ToolLinkQuestion.class);

            case GALLERY:
                gsonBuilder.registerTypeAdapter(GalleryQuestionModel.class, new GalleryQuestionModel.GalleryQuestionDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, GalleryQuestionModel.class);

            case TIMELINE:
                gsonBuilder.registerTypeAdapter(TimelineItemModel.class, new TimelineItemModel.TimelineItemDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, TimelineItemModel.class);

            case EMPHASIS:
                gsonBuilder.registerTypeAdapter(EmphasisItemModel.class, new EmphasisItemModel.EmphasisItemDeserializer());
                return gsonBuilder.create().fromJson(jsonObject, EmphasisItemModel.class);

            // Resources.NotFoundException is unchecked, so callers that do not catch it fail on
            // the first unknown type. The message includes the type string that did not match.
            default:
                throw new Resources.NotFoundException(String.format(Locale.getDefault(),
                        "Question type '%s' not found! You must define it first in QuestionModelFactory.", defaultDecider));
        }
    }
}
