/*
 * Shows a drug's warning symbols as a row item, opens a bottom sheet listing them when tapped, and
 * lets three of them deep-link to a section of the drug page. onClick builds the sheet entries
 * from the symbols, records analytics, then handles each pick in its listener. The
 * populateWarningIcons binding adapter lays the same symbols out as icons in two rows, and
 * addIconsFromResId turns each symbol's picture name into a drawable or hides the icon.
 */
package com.fenritra.drugs.newDrugDetails.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SymbolsView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.WarningViewInfoImpl
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.DrawableUtils
import com.fenritra.drugs.views.adapters.BottomSheetAnswer
import com.fenritra.drugs.views.adapters.BottomSheetListSelector
import com.fenritra.drugs.views.adapters.OnBottomSheetListSelected
import sections.RoundedCorners
import sections.RoundedCornersItem
import java.util.ArrayList
import java.util.HashMap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import java.util.Locale

class WarningInfoNextView(
    val id: String,
    val title: UiText,
    val symbolsViews: List<SymbolsView>,
    val drugName: String,
    val drugUuid: String,
) : RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    constructor(warningViewInfoImpl: WarningViewInfoImpl) : this(
        id = warningViewInfoImpl.id,
        title = warningViewInfoImpl.title,
        symbolsViews = warningViewInfoImpl.symbolsViews,
        drugName = warningViewInfoImpl.drugName,
        drugUuid = warningViewInfoImpl.drugUuid,
    )

    /**
     * Symbols are compared as a list, so the same symbols in a different order count as changed
     * content.
     */
    fun compareContents(item: WarningInfoNextView): Boolean =
        title == item.title &&
            symbolsViews == item.symbolsViews

    fun compareItems(item: WarningInfoNextView): Boolean {
        return id == item.id
    }

    fun onClick(context: Context, analyticsUtil: AnalyticsUtil) {
        val ids = ArrayList<String>()
        val warningIconsList = ArrayList<BottomSheetAnswer>()

        // The sheet lists symbols ordered by description, while the row icons from the binding
        // adapter keep the stored order.
        val sortedList = symbolsViews.sortedBy {
            it.description
        }
        sortedList.forEach {
            ids.add(it.picture)

            // Only the pregnancy, driving and breastfeeding symbols get an arrow end icon and are
            // marked clickable; every other entry gets a null end icon, which the listener below
            // relies on to skip navigation.
            warningIconsList.add(
                BottomSheetAnswer(
                    it.picture,
                    it.description,
                    DrawableUtils.getDrawableForName(context, it.picture),
                    iconEnd = if (it.picture == PREGNANCY_ICON_ID ||
                        it.picture == DRIVING_ICON_ID ||
                        it.picture == BREASTFEEDING_ICON_ID
                    ) {
                        DrawableUtils.getDrawableForName(context, "arrow_right")
                    } else {
                        null
                    },
                    isClickable = it.picture == PREGNANCY_ICON_ID ||
                        it.picture == DRIVING_ICON_ID ||
                        it.picture == BREASTFEEDING_ICON_ID,
                ),
            )
        }

        // The timing starts under the same key that the listener later sends as an event when an
        // entry is picked.
        analyticsUtil.startTimingEvent(context.getString(R.string.f_drug_warning_sign_opened))

        val paramsDrugInfo = HashMap<String, String>()
        paramsDrugInfo[context.getString(R.string.f_navigated_to)] = context.getString(R.string.f_warning_signs)
        paramsDrugInfo[context.getString(R.string.f_drug_name)] = drugName
        analyticsUtil.sendEvent(context.getString(R.string.f_drug_info_reached), paramsDrugInfo)
        analyticsUtil.logTrigger(
            context.getString(R.string.f_drug_info_reached),
            context.getString(R.string.f_warning_signs),
        )
        // The listener sends the warning-sign-opened event with the picked entry's picture name as
        // its id before it decides whether to navigate.
        val bottomSheetSelector = BottomSheetListSelector(
            context,
            warningIconsList,
            null,
            object : OnBottomSheetListSelected<BottomSheetAnswer> {
                override fun onListSelect(position: Int, item: BottomSheetAnswer) {
                    val params = HashMap<String, String>()
                    params[context.getString(R.string.f_from)] = item.id
                    params[context.getString(R.string.f_drug_name)] = drugName
                    analyticsUtil.sendEvent(context.getString(R.string.f_drug_warning_sign_opened), params)

                    // Section anchor on the drug page; breastfeeding opens the pregnancy section
                    val tabName = when (item.id) {
                        PREGNANCY_ICON_ID, BREASTFEEDING_ICON_ID -> "pregnancy"
                        DRIVING_ICON_ID -> "driving"
                        else -> ""
                    }

                    // Navigation depends on the end icon rather than on tabName, so the empty
                    // tabName case never builds a link, and the three linked symbols navigate only
                    // if the arrow drawable was found. Example: picking the driving symbol for
                    // drug uuid abc opens the app scheme followed by ://drug/abc#driving.
                    if (item.iconEnd != null) {
                        val intent = Intent()
                        intent.data =
                            Uri.parse(
                                context.getString(R.string.scheme) + "://drug/" +
                                    drugUuid + "#" + tabName,
                            )
                        // Restricting the intent to this app's package keeps the deep link inside
                        // the app instead of offering other apps that handle the same scheme.
                        intent.setPackage(context.packageName)
                        context.startActivity(intent)
                    }
                }
            },
        )
        bottomSheetSelector.title = context.getString(R.string.warning_signs)
        bottomSheetSelector.show()
    }

    companion object {
        @get:LayoutRes
        val layout: Int
            get() = R.layout.new_warning_icons_item

        const val PREGNANCY_ICON_ID = "drugs_icon_pregnancy"
        const val DRIVING_ICON_ID = "drugs_icon_driving"
        const val BREASTFEEDING_ICON_ID = "drugs_icon_breastfeeding"
    }
}

