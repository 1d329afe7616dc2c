/*
 * Declared suspend yet returns an RxJava Observable of User, so callers must both run in a
 * coroutine and subscribe.
 */
package com.fenritra.drugs.data.repository

import javax.inject.Inject
import rx.Observable
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.network.entity.User

class FenritraRepository @Inject constructor(
    var fenritraApi: FenritraApi,
) {
    suspend fun getUserInfo(
        accessToken: String,
    ): Observable<User> = fenritraApi.getUserInfo(accessToken)
}
