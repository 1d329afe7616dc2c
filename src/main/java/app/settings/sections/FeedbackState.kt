package app.settings.sections

/**
 * Step of the feedback prompt that [FeedbackSection] animates between; every step other than
 * [Question] shows the thank-you text.
 */
sealed interface FeedbackState {
    data object Question : FeedbackState
    data object ThankYou : FeedbackState
}