@BindingAdapter(value = ["populateWarningIcons"], requireAll = true)
fun setWarningIcons(linearLayout: LinearLayout, listSymbolsView: List<SymbolsView>) {
    val inflater = LayoutInflater.from(linearLayout.context)

    val listTop: LinearLayout = linearLayout.findViewById(R.id.listIconsTop)
    val listBottom: LinearLayout = linearLayout.findViewById(R.id.listIconsBottom)
    // Both rows are emptied first so that binding the layout again with a new list does not append
    // icons after the old ones.
    listTop.removeAllViews()
    listBottom.removeAllViews()
    // The first four icons go to the top row, the rest to the bottom row
    listSymbolsView.forEachIndexed { i, item ->
        val warningSymbolView = inflater.inflate(R.layout.warning_icon, linearLayout, false)
        val wrningIconView: ImageView = warningSymbolView.findViewById(R.id.warning_icon)

        if (i < 4) {
            addIconsFromResId(wrningIconView, item.picture)
            listTop.addView(wrningIconView)
        } else {
            addIconsFromResId(wrningIconView, item.picture)
            listBottom.addView(wrningIconView)
        }
    }
}

private fun addIconsFromResId(image: ImageView, icon: String?) {
    val context = image.context
    // A null or empty name and the literal name hidden both hide the image, so no drawable from an
    // earlier binding stays visible.
    if (!TextUtils.isEmpty(icon)) {
        if (icon == "hidden") {
            image.visibility = View.GONE
        } else {
            // The name is lowercased with the default locale and looked up as a drawable in the
            // app's own package; getIdentifier returns 0 when no such drawable exists, which also
            // hides the image. Example: DRUGS_ICON_DRIVING is looked up as drugs_icon_driving.
            val id = context.resources.getIdentifier(
                icon?.lowercase(Locale.getDefault()) ?: "",
                "drawable",
                context.getPackageName(),
            )
            val drawable: Drawable? = if (id != 0) context.getDrawable(id) else null
            if (drawable != null) {
                image.visibility = View.VISIBLE
                image.setImageDrawable(drawable)
            } else image.visibility = View.GONE
        }
    } else {
        image.visibility = View.GONE
    }
}
