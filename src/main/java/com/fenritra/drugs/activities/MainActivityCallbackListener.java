package com.fenritra.drugs.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * One instance serves the deep link, task completion and activity result callbacks, each
 * forwarding the stored activity to a separate MainActivity handler.
 */
public final class MainActivityCallbackListener implements DeepLinkListener, OnCompleteListener, ActivityResultCallback, U5.i_2 {

    public final MainActivity activity;

    public MainActivityCallbackListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The cast assumes that the launcher this is registered with delivers an ActivityResult.
        MainActivity.onActivityResultForUpdate(this.activity, (ActivityResult) obj);
    }

    @Override
    public void onComplete(Task task) {
        MainActivity.logRateUsPopupEvent(this.activity, task);
    }

    @Override
    public void onDeepLinking(DeepLinkResult deepLinkResult) {
        MainActivity.onAppsflyerDeepLink(this.activity, deepLinkResult);
    }
}
