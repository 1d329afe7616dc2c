package app.settings.sections

/**
 * Steps of FeedbackSection: the question is shown until an answer was given.
 */
enum class FeedbackState {
  Question,
  Answered,
}
