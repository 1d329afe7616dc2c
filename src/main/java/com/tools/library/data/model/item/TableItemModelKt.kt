/*
 * A data-binding adapter for the "tableItemModel" attribute rebuilds a vertical LinearLayout from
 * a TableItemModel's cells. It walks the items in order and makes one TextView per cell with
 * createTextView. It groups the cells into horizontal rows of itemsPerRow, and each row comes from
 * createHorizontalLL. Each row's rounded-corner background and even or odd tint are chosen from
 * its index, so the rows must be numbered in the order they are added.
 */
@file:JvmName("TableItemModelKt")

package com.tools.library.data.model.item

import androidx.core.content.ContextCompat

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.tools.library.R
import com.tools.library.data.model.item.TableItemModel.Companion.LEFT_CENTER_ALIGMENT
import com.tools.library.data.model.item.TableItemModel.Companion.NORMAL_ALIGMENT
import com.tools.library.data.model.item.TableItemModel.Companion.RIGHT_CENTER_ALIGMENT
import com.tools.library.utils.StringUtil
import com.tools.library.utils.TextLocaleUtils
import com.tools.library.utils.ViewUtil

@BindingAdapter("tableItemModel")
fun createItemsPerRow(verticalLinearLayout: LinearLayout, model: TableItemModel) {
    // Clearing first means that rebinding after add() or set() rebuilds the rows instead of
    // appending duplicates.
    verticalLinearLayout.removeAllViews()
    val context = verticalLinearLayout.context!!
    var numberOfHorizontalLL = 0
    // Row 0 is created before the loop. With an empty item list the loop never runs, so no row is
    // added and the layout stays empty.
    var horizontalLinearLayout = createHorizontalLL(
        context,
        numberOfHorizontalLL,
        model.items.size,
        model.itemsPerRow
    )
    for (i in model.items.indices) {
        val textView: TextView
        if (model.itemsPerRow == 2) {
            // In a two-column table, odd indices (the right column) align START and even indices
            // (the left column) align END, so both cells sit against the center line.
            textView = if (i != 0 && i % 2 != 0) {
                createTextView(context, model.items[i], LEFT_CENTER_ALIGMENT)
            } else {
                createTextView(context, model.items[i], RIGHT_CENTER_ALIGMENT)
            }
        } else {
            textView = createTextView(context, model.items[i], NORMAL_ALIGMENT)
        }

        // Start a new row once the current one holds itemsPerRow cells
        if (i > 0 && i % model.itemsPerRow == 0) {
            // Example: 5 cells at 2 per row close a row at i=2 and i=4, giving rows of (0,1),
            // (2,3) and (4).
            numberOfHorizontalLL++
            verticalLinearLayout.addView(horizontalLinearLayout)
            horizontalLinearLayout = createHorizontalLL(
                context,
                numberOfHorizontalLL,
                model.items.size,
                model.itemsPerRow
            )
        }
        horizontalLinearLayout.addView(textView)

        // The last row never reaches the row-closing branch, so it is attached here after its
        // final cell; without this the trailing row would be lost.
        if (i == model.items.size - 1) {
            verticalLinearLayout.addView(horizontalLinearLayout)
        }
    }
}

private fun createTextView(
    context: Context,
    text: String,
    aligmentEnum: String
): TextView {
    val textView = TextView(context)
    // A width of 0 with weight 1 splits the row's width equally among its cells.
    val lp = TableRow.LayoutParams(
        0,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        1f
    )
    textView.layoutParams = lp
    // Padding is 12 dp on the left and right and 4 dp on the top and bottom, rounded to whole
    // pixels.
    val totalPadding =
        Math.round(ViewUtil.convertDpToPixel(12f, context))
    val totalPaddingEndStart =
        Math.round(ViewUtil.convertDpToPixel(4f, context))
    textView.setPadding(
        totalPadding,
        totalPaddingEndStart,
        totalPadding,
        totalPaddingEndStart
    )
    // Any key other than the two side alignments, including NORMAL_ALIGMENT, is centered.
    when (aligmentEnum) {
        LEFT_CENTER_ALIGMENT -> {
            textView.gravity = Gravity.START
        }
        RIGHT_CENTER_ALIGMENT -> {
            textView.gravity = Gravity.END
        }
        else -> {
            textView.gravity = Gravity.CENTER
        }
    }
    // Numbers are formatted for the locale before the text is parsed as HTML.
    textView.text =
        StringUtil.fromHtml(TextLocaleUtils.formatNumbersForLocale(text))
    // getDimension already returns pixels, so the size unit is PX to avoid scaling it a second
    // time.
    textView.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        context.resources.getDimension(R.dimen.question_elements)
    )
    textView.setTextColor(context.getColor(R.color.primary_text_color))
    textView.id = View.generateViewId()

    return textView
}

private fun createHorizontalLL(
    context: Context,
    numberOfHorizontalLL: Int,
    size: Int,
    itemsPerRow: Int
): LinearLayout {
    val linearLayout = LinearLayout(context)
    linearLayout.orientation = LinearLayout.HORIZONTAL
    val lp = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        1f
    )
    linearLayout.layoutParams = lp
    if (numberOfHorizontalLL == 0) {
        linearLayout.setBackgroundResource(R.drawable.card_no_vertical_margin_top_rounded)
    } else if (numberOfHorizontalLL == (size + itemsPerRow - 1) / itemsPerRow - 1) {
        linearLayout.setBackgroundResource(R.drawable.card_no_vertical_margin_bottom_rounded)
    } else {
        linearLayout.setBackgroundResource(R.drawable.card_no_vertical_margin_no_rounded_corners)
    }
    // Alternate row tint for even and odd rows
    if (numberOfHorizontalLL.rem(2) == 0) {
        linearLayout.backgroundTintList = ContextCompat.getColorStateList(context, R.color.table_row_color_even)
    } else {
        linearLayout.backgroundTintList = ContextCompat.getColorStateList(context, R.color.table_row_color_odd)
    }
    linearLayout.id = View.generateViewId()
    return linearLayout
}
