/*
 * Publishes launcher shortcuts that open MainActivity at particular screens. Each private builder
 * formats a deep-link string from the R.string.scheme resource. It then wraps that string in a
 * ShortcutInfoCompat with a label, an icon and one explicit ACTION_VIEW intent, which carries the
 * link and a name tag as extras. addSupportedShortcuts builds and pushes four shortcuts in turn:
 * drug search, image search (OCR), ICD and tools. Nothing is kept between calls, and the fixed
 * shortcut IDs make a repeat call update the same shortcuts rather than add copies.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import java.util.Locale

class ShortcutManager {
    companion object {
        /**
         * Intent extra keys under which every shortcut intent stores its deep-link string and its
         * name tag.
         */
        const val APP_SHORTCUT_ACTION = "app_shortcut_action"
        const val APP_SHORTCUT_NAME = "app_shortcut_name"

        /**
         * Name tags stored under APP_SHORTCUT_NAME; they are plain case-sensitive strings, so
         * anything matching on them must use exactly these values.
         */
        const val APP_SHORTCUT_SEARCH = "Search"
        const val APP_SHORTCUT_ATC = "ATC"
        const val APP_SHORTCUT_OCR = "OCR"
        const val APP_SHORTCUT_ICD = "ICD"
        const val APP_SHORTCUT_TOOLS = "Tools"

        /**
         * Shortcut IDs; pushDynamicShortcut treats a push with an existing ID as an update of that
         * shortcut, so each ID must stay unique to one shortcut.
         */
        const val DRUG_SEARCH_SHORTCUT_ID = "drug_search_shortcut"
        const val DRUG_ATC_SHORTCUT_ID = "drug_atc_shortcut"
        const val DRUG_OCR_SHORTCUT_ID = "drug_ocr_shortcut"
        const val DRUG_ICD_SHORTCUT_ID = "drug_icd_shortcut"
        const val DRUG_TOOLS_SHORTCUT_ID = "drug_tools_shortcut"

        /**
         * Shortcuts are built and pushed one at a time, so if one builder's build() check fails, the
         * shortcuts already pushed stay published and later ones are skipped.
         */
        fun addSupportedShortcuts(context: Context) {
            ShortcutManagerCompat.pushDynamicShortcut(context, createDrugsShortcut(context))
            ShortcutManagerCompat.pushDynamicShortcut(context, createOcrShortcut(context))
            ShortcutManagerCompat.pushDynamicShortcut(context, createIcdShortcut(context))
            ShortcutManagerCompat.pushDynamicShortcut(context, createToolsShortcut(context))
        }

        /**
         * Drug search shortcut, labelled with the drug search hint and shown with the active drugs
         * icon. Like its siblings, setClass makes the intent explicit, so it reaches MainActivity
         * without intent-filter matching.
         */
        private fun createDrugsShortcut(context: Context): ShortcutInfoCompat {
            val shortcutAction = String.format(
                Locale.getDefault(),
                "%s://search?q=",
                context.getString(R.string.scheme),
            )

            // build() checks that the label is non-empty and that there is an intent.
            return ShortcutInfoCompat.Builder(context, DRUG_SEARCH_SHORTCUT_ID)
                .setShortLabel(context.getString(R.string.search_hint_drugs))
                .setIcon(
                    IconCompat.createWithResource(
                        context.resources,
                        context.packageName,
                        R.drawable.ic_drugs_active,
                    ),
                )
                .setIntents(
                    arrayOf(
                        Intent(Intent.ACTION_VIEW)
                            .setPackage(context.packageName)
                            .setClass(context, MainActivity::class.java)
                            .putExtra(APP_SHORTCUT_ACTION, shortcutAction)
                            .putExtra(APP_SHORTCUT_NAME, APP_SHORTCUT_SEARCH),
                    ),
                )
                .build()
        }

        private fun createAtcShortcut(context: Context): ShortcutInfoCompat {
            val shortcutAction = String.format(
                Locale.getDefault(),
                "%s://atc",
                context.getString(R.string.scheme),
            )

            return ShortcutInfoCompat.Builder(context, DRUG_ATC_SHORTCUT_ID)
                .setShortLabel(context.getString(R.string.atc))
                .setIcon(
                    IconCompat.createWithResource(
                        context.resources,
                        context.packageName,
                        R.drawable.ic_widget_atc,
                    ),
                )
                .setIntents(
                    arrayOf(
                        Intent(Intent.ACTION_VIEW)
                            .setPackage(context.packageName)
                            .setClass(context, MainActivity::class.java)
                            .putExtra(APP_SHORTCUT_ACTION, shortcutAction)
                            .putExtra(APP_SHORTCUT_NAME, APP_SHORTCUT_ATC),
                    ),
                )
                .build()
        }

        /**
         * Image search shortcut, labelled with the search-by-image widget title and the OCR widget
         * icon.
         */
        private fun createOcrShortcut(context: Context): ShortcutInfoCompat {
            val shortcutAction = String.format(
                Locale.getDefault(),
                "%s://ocr?to=newsfeed_ocr",
                context.getString(R.string.scheme),
            )

            return ShortcutInfoCompat.Builder(context, DRUG_OCR_SHORTCUT_ID)
                .setShortLabel(context.getString(R.string.widget_search_by_image_title))
                .setIcon(
                    IconCompat.createWithResource(
                        context.resources,
                        context.packageName,
                        R.drawable.ic_widget_ocr,
                    ),
                )
                .setIntents(
                    arrayOf(
                        Intent(Intent.ACTION_VIEW)
                            .setPackage(context.packageName)
                            .setClass(context, MainActivity::class.java)
                            .putExtra(APP_SHORTCUT_ACTION, shortcutAction)
                            .putExtra(APP_SHORTCUT_NAME, APP_SHORTCUT_OCR),
                    ),
                )
                .build()
        }

        /**
         * ICD search shortcut; it has the same shape as the drug search one but uses the ICD hint
         * label and the ICD icon.
         */
        private fun createIcdShortcut(context: Context): ShortcutInfoCompat {
            val shortcutAction = String.format(
                Locale.getDefault(),
                "%s://icd?q=",
                context.getString(R.string.scheme),
            )

            return ShortcutInfoCompat.Builder(context, DRUG_ICD_SHORTCUT_ID)
                .setShortLabel(context.getString(R.string.search_hint_icd10))
                .setIcon(
                    IconCompat.createWithResource(
                        context.resources,
                        context.packageName,
                        R.drawable.ic_widget_icd,
                    ),
                )
                .setIntents(
                    arrayOf(
                        Intent(Intent.ACTION_VIEW)
                            .setPackage(context.packageName)
                            .setClass(context, MainActivity::class.java)
                            .putExtra(APP_SHORTCUT_ACTION, shortcutAction)
                            .putExtra(APP_SHORTCUT_NAME, APP_SHORTCUT_ICD),
                    ),
                )
                .build()
        }

        /**
         * Tools shortcut, the only builder here that also sets the link as the intent's data URI;
         * the others carry it only as a string extra.
         */
        private fun createToolsShortcut(context: Context): ShortcutInfoCompat {
            val shortcutAction = String.format(
                Locale.getDefault(),
                "%s://tools",
                context.getString(R.string.scheme),
            )
            // Uri.parse does not validate its input, so a malformed scheme resource still yields a
            // Uri here rather than throwing.
            val shortcutUri = Uri.parse(shortcutAction)

            // setAction repeats the ACTION_VIEW already passed to the Intent constructor, so
            // changing only the constructor's action would leave the intent's action unchanged.
            return ShortcutInfoCompat.Builder(context, DRUG_TOOLS_SHORTCUT_ID)
                .setShortLabel(context.getString(R.string.tools))
                .setIcon(
                    IconCompat.createWithResource(
                        context.resources,
                        context.packageName,
                        R.drawable.ic_widget_tools,
                    ),
                )
                .setIntents(
                    arrayOf(
                        Intent(Intent.ACTION_VIEW, shortcutUri)
                            .setAction(Intent.ACTION_VIEW)
                            .setPackage(context.packageName)
                            .setClass(context, MainActivity::class.java)
                            .putExtra(APP_SHORTCUT_ACTION, shortcutAction)
                            .putExtra(APP_SHORTCUT_NAME, APP_SHORTCUT_TOOLS),
                    ),
                )
                .build()
        }
    }
}
