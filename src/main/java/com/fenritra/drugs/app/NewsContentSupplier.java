/*
 * Adapts a NewsContentManager to a no-argument Kotlin function that returns one of the manager's
 * four sections, chosen by the variant fixed at construction.
 */
package com.fenritra.drugs.app;

import kotlin.jvm.functions.Function0;

public final class NewsContentSupplier implements Function0 {

    /**
     * 0 gives the download section, 1 the prompt section and 2 the try-again section; every other
     * value, negative ones included, gives the no-storage section.
     */
    public final int variant;

    public final NewsContentManager manager;

    public NewsContentSupplier(NewsContentManager newsContentManager, int i) {
        this.variant = i;
        this.manager = newsContentManager;
    }

    @Override
    public final Object invoke() {
        NewsContentManager newsContentManager = this.manager;
        // The variant selects which section builder this supplier calls
        switch (this.variant) {
            case 0:
                return NewsContentManager.access$downloadSectionOf(newsContentManager);
            case 1:
                return NewsContentManager.access$promptSectionOf(newsContentManager);
            case 2:
                return NewsContentManager.access$tryAgainSectionOf(newsContentManager);
            default:
                return NewsContentManager.access$noStorageSectionOf(newsContentManager);
        }
    }
}
