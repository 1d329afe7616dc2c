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
        // The same WidgetAction goes to every handler. Kind 0 is the ICD search, 1 the drug search;
        // any other value runs the tool search.
        switch (this.kind) {
            case 0:
                MainActivity.applyIcdWidgetAction(this.activity, this.action);
                return;
            case 1:
                MainActivity.applyDrugWidgetAction(this.activity, this.action);
                return;
            default:
                MainActivity.applyToolWidgetAction(this.activity, this.action);
                return;
        }
    }
}
