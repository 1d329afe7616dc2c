/*
 * Declares the fixed list of settings sections that the section renderers walk, each row and slot
 * drawn by a lambda from DrugDetailsComposablesKt.
 */
package app.settings.sections

/**
 * Holds three sections of 7, 3 and 3 rows. Every row sets applyBackgroundColor to true, so each
 * gets the item background. Only the privacy section supplies a footer; the others leave it null.
 * With 7 connectivity rows, index 0 takes the 16dp top corners and index 6 takes the 16dp bottom
 * ones.
 */
val sections =
  listOf(
    SectionHolder(
      id = "section_connectivity",
      items = listOf(
        SectionItem("wifi", true, DrugDetailsComposablesKt.singletonLambda7),
        SectionItem("bluetooth", true, DrugDetailsComposablesKt.singletonLambda8),
        SectionItem("cellular", true, DrugDetailsComposablesKt.singletonLambda9),
        SectionItem("hint_text", true, DrugDetailsComposablesKt.singletonLambda10),
        SectionItem("settings_with_icon", true, DrugDetailsComposablesKt.singletonLambda11),
        SectionItem("empty_state_message", true, DrugDetailsComposablesKt.singletonLambda12),
        SectionItem("info_text", true, DrugDetailsComposablesKt.singletonLambda13),
      ),
      header = DrugDetailsComposablesKt.singletonLambda3,
    ),
    SectionHolder(
      id = "section_appearance",
      items = listOf(
        SectionItem("display", true, DrugDetailsComposablesKt.singletonLambda15),
        SectionItem("home", true, DrugDetailsComposablesKt.singletonLambda16),
        SectionItem("accessibility", true, DrugDetailsComposablesKt.singletonLambda17),
      ),
      header = DrugDetailsComposablesKt.singletonLambda4,
    ),
    SectionHolder(
      id = "section_privacy_security",
      items = listOf(
        SectionItem("location", true, DrugDetailsComposablesKt.singletonLambda19),
        SectionItem("tracking", true, DrugDetailsComposablesKt.singletonLambda20),
        SectionItem("safety", true, DrugDetailsComposablesKt.singletonLambda21),
      ),
      header = DrugDetailsComposablesKt.singletonLambda22,
      footer = DrugDetailsComposablesKt.singletonLambda23,
    ),
  )
