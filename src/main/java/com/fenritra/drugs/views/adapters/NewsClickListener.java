/*
 * Serves the NewsAdapter controls whose handlers need only the listener and the clicked view, not
 * a row holder. The kind given at construction picks one of nine NewsAdapter helper methods,
 * covering download prompts, storage and retry notices, tab and search navigation, and subscribe
 * calls to action.
 */
package com.fenritra.drugs.views.adapters;

import android.view.View;

public final class NewsClickListener implements View.OnClickListener {
    public final NewsAdapter.NewsOnClickListener listener;
    public final int kind;

    public NewsClickListener(NewsAdapter.NewsOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: 
                // Kind 0 starts the download from the mobile-data prompt.
                NewsAdapter$mobileDataClickListeneres$1.onDownloadClick(listener, it);
                break;
            case 1: 
                NewsAdapter$noStorageClickListeneres$1.onDismissNoStorageClick(listener, it);
                break;
            case 2: 
                NewsAdapter$openCmeTab$1.onCmeTabClick(listener, it);
                break;
            case 3: 
                NewsAdapter$openDrugSearch$1.onDrugSearchClick(listener, it);
                break;
            case 4: 
                NewsAdapter$openSubscribeCTA$1.onSubscribeCtaClick(listener, it);
                break;
            case 5: 
                NewsAdapter$openSubscribeCountdownCTA$1.onSubscribeCountdownClick(listener, it);
                break;
            case 6: 
                NewsAdapter$openToolsTab$1.onToolsTabClick(listener, it);
                break;
            // Kind 7 and the default both go to NewsAdapter$tryAgainClickListeneres$1, one
            // dismissing the notice and the other retrying the download.
            case 7: 
                NewsAdapter$tryAgainClickListeneres$1.onDismissTryAgainClick(listener, it);
                break;
            default: 
                NewsAdapter$tryAgainClickListeneres$1.onTryAgainDownloadClick(listener, it);
                break;
        }
    }
}
