/*
 * Exposes the JSON-serialized user kept under the "user" preference key as a flow, parsing each
 * stored value with Gson into a User and emitting its entitlements, so collectors see updates
 * whenever that key changes.
 */
package com.fenritra.drugs.useCases

import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.fenritra.drugs.extensions.getStringFlowForKey
import com.fenritra.drugs.network.entity.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class GetUserEntitlementsUseCase @Inject constructor(
    val sharedPreferences: SharedPreferences,
) {

    // Emits the stored user's entitlements, or null when no user is stored.
    operator fun invoke(): Flow<Set<String>?> {
        return sharedPreferences.getStringFlowForKey(
            "user",
            null,
        ).transform { userString ->
            if (!TextUtils.isEmpty(userString)) {
                val user = Gson().fromJson(userString, User::class.java)
                emit(user.entitlements)
            } else {
                emit(null)
            }
        }
    }
}
