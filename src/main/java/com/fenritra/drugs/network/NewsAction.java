/*
 * Names the two ways a news story can be opened, and parses a story's lowercase action name back
 * into a constant.
 */
package com.fenritra.drugs.network;

import android.text.TextUtils;

import com.fenritra.drugs.app.analytics.CrashAnalytics;

import java.util.Locale;

public enum  NewsAction {
    LINK_STORY, DETAIL_STORY;

    public static NewsAction forValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            for (NewsAction action: NewsAction.values()) {
                if (value.equals(action.toString())) {
                    return action;
                }
            }
        }
        // Null, empty or unmatched values such as "LINK_STORY" are logged and give null, which
        // callers must handle.
        CrashAnalytics.logException(new Throwable("No news action matches: " + value));
        return null;
    }

    @Override
    public String toString() {
        return super.toString().toLowerCase(Locale.ROOT);
    }
}
