package com.fenritra.drugs.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

object ActivityUtil {
    @JvmStatic
    fun createIntent(context: Context, activityClass: Class<out Activity>): Intent =
        Intent(context, activityClass)
}
