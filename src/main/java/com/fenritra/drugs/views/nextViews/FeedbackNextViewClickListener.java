/*
 * Sends a click to one of two static handlers on FeedbackNextView's companion, chosen by the
 * action code fixed at construction, passing the owning feedback view and the clicked view.
 */
package com.fenritra.drugs.views.nextViews;

import android.view.View;

public final class FeedbackNextViewClickListener implements View.OnClickListener {

    public final int action;
    public final FeedbackNextView feedbackView;

    public FeedbackNextViewClickListener(FeedbackNextView feedbackView, int action) {
        this.action = action;
        this.feedbackView = feedbackView;
    }

    @Override
    public void onClick(View v) {

        // Only action 0 reaches the like handler; any other value, such as 1 or -3, goes to the
        // feedback handler.
        switch (action) {
            case 0:
                FeedbackNextView.Companion.handleLikeClick(feedbackView, v);
                return;
            default:
                FeedbackNextView.Companion.handleFeedbackClick(feedbackView, v);
                return;
        }
    }
}
