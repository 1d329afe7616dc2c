/*
 * Shared channel that delivers ToolSubject values from setTool to subscribers of getObservable,
 * with getInstance lazily creating the single instance.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;

import rx.subjects.PublishSubject;

import com.fenritra.drugs.data.model.ToolSubject;

public class ToolLinkSubject {
    /**
     * A public string key declared here; nothing in this class reads it.
     */
    public static final String FROM = "from";
    private static ToolLinkSubject ourInstance;
    private PublishSubject<ToolSubject> toolSubject;

    private ToolLinkSubject() {
        toolSubject = PublishSubject.create();
    }

    public static ToolLinkSubject getInstance() {
        if (ourInstance == null) {
            synchronized (ToolLinkSubject.class) {
                if (ourInstance == null) {
                    ourInstance = new ToolLinkSubject();
                }
            }
        }
        return ourInstance;
    }

    public Observable<ToolSubject> getObservable() {
        return toolSubject;
    }

    public void setTool(ToolSubject tool) {
        // Values sent with no subscriber are discarded, and late subscribers see only tools sent
        // after they subscribe.
        if (toolSubject.hasObservers()) {
            toolSubject.onNext(tool);
        }
    }
}
