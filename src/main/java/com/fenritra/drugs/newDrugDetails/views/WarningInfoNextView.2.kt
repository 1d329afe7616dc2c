package com.fenritra.drugs.newDrugDetails.views

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SymbolsView
import java.util.Locale

@BindingAdapter(value = ["populateWarningIcons"], requireAll = true)
fun setWarningIcons(linearLayout: LinearLayout, listSymbolsView: List<SymbolsView>) {
    val inflater = LayoutInflater.from(linearLayout.context)

    val listTop: LinearLayout = linearLayout.findViewById(R.id.listIconsTop)
    val listBottom: LinearLayout = linearLayout.findViewById(R.id.listIconsBottom)
    // The first four icons go to the top row, the rest to the bottom row
    listSymbolsView.forEachIndexed { i, item ->
        val warningSymbolView = inflater.inflate(R.layout.warning_icon, linearLayout, false)
        val wrningIconView: ImageView = warningSymbolView.findViewById(R.id.warning_icon)

        // Indices 0–3 fill the top row and 4 onward fill the bottom one, so six symbols give four
        // on top and two below.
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
    if (!TextUtils.isEmpty(icon)) {
        // The literal "hidden" is a marker rather than a resource name, and it hides the icon.
        if (icon == "hidden") {
            image.visibility = View.GONE
        } else {
            // The picture is looked up by its lowercased name as a drawable resource, and
            // getIdentifier returns 0 when nothing matches.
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
        // A null or empty picture hides the icon, just like an unknown name.
        image.visibility = View.GONE
    }
}
