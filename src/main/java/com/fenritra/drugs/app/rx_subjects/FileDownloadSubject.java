/*
 * Shared channel that carries file URL strings from setFileUrl to subscribers of getObservable,
 * with a single instance created lazily by getInstance.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;

import rx.subjects.PublishSubject;

public class FileDownloadSubject {
    private static FileDownloadSubject ourInstance;
    private PublishSubject<String> subject;

    private FileDownloadSubject() {
        subject = PublishSubject.create();
    }

    public static FileDownloadSubject getInstance() {
        if (ourInstance == null) {
            synchronized (FileDownloadSubject.class) {
                if (ourInstance == null) {
                    ourInstance = new FileDownloadSubject();
                }
            }
        }
        return ourInstance;
    }

    public Observable<String> getObservable() {
        return subject;
    }

    public void setFileUrl(String fileUrl) {
        // Only current subscribers receive the URL. With none, the call does nothing, and later
        // subscribers do not get earlier URLs.
        if (subject.hasObservers()) {
            subject.onNext(fileUrl);
        }
    }
}
