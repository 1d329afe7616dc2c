/*
 * Emits badge updates as BadgeInfo; setBadgeInfo calls onNext without an observer check, yet
 * events sent before anyone subscribes are still lost.
 */
package com.fenritra.drugs.app.rx_subjects

import rx.Observable
import rx.subjects.PublishSubject

object NewBadgeSubject {
    val subject: PublishSubject<BadgeInfo> by lazy { PublishSubject.create<BadgeInfo>() }

    val observable: Observable<BadgeInfo>
        get() = subject

    fun setBadgeInfo(badgeID: Int, badgeNumber: Int) {
        subject.onNext(BadgeInfo(badgeID, badgeNumber))
    }
}
