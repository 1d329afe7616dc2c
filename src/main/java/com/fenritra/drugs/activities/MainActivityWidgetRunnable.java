package com.fenritra.drugs.activities;

import com.fenritra.drugs.widget.WidgetDeepLinkResolver;

public final class MainActivityWidgetRunnable implements Runnable {

    // Selects which handler to call.
    public final int kind;
    public final MainActivity activity;
    public final WidgetDeepLinkResolver.WidgetAction action;

    public MainActivityWidgetRunnable(MainActivity mainActivity, WidgetDeepLinkResolver.WidgetAction widgetAction, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.action = widgetAction;
    }

    @Override
    public final void run() {
        // The same WidgetAction goes to every handler. Only kinds 0 and 1 are distinct; any other
        // value runs handleWidgetActionNow.
        switch (this.kind) {
            case 0:
                MainActivity.handleWidgetActionDeferred(this.activity, this.action);
                return;
            case 1:
                MainActivity.applyDrugWidgetAction(this.activity, this.action);
                return;
            default:
                MainActivity.handleWidgetActionNow(this.activity, this.action);
                return;
        }
    }
}
