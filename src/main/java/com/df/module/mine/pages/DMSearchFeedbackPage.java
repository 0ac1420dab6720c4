package com.df.module.mine.pages;

import android.content.Context;

/**
 * Feedback about search results: the feedback page (DMSuggestionPage) under its own route name.
 */
public class DMSearchFeedbackPage extends DMSuggestionPage {

    public DMSearchFeedbackPage(Context context) {
        super(context);
    }
}
