package com.fenritra.drugs;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

// Nested helper classes: one placeholder for layout id lookup, and a table that maps binding
// ids to their property names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Has no members. The private constructor below means it is never instantiated and serves only
   * as a namespace.
   */
  public static class InnerLayoutIdLookup {

    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Maps each binding property id to its name, for example 59 to "model" and 115 to "viewModel".
   * The table is filled once in the static block, when the class is first used.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 119 equals the number of entries put below (ids 0 through 118), so
     * filling the table never makes the SparseArray grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(119);

    static {
      // Id 0 is reserved for "_all". The other ids run contiguously with their names in
      // alphabetical order, so inserting a name shifts every later id. SparseArray.get returns
      // null for an id outside 0..118. A second put with the same id would silently replace the
      // earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionItemClickListener");
      sKeys.put(2, "actionTitle");
      sKeys.put(3, "actionTitleClickListener");
      sKeys.put(4, "actionTitleVisible");
      sKeys.put(5, "activityAccentColor");
      sKeys.put(6, "activityLevel");
      sKeys.put(7, "activityLevelColor");
      sKeys.put(8, "activityPrimaryColor");
      sKeys.put(9, "addRemoveBackground");
      sKeys.put(10, "addRemoveIconDrawable");
      sKeys.put(11, "addRemoveIconVisibility");
      sKeys.put(12, "answerChangedListener");
      sKeys.put(13, "askFeedbackText");
      sKeys.put(14, "askFeedbackVisibility");
      sKeys.put(15, "background");
      sKeys.put(16, "backgroundColor");
      sKeys.put(17, "buttonIcon");
      sKeys.put(18, "buttonState");
      sKeys.put(19, "buttonTitle");
      sKeys.put(20, "checked");
      sKeys.put(21, "checkedBindable");
      sKeys.put(22, "clickable");
      sKeys.put(23, "contentBindable");
      sKeys.put(24, "currentUnit");
      sKeys.put(25, "date");
      sKeys.put(26, "decimal");
      sKeys.put(27, "dislikeIcon");
      sKeys.put(28, "displayFormat");
      sKeys.put(29, "doctorEducationNumber");
      sKeys.put(30, "doctorEducationNumberVisibility");
      sKeys.put(31, "doctorLicenseNumber");
      sKeys.put(32, "doctorLicenseNumberLength");
      sKeys.put(33, "doctorLicenseNumberVisibility");
      sKeys.put(34, "editorAction");
      sKeys.put(35, "educationNumber");
      sKeys.put(36, "email");
      sKeys.put(37, "emailProgressBarVisibility");
      sKeys.put(38, "enabledBindable");
      sKeys.put(39, "expanded");
      sKeys.put(40, "explanationText");
      sKeys.put(41, "explanationVisibility");
      sKeys.put(42, "footer");
      sKeys.put(43, "giveFeedbackVisibility");
      sKeys.put(44, "hint");
      sKeys.put(45, "icon");
      sKeys.put(46, "iconColor");
      sKeys.put(47, "iconVisibility");
      sKeys.put(48, "institutionProgressBarVisibility");
      sKeys.put(49, "isChecked");
      sKeys.put(50, "isVisible");
      sKeys.put(51, "item");
      sKeys.put(52, "itemSelected");
      sKeys.put(53, "items");
      sKeys.put(54, "leftArrowVisibility");
      sKeys.put(55, "licenseNumber");
      sKeys.put(56, "likeIcon");
      sKeys.put(57, "linkedScore");
      sKeys.put(58, "linkedTableItems");
      sKeys.put(59, "model");
      sKeys.put(60, "name");
      sKeys.put(61, "nameVisibility");
      sKeys.put(62, "newCategorySelectionIndex");
      sKeys.put(63, "number");
      sKeys.put(64, "numberBackgroundColor");
      sKeys.put(65, "numberErrorText");
      sKeys.put(66, "numberScoreVisibility");
      sKeys.put(67, "numberTextColor");
      sKeys.put(68, "oldCategorySelectionIndex");
      sKeys.put(69, "proIconVisibility");
      sKeys.put(70, "progress");
      sKeys.put(71, "progressBarEmailVisiblility");
      sKeys.put(72, "progressBarInstitutionVisiblility");
      sKeys.put(73, "refreshItemDecorations");
      sKeys.put(74, "result");
      sKeys.put(75, "resultBar");
      sKeys.put(76, "resultImage");
      sKeys.put(77, "roundedCornerPosition");
      sKeys.put(78, "roundedCorners");
      sKeys.put(79, "score");
      sKeys.put(80, "scoreResultVisibility");
      sKeys.put(81, "scoreSize");
      sKeys.put(82, "scoreVisible");
      sKeys.put(83, "selectionIcon");
      sKeys.put(84, "shouldShowPoints");
      sKeys.put(85, "shouldTruncate");
      sKeys.put(86, "signed");
      sKeys.put(87, "specEntries");
      sKeys.put(88, "specVisibility");
      sKeys.put(89, "specialization");
      sKeys.put(90, "specialty");
      sKeys.put(91, "specialtyTitle");
      sKeys.put(92, "spinnerVisibility");
      sKeys.put(93, "strokeWidth");
      sKeys.put(94, "subSpecialization");
      sKeys.put(95, "subspecEntries");
      sKeys.put(96, "subspecVisibility");
      sKeys.put(97, "subspecialty");
      sKeys.put(98, "subtitle");
      sKeys.put(99, "subtitleVisible");
      sKeys.put(100, "text");
      sKeys.put(101, "textColor");
      sKeys.put(102, "textScoreVisibility");
      sKeys.put(103, "title");
      sKeys.put(104, "titleColor");
      sKeys.put(105, "toolbarVisibility");
      sKeys.put(106, "unitBackgroundColor");
      sKeys.put(107, "unitTextColor");
      sKeys.put(108, "value");
      sKeys.put(109, "valueFirstLeft");
      sKeys.put(110, "valueFirstRight");
      sKeys.put(111, "valueSecondLeft");
      sKeys.put(112, "valueSecondRight");
      sKeys.put(113, "valueThirdLeft");
      sKeys.put(114, "valueThirdRight");
      sKeys.put(115, "viewModel");
      sKeys.put(116, "viewOpacity");
      sKeys.put(117, "workplace");
      sKeys.put(118, "workplaceVisibility");
    }

    /**
     * Private so the table is reached only through the static field and never through an instance.
     */
    private InnerBrLookup() {
    }
  }

}
