/*
 * Adapts one ToolActivityFragment handler to a one-argument Kotlin function, so a single class
 * serves as the callback for eight event types. The kind given at construction selects both the
 * handler and the cast applied to the incoming event. invoke returns whatever that handler
 * returns.
 */
package com.tools.library.fragments.tools;

import android.net.Uri;

import com.tools.library.app.rx_subjects.rx_objects.CloseTool;
import com.tools.library.app.rx_subjects.rx_objects.CreatePDFReport;
import com.tools.library.app.rx_subjects.rx_objects.OpenInfo;
import com.tools.library.app.rx_subjects.rx_objects.OpenTool;
import com.tools.library.app.rx_subjects.rx_objects.OpenToolFeedback;
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent;
import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent;

import kotlin.jvm.functions.Function1;

// Forwards an event to the ToolActivityFragment handler selected by kind.
public final class ToolEventDispatcher implements Function1 {

    /**
     * Values 0 to 6 select the error, open tool, close tool, open info, analytics, PDF report and
     * feedback handlers; any other value selects the Uri handler.
     */
    public final int kind;

    public final ToolActivityFragment fragment;

    public ToolEventDispatcher(ToolActivityFragment toolActivityFragment, int kind) {
        this.kind = kind;
        this.fragment = toolActivityFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        // The event must have the type that matches kind, or its cast throws ClassCastException;
        // for example, kind 2 receiving an OpenTool event fails at the CloseTool cast.
        int i = this.kind;
        ToolActivityFragment toolActivityFragment = this.fragment;
        switch (i) {
            case 0:
                return ToolActivityFragment.handleToolError(toolActivityFragment, (ToolErrorEvent) event);
            case 1:
                return ToolActivityFragment.handleOpenTool(toolActivityFragment, (OpenTool) event);
            case 2:
                return ToolActivityFragment.handleCloseTool(toolActivityFragment, (CloseTool) event);
            case 3:
                return ToolActivityFragment.handleOpenInfo(toolActivityFragment, (OpenInfo) event);
            case 4:
                return ToolActivityFragment.handleAnalyticsEvent(toolActivityFragment, (SendToolAnalyticsEvent) event);
            case 5:
                return ToolActivityFragment.handleCreatePdfReport(toolActivityFragment, (CreatePDFReport) event);
            case 6:
                return ToolActivityFragment.handleOpenToolFeedback(toolActivityFragment, (OpenToolFeedback) event);
            default:
                // Reached for 7 and also for negative or larger kinds, so an unexpected kind casts
                // its event to Uri.
                return ToolActivityFragment.handleUriOpened(toolActivityFragment, (Uri) event);
        }
    }
}
