/*
 * One object that serves as four callback types for MainActivity: an activity result callback, a
 * task completion listener, a navigation bar item listener and a deep link listener. It has no
 * kind field. Each interface method forwards straight to its own MainActivity handler along with
 * the stored activity, so one instance can be registered with several sources at once.
 */
package com.fenritra.drugs.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import android.view.MenuItem;

public final class MainActivityCallbackListener implements DeepLinkListener, OnCompleteListener, ActivityResultCallback, NavigationBarView.OnItemSelectedListener {

    public final MainActivity activity;

    public MainActivityCallbackListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The raw callback delivers an Object, and the cast assumes that whatever invokes it
        // passes an ActivityResult.
        MainActivity.onActivityResultForUpdate(this.activity, (ActivityResult) obj);
    }

    @Override
    public void onComplete(Task task) {
        MainActivity.recordRateUsPopupRequested(this.activity, task);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The handler's boolean is returned as is; under NavigationBarView's contract, true shows
        // the item as selected and false leaves the selection unchanged.
        return MainActivity.onBottomNavigationItemSelected(this.activity, item);
    }

    @Override
    public void onDeepLinking(DeepLinkResult deepLinkResult) {
        MainActivity.handleDeepLinkResult(this.activity, deepLinkResult);
    }
}
