package com.fenritra.drugs.app.rx_subjects;

import reactive.Observable;

import functions.ErrorSelector;

import subjects.BehaviorSubject;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenritra.drugs.network.entity.UserType;
import com.fenritra.drugs.utils.UserUtil;

public class UserTypeSubject {
    private static UserTypeSubject ourInstance;

    private BehaviorSubject subject;

    private UserTypeSubject(@NonNull Context context) {
        subject = BehaviorSubject.createDefault(UserUtil.getUserType(context), true);
    }

    /**
     * Only the first call's Context matters. It seeds the subject with the user type stored at
     * that time.
     */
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
        return subject.map(ErrorSelector.INSTANCE);
    }

    /**
     * Only emits. Nothing is written through UserUtil here, so the stored user type is unchanged
     * by this call.
     */
    public void userTypeUpdated(@NonNull UserType userType) {
        subject.onNext(userType);
    }
}
