/*
 * Adapts two callback interfaces onto static handlers: tab setup goes to OnboardingActivity, and
 * any thrown value goes to MainActivity.handleError.
 */
package com.fenritra.drugs.activities;

public final class ActivityErrorHandler implements Pc.b_2, d6.l {
    @Override
    public void a(d6.g_2 tab, int position) {
        OnboardingActivity.configureTab(tab, position);
    }

    @Override
    public void call(Object o) {
        MainActivity.handleError((Throwable) o);
    }
}
