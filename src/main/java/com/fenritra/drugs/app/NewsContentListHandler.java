/*
 * Adapts a NewsContentManager to a one-argument Kotlin function: invoke casts its argument to List
 * and passes it, with the manager, to either the CME or the news section builder, returning that
 * builder's result.
 */
package com.fenritra.drugs.app;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NewsContentListHandler implements Function1 {

    /**
     * Only 0 selects the CME builder; any other value goes to the news builder.
     */
    public final int variant;

    public final NewsContentManager manager;

    public NewsContentListHandler(NewsContentManager newsContentManager, int i) {
        this.variant = i;
        this.manager = newsContentManager;
    }

    @Override
    public final Object invoke(Object obj) {
        List newsAndCmeEntries = (List) obj;
        NewsContentManager newsContentManager = this.manager;
        // The variant selects which section builder receives the entries
        switch (this.variant) {
            case 0:
                return NewsContentManager.access$cmeSectionOf(newsContentManager, newsAndCmeEntries);
            default:
                return NewsContentManager.access$newsSectionOf(newsContentManager, newsAndCmeEntries);
        }
    }
}
