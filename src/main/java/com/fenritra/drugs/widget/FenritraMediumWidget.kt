/*
 * Drives a home-screen app widget: for each widget id in an update, it inflates the medium layout,
 * sets the search caption and binds five tappable areas to deep links that open MainActivity. The
 * links use the app's scheme with host "widget", which is what WidgetDeepLinkResolver accepts.
 * Adding the first instance and removing the last each log the same analytics event, differing
 * only in the action value.
 */
package com.fenritra.drugs.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.utils.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FenritraMediumWidget : Hilt_FenritraMediumWidget() {

    /**
     * Filled by Hilt field injection, so it is set before onEnabled and onDisabled read it.
     */
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val widgetText = context.getString(R.string.widget_search_title)
        val views = RemoteViews(context.packageName, R.layout.fenritra_medium_widget)

        views.setTextViewText(R.id.widgetSearchText, widgetText)

        val deepLinks = listOf(
            R.id.widget_search_ll to "widget/search?q=",
            R.id.widget_tools_ll to "widget/tools",
            R.id.widget_icd_ll to "widget/icd",
            R.id.widget_atc_ll to "widget/atc",
            R.id.widget_ocr_ll to "widget/ocr"
        )

        // All five intents share request code 0 but differ in data URI, so each gets its own
        // PendingIntent, and FLAG_CANCEL_CURRENT replaces an older one with the same URI.
        deepLinks.forEach { (id, path) ->
            views.setOnClickPendingIntent(
                id,
                PendingIntent.getActivity(
                    context,
                    0,
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("${context.getString(R.string.scheme)}://$path"),
                        context,
                        MainActivity::class.java
                    ),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    override fun onEnabled(context: Context) {
        analyticsUtil.sendEvent(
            context.getString(R.string.f_widget_toggled),
            hashMapOf(
                context.getString(R.string.f_widget_toggled_action) to
                    context.getString(R.string.f_widget_toggled_action_added)
            )
        )
    }

    override fun onDisabled(context: Context) {
        analyticsUtil.sendEvent(
            context.getString(R.string.f_widget_toggled),
            hashMapOf(
                context.getString(R.string.f_widget_toggled_action) to
                    context.getString(R.string.f_widget_toggled_action_removed)
            )
        )
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) updateAppWidget(context, appWidgetManager, appWidgetId)
    }
}
