/*
 * Broadcasts the user's UserType. The single shared instance seeds a BehaviorSubject with the type
 * read from UserUtil, userTypeUpdated pushes each new type, and getObservable gives each
 * subscriber the latest type first.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;

import rx.subjects.BehaviorSubject;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenritra.drugs.network.entity.UserType;
import com.fenritra.drugs.utils.UserUtil;

public class UserTypeSubject {
    private static UserTypeSubject ourInstance;

    private BehaviorSubject subject;

    private UserTypeSubject(@NonNull Context context) {
        // Only the Context from the first getInstance call is read, and userTypeUpdated does not
        // write the new type back through UserUtil.
        subject = BehaviorSubject.create(UserUtil.getUserType(context));
    }

    public static UserTypeSubject getInstance(@NonNull Context context) {
        if (ourInstance == null) {
            synchronized (UserTypeSubject.class) {
                if (ourInstance == null) {
                    ourInstance = new UserTypeSubject(context);
                }
            }
        }
        return ourInstance;
    }

    public Observable<UserType> getObservable() {
        return subject.asObservable();
    }

    public void userTypeUpdated(@NonNull UserType userType) {
        subject.onNext(userType);
    }
}
