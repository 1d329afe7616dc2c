package com.tools.library.app.rx_subjects.rx_objects;

import java.util.HashMap;
import java.util.Map;

/**
 * An analytics event raised inside a tool; the tool's fragment adds the tool id to the params and
 * sends it. A timed event measures the time until it is sent again.
 */
public class SendToolAnalyticsEvent {

    private final String event;
    private final HashMap<String, String> params;
    private final boolean isTimed;

    /**
     * The params are copied, so the sender's map is not changed when the tool id is added.
     */
    public SendToolAnalyticsEvent(String event, Map<String, String> params, boolean isTimed) {
        this.event = event;
        this.params = params == null ? null : new HashMap<>(params);
        this.isTimed = isTimed;
    }

    public SendToolAnalyticsEvent(String event, Map<String, String> params) {
        this(event, params, false);
    }

    public String getEvent() {
        return event;
    }

    /**
     * May be null.
     */
    public HashMap<String, String> getParams() {
        return params;
    }

    public boolean isTimed() {
        return isTimed;
    }
}
