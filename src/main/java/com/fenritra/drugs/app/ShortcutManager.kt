package com.fenritra.drugs.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.graphics.drawable.IconCompat
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import shortcuts.ShortcutBuilder
import shortcuts.ShortcutPublisher
import java.util.Locale

/**
 * Builds and publishes the launcher shortcuts. Every shortcut opens MainActivity and carries two
 * extras: the deep-link string under APP_SHORTCUT_ACTION and a name under APP_SHORTCUT_NAME.
 */
class ShortcutManager {
    companion object {
        const val APP_SHORTCUT_ACTION = "app_shortcut_action"
        const val APP_SHORTCUT_NAME = "app_shortcut_name"

        const val APP_SHORTCUT_SEARCH = "Search"
        const val APP_SHORTCUT_ATC = "ATC"
        const val APP_SHORTCUT_OCR = "OCR"
        const val APP_SHORTCUT_ICD = "ICD"
        const val APP_SHORTCUT_TOOLS = "Tools"

        /**
         * Each builder below gets one of these as its id.
         */
        const val DRUG_SEARCH_SHORTCUT_ID = "drug_search_shortcut"
        const val DRUG_ATC_SHORTCUT_ID = "drug_atc_shortcut"
        const val DRUG_OCR_SHORTCUT_ID = "drug_ocr_shortcut"
        const val DRUG_ICD_SHORTCUT_ID = "drug_icd_shortcut"
        const val DRUG_TOOLS_SHORTCUT_ID = "drug_tools_shortcut"

        /**
         * Shortcuts are built and pushed one at a time, so if one builder's require fails, the
         * shortcuts already pushed stay published and later ones are skipped.
         */
        fun addSupportedShortcuts(context: Context) {
            ShortcutPublisher.pushShortcut(context, createDrugsShortcut(context))
            ShortcutPublisher.pushShortcut(context, createOcrShortcut(context))
            ShortcutPublisher.pushShortcut(context, createIcdShortcut(context))
            ShortcutPublisher.pushShortcut(context, createToolsShortcut(context))
        }

        private fun createDrugsShortcut(context: Context): ShortcutBuilder {
            val shortcutAction = String.format(
                Locale.getDefault(),
                "%s://search?q=",
                context.getString(R.string.scheme),
            )

            // apply assigns all properties first, so the require checks at the end see the final
            // label and intents.
            return ShortcutBuilder().apply {
                this.context = context
                id = DRUG_SEARCH_SHORTCUT_ID
                label = context.getString(R.string.search_hint_drugs)
                icon = IconCompat.createWithResource(
                    context.resources,
                    context.packageName,
                    R.drawable.ic_drugs_active,
                )
                // setClass makes the intent explicit to MainActivity. The deep link travels only
                // as an extra, not as intent data.
                intents = arrayOf(
                    Intent(Intent.ACTION_VIEW)
                        .setPackage(context.packageName)
                        .setClass(context, MainActivity::class.java)
                        .putExtra(APP_SHORTCUT_ACTION, shortcutAction)
                        .putExtra(APP_SHORTCUT_NAME, APP_SHORTCUT_SEARCH),
                )
                // An empty label string resource makes this throw IllegalArgumentException instead
                // of returning a builder.
                require(!TextUtils.isEmpty(label)) { "Shortcut must have a non-empty label" }
                require(!intents.isNullOrEmpty()) { "Shortcut must have an intent" }
            }
        }

        private fun createAtcShortcut(context: Context): ShortcutBuilder {
            val shortcutAction = String.format(
                Locale.getDefault(),
                "%s://atc",
                context.getString(R.string.scheme),
            )

            return ShortcutBuilder().apply {
                this.context = context
                id = DRUG_ATC_SHORTCUT_ID
                label = context.getString(R.string.atc)
                icon = IconCompat.createWithResource(
                    context.resources,
                    context.packageName,
                    R.drawable.ic_widget_atc,
                )
                intents = arrayOf(
                    Intent(Intent.ACTION_VIEW)
                        .setPackage(context.packageName)
                        .setClass(context, MainActivity::class.java)
                        .putExtra(APP_SHORTCUT_ACTION, shortcutAction)
                        .putExtra(APP_SHORTCUT_NAME, APP_SHORTCUT_ATC),
                )
                require(!TextUtils.isEmpty(label)) { "Shortcut must have a non-empty label" }
                require(!intents.isNullOrEmpty()) { "Shortcut must have an intent" }
            }
        }

        private fun createOcrShortcut(context: Context): ShortcutBuilder {
            // Unlike the search and ICD links, this one carries a fixed query value.
            val shortcutAction = String.format(
                Locale.getDefault(),
                "%s://ocr?to=newsfeed_ocr",
                context.getString(R.string.scheme),
            )

            return ShortcutBuilder().apply {
                this.context = context
                id = DRUG_OCR_SHORTCUT_ID
                label = context.getString(R.string.widget_search_by_image_title)
                icon = IconCompat.createWithResource(
                    context.resources,
                    context.packageName,
                    R.drawable.ic_widget_ocr,
                )
                intents = arrayOf(
                    Intent(Intent.ACTION_VIEW)
                        .setPackage(context.packageName)
                        .setClass(context, MainActivity::class.java)
                        .putExtra(APP_SHORTCUT_ACTION, shortcutAction)
                        .putExtra(APP_SHORTCUT_NAME, APP_SHORTCUT_OCR),
                )
                require(!TextUtils.isEmpty(label)) { "Shortcut must have a non-empty label" }
                require(!intents.isNullOrEmpty()) { "Shortcut must have an intent" }
            }
        }

        private fun createIcdShortcut(context: Context): ShortcutBuilder {
            // Same empty-query form as the search shortcut, with host "icd".
            val shortcutAction = String.format(
                Locale.getDefault(),
                "%s://icd?q=",
                context.getString(R.string.scheme),
            )

            return ShortcutBuilder().apply {
                this.context = context
                id = DRUG_ICD_SHORTCUT_ID
                label = context.getString(R.string.search_hint_icd10)
                icon = IconCompat.createWithResource(
                    context.resources,
                    context.packageName,
                    R.drawable.ic_widget_icd,
                )
                intents = arrayOf(
                    Intent(Intent.ACTION_VIEW)
                        .setPackage(context.packageName)
                        .setClass(context, MainActivity::class.java)
                        .putExtra(APP_SHORTCUT_ACTION, shortcutAction)
                        .putExtra(APP_SHORTCUT_NAME, APP_SHORTCUT_ICD),
                )
                require(!TextUtils.isEmpty(label)) { "Shortcut must have a non-empty label" }
                require(!intents.isNullOrEmpty()) { "Shortcut must have an intent" }
            }
        }

        private fun createToolsShortcut(context: Context): ShortcutBuilder {
            val shortcutAction = String.format(
                Locale.getDefault(),
                "%s://tools",
                context.getString(R.string.scheme),
            )
            // Only this shortcut also sets the parsed URI as the intent data. The others carry the
            // link solely in APP_SHORTCUT_ACTION.
            val shortcutUri = Uri.parse(shortcutAction)

            return ShortcutBuilder().apply {
                this.context = context
                id = DRUG_TOOLS_SHORTCUT_ID
                label = context.getString(R.string.tools)
                icon = IconCompat.createWithResource(
                    context.resources,
                    context.packageName,
                    R.drawable.ic_widget_tools,
                )
                intents = arrayOf(
                    Intent(Intent.ACTION_VIEW, shortcutUri)
                        .setAction(Intent.ACTION_VIEW)
                        .setPackage(context.packageName)
                        .setClass(context, MainActivity::class.java)
                        .putExtra(APP_SHORTCUT_ACTION, shortcutAction)
                        .putExtra(APP_SHORTCUT_NAME, APP_SHORTCUT_TOOLS),
                )
                require(!TextUtils.isEmpty(label)) { "Shortcut must have a non-empty label" }
                require(!intents.isNullOrEmpty()) { "Shortcut must have an intent" }
            }
        }
    }
}
