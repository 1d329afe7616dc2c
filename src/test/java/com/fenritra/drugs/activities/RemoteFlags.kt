package com.fenritra.drugs.activities

import android.content.Context
import com.configcat.ConfigCatClient
import com.google.gson.Gson

/** Remote flags as the offline ConfigCat client serves them: a config entry in its cache, newer than the one it holds. */
object RemoteFlags {
    fun set(context: Context, client: ConfigCatClient, flags: Map<String, Any>) {
        val service = ConfigCatClient::class.java.getDeclaredField("configService").apply { isAccessible = true }.get(client)
        val key = service.javaClass.getDeclaredField("cacheKey").apply { isAccessible = true }.get(service) as String
        val settings = flags.mapValues { (_, v) -> if (v is Boolean) mapOf("t" to 0, "v" to mapOf("b" to v)) else mapOf("t" to 1, "v" to mapOf("s" to v)) }
        val now = System.currentTimeMillis()
        context.getSharedPreferences("configcat_preferences", Context.MODE_PRIVATE).edit()
            .putString(key, "$now\n\"$now\"\n${Gson().toJson(mapOf("p" to mapOf("s" to ""), "f" to settings))}").commit()
        Thread.sleep(2)
    }
}
