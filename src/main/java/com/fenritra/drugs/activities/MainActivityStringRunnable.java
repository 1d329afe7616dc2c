/*
 * A Runnable that passes the activity and a string fixed at construction to one of four
 * MainActivity handlers chosen by kind. The string is therefore the one captured when the Runnable
 * was created, not a value read when it runs.
 */
package com.fenritra.drugs.activities;

public final class MainActivityStringRunnable implements Runnable {

    // Selects which handler to call.
    public final int kind;
    public final MainActivity activity;
    public final String text;

    public MainActivityStringRunnable(MainActivity mainActivity, String str, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.text = str;
    }

    @Override
    public final void run() {
        String str = this.text;
        // Kinds 0 to 2 select their own handler; kind 3 and any other value run openDeeplinkLink.
        switch (this.kind) {
            case 0:
                MainActivity.handleDeeplinkString(this.activity, str);
                return;
            case 1:
                MainActivity.navigateToDeeplinkPath(this.activity, str);
                return;
            case 2:
                MainActivity.showDeeplinkContent(this.activity, str);
                return;
            default:
                MainActivity.openDeeplinkLink(this.activity, str);
                return;
        }
    }
}
