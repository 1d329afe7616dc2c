/*
 * A Runnable that, when run, calls one of seven no-argument MainActivity handlers chosen by kind.
 * This lets any of those actions be scheduled as a plain Runnable, bound to the activity captured
 * at construction.
 */
package com.fenritra.drugs.activities;

public final class MainActivityRunnable implements Runnable {

    // Selects which handler to call.
    public final int kind;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Kinds 0 to 5 each name one handler. Kind 6 and every value outside 0 to 5 run
        // handleDeeplinkAction.
        switch (this.kind) {
            case 0:
                MainActivity.afterSubscriptionsResult(this.activity);
                return;
            case 1:
                MainActivity.runDeeplinkAction(this.activity);
                return;
            case 2:
                MainActivity.showDeeplinkScreen(this.activity);
                return;
            case 3:
                MainActivity.openDeeplinkTarget(this.activity);
                return;
            case 4:
                MainActivity.navigateFromDeeplink(this.activity);
                return;
            case 5:
                MainActivity.completeDeeplink(this.activity);
                return;
            default:
                MainActivity.handleDeeplinkAction(this.activity);
                return;
        }
    }
}
