/*
 * Keeps a remaining-usage count stored through UserUtil and broadcasts it. One shared instance
 * seeds a BehaviorSubject with the stored count, and consumeSmpcView lowers the count, saves it
 * and emits it.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;

import rx.subjects.BehaviorSubject;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenritra.drugs.utils.UserUtil;

public class SmpcViewsSubject {
    private static SmpcViewsSubject ourInstance;

    private BehaviorSubject subject;

    private SmpcViewsSubject(@NonNull Context context) {
        // Only the Context from the first getInstance call sets the starting value; the Contexts
        // passed to later calls are ignored.
        subject = BehaviorSubject.create(UserUtil.getRemainingSmpcUsages(context));
    }

    public static SmpcViewsSubject getInstance(@NonNull Context context) {
        if (ourInstance == null) {
            synchronized (SmpcViewsSubject.class) {
                if (ourInstance == null) {
                    ourInstance = new SmpcViewsSubject(context);
                }
            }
        }
        return ourInstance;
    }

    public void consumeSmpcView(@NonNull Context context) {
        // Reads the stored count rather than the subject's last value, then clamps at zero, so 3
        // becomes 2 and 0 stays 0.
        int newRemainingSmpcUsage = UserUtil.getRemainingSmpcUsages(context) - 1;
        if (newRemainingSmpcUsage < 0) newRemainingSmpcUsage = 0;
        UserUtil.setRemainingSmpcUsages(context, newRemainingSmpcUsage);
        subject.onNext(newRemainingSmpcUsage);
    }

    public Observable<Integer> getObservable() {
        return subject.asObservable();
    }
}
