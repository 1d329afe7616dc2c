/*
 * Runnable that performs one of four NewsFragment actions chosen by id: smooth scrolling, jumping
 * to the top, resume tracking, or the update-available scroll.
 */
package com.fenritra.drugs.fragments;

public final class NewsFragmentRunnable implements Runnable {
    public final int id;
    public final NewsFragment fragment;

    public NewsFragmentRunnable(NewsFragment newsFragment, int i) {
        this.id = i;
        this.fragment = newsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids outside 0 to 2 all reach the default branch, which calls the update-available
        // subscription's scroll method.
        switch (this.id) {
            case 0:
                NewsFragment.smoothScrollListToTop(this.fragment);
                return;
            case 1:
                NewsFragment.jumpListToTop(this.fragment);
                return;
            case 2:
                NewsFragment.onResumeTrackNewsTab(this.fragment);
                return;
            default:
                NewsFragment$createDataObservers$isUpdateAvailableSubscription$1.scrollNewsToTop(this.fragment);
                return;
        }
    }
}
