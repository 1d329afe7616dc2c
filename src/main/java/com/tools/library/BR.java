/*
 * Maps each listed name to a distinct int id: 119 constants numbered 0 through 118 with no gaps,
 * in character-code order of their names. Because each is a static final int set from a literal,
 * Java copies the number into any class that reads it when that class is compiled, so changing or
 * renumbering an entry only takes effect in callers after they are rebuilt.
 */
package com.tools.library;

//
// This class contains a list of public static final int variables.
//

public class BR {
    /**
     * _all gets 0 because the underscore sorts before every lowercase letter; each named key
     * therefore starts at 1.
     */
    public static final int _all = 0;
    /**
     * Inserting a name anywhere in the sorted run shifts the id of every entry after it, so stored
     * or hard-coded numbers go stale.
     */
    public static final int actionItemClickListener = 1;
    public static final int actionTitle = 2;
    public static final int actionTitleClickListener = 3;
    public static final int actionTitleVisible = 4;
    public static final int activityAccentColor = 5;
    /**
     * activityLevel (6) and activityLevelColor (7) are separate ids; code keyed on one never
     * matches the other.
     */
    public static final int activityLevel = 6;
    public static final int activityLevelColor = 7;
    public static final int activityPrimaryColor = 8;
    public static final int addRemoveBackground = 9;
    public static final int addRemoveIconDrawable = 10;
    public static final int addRemoveIconVisibility = 11;
    public static final int answerChangedListener = 12;
    public static final int askFeedbackText = 13;
    public static final int askFeedbackVisibility = 14;
    public static final int background = 15;
    public static final int backgroundColor = 16;
    public static final int buttonIcon = 17;
    public static final int buttonState = 18;
    public static final int buttonTitle = 19;
    /**
     * checked, checkedBindable and isChecked (49) are three unrelated ids despite similar names;
     * use the exact one the consumer expects.
     */
    public static final int checked = 20;
    public static final int checkedBindable = 21;
    public static final int clickable = 22;
    public static final int contentBindable = 23;
    public static final int currentUnit = 24;
    public static final int date = 25;
    public static final int decimal = 26;
    public static final int dislikeIcon = 27;
    public static final int displayFormat = 28;
    public static final int doctorEducationNumber = 29;
    public static final int doctorEducationNumberVisibility = 30;
    public static final int doctorLicenseNumber = 31;
    public static final int doctorLicenseNumberLength = 32;
    public static final int doctorLicenseNumberVisibility = 33;
    public static final int editorAction = 34;
    public static final int educationNumber = 35;
    public static final int email = 36;
    /**
     * emailProgressBarVisibility (37) and progressBarEmailVisiblility (71) cover similar ground
     * with distinct ids, and lookups by name must match each one character for character.
     */
    public static final int emailProgressBarVisibility = 37;
    public static final int enabledBindable = 38;
    public static final int expanded = 39;
    public static final int explanationText = 40;
    public static final int explanationVisibility = 41;
    public static final int footer = 42;
    public static final int giveFeedbackVisibility = 43;
    public static final int hint = 44;
    public static final int icon = 45;
    public static final int iconColor = 46;
    public static final int iconVisibility = 47;
    public static final int institutionProgressBarVisibility = 48;
    public static final int isChecked = 49;
    /**
     * isVisible, scoreVisible and subtitleVisible end in Visible while most flags end in
     * Visibility; the ids differ per name, so the suffix must be copied as written.
     */
    public static final int isVisible = 50;
    public static final int item = 51;
    public static final int itemSelected = 52;
    public static final int items = 53;
    public static final int leftArrowVisibility = 54;
    public static final int licenseNumber = 55;
    public static final int likeIcon = 56;
    public static final int linkedScore = 57;
    public static final int linkedTableItems = 58;
    public static final int model = 59;
    public static final int name = 60;
    public static final int nameVisibility = 61;
    public static final int newCategorySelectionIndex = 62;
    public static final int number = 63;
    public static final int numberBackgroundColor = 64;
    public static final int numberErrorText = 65;
    public static final int numberScoreVisibility = 66;
    public static final int numberTextColor = 67;
    public static final int oldCategorySelectionIndex = 68;
    public static final int proIconVisibility = 69;
    public static final int progress = 70;
    public static final int progressBarEmailVisiblility = 71;
    public static final int progressBarInstitutionVisiblility = 72;
    public static final int refreshItemDecorations = 73;
    public static final int result = 74;
    public static final int resultBar = 75;
    public static final int resultImage = 76;
    public static final int roundedCornerPosition = 77;
    public static final int roundedCorners = 78;
    /**
     * score, scoreResultVisibility, scoreSize and scoreVisible occupy 79 to 82 consecutively only
     * because of their shared prefix; nothing else ties their numbers together.
     */
    public static final int score = 79;
    public static final int scoreResultVisibility = 80;
    public static final int scoreSize = 81;
    public static final int scoreVisible = 82;
    public static final int selectionIcon = 83;
    public static final int shouldShowPoints = 84;
    public static final int shouldTruncate = 85;
    public static final int signed = 86;
    public static final int specEntries = 87;
    public static final int specVisibility = 88;
    public static final int specialization = 89;
    public static final int specialty = 90;
    public static final int specialtyTitle = 91;
    public static final int spinnerVisibility = 92;
    public static final int strokeWidth = 93;
    public static final int subSpecialization = 94;
    public static final int subspecEntries = 95;
    public static final int subspecVisibility = 96;
    public static final int subspecialty = 97;
    public static final int subtitle = 98;
    public static final int subtitleVisible = 99;
    public static final int text = 100;
    public static final int textColor = 101;
    public static final int textScoreVisibility = 102;
    public static final int title = 103;
    public static final int titleColor = 104;
    public static final int toolbarVisibility = 105;
    public static final int unitBackgroundColor = 106;
    public static final int unitTextColor = 107;
    /**
     * The value family runs 108 to 114: value itself first, then First, Second and Third pairs,
     * with Left before Right in each since uppercase L sorts before R.
     */
    public static final int value = 108;
    public static final int valueFirstLeft = 109;
    public static final int valueFirstRight = 110;
    public static final int valueSecondLeft = 111;
    public static final int valueSecondRight = 112;
    public static final int valueThirdLeft = 113;
    public static final int valueThirdRight = 114;
    /**
     * viewModel is 115; it sits between valueThirdRight and viewOpacity by sort order alone.
     */
    public static final int viewModel = 115;
    public static final int viewOpacity = 116;
    public static final int workplace = 117;
    /**
     * workplaceVisibility holds the highest id, 118, so a new name sorting after it would take 119
     * without moving any other entry.
     */
    public static final int workplaceVisibility = 118;
}
