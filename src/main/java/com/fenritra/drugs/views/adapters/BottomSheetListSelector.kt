/*
 * Shows a bottom sheet dialog that lists answers as rows and reports the row the user picks. The
 * constructor inflates the sheet, fills in the title and footer, inflates one row per list entry
 * and checks the default row. Only then does it set the dialog content and expand the sheet. A tap
 * reads the row's index from its view tag, moves the check mark from the row in oldAnswerIndex to
 * the tapped row, passes index and entry to OnBottomSheetListSelected, then hides the dialog.
 * Callers must call show() to display it.
 */
package com.fenritra.drugs.views.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenritra.drugs.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// A user needs to create a instance of this class then he has to call [show]/[hide]
// with BottomSheetDialog himself
class BottomSheetListSelector<E : BottomSheetAnswer>(
    val context: Context,
    val list: List<E>,
    var defaultIndex: Int? = null,
    var bottomSheetListSelected: OnBottomSheetListSelected<E>,
    var title: String? = null,
    var footer: String? = null,
    var anchorView: ViewGroup? = null,
) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val bottomSheetLayout: View =
        inflater.inflate(
            R.layout.bottom_sheet_layout,
            anchorView,
            false
        )
    private val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialog)
    private val itemListContainer: LinearLayout =
        bottomSheetLayout.findViewById(R.id.dialog_item_list_container)

    /**
     * Index of the row that is checked now. It starts at defaultIndex and is updated on each tap,
     * so the next tap knows which check mark to clear.
     */
    private var oldAnswerIndex: Int? = defaultIndex

    init {
        setTitle(title)
        setFooter(footer)
        createAllViews()
        // defaultIndex must be a valid index into list, because setSelected reads list[index]
        // before it looks up the row.
        oldAnswerIndex?.apply { setSelected(this, true) }

        // The content is set after the rows are built and the default row is checked, so the
        // dialog opens with its full list already in place.
        dialog.setContentView(bottomSheetLayout)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * A null or empty title hides the title view. The method returns this so calls can be chained,
     * and it can be called again after construction to change the text.
     */
    fun setTitle(title: String?): BottomSheetListSelector<E> {
        val titleTextView = bottomSheetLayout.findViewById<TextView>(R.id.dialog_title)
        if (!TextUtils.isEmpty(title)) {
            titleTextView.text = title
            titleTextView.visibility = View.VISIBLE
        } else {
            titleTextView.visibility = View.GONE
        }
        return this
    }

    fun setFooter(footer: String?): BottomSheetListSelector<E> {
        val footerTextView = bottomSheetLayout.findViewById<TextView>(R.id.dialog_footer)
        if (!TextUtils.isEmpty(footer)) {
            footerTextView.text = footer
            footerTextView.visibility = View.VISIBLE
        } else {
            footerTextView.visibility = View.GONE
        }
        return this
    }

    private fun createAllViews() {
        // One listener serves all rows; onAnswerClicked tells them apart by the index stored in
        // each view's tag.
        val clickListener = View.OnClickListener { onAnswerClicked(it) }
        for ((index, value) in list.withIndex()) {
            val view = inflater.inflate(
                R.layout.selectable_answer_item,
                itemListContainer,
                false
            )
            val title = view.findViewById<TextView>(R.id.selectable_answer_title)
            val startIcon = view.findViewById<ImageView>(R.id.selectable_answer_start_icon)
            val endIcon = view.findViewById<ImageView>(R.id.selectedAnswerCheck)
            // Rows with isClickable false get no listener, so tapping them never changes the
            // selection or fires the callback. defaultIndex can still check them.
            if (value.isClickable) {
                view.setOnClickListener(clickListener)
            }
            view.tag = index
            title.text = value.title
            // Initially both icons must be hidden
            startIcon.visibility = View.GONE
            endIcon.visibility = View.GONE
            // The end icon slot is the same view that setSelected uses as the check mark, so a
            // supplied iconEnd takes that slot.
            value.apply {
                if (iconStart != null) {
                    startIcon.visibility = View.VISIBLE
                    startIcon.setImageDrawable(iconStart)
                }
                if (iconEnd != null) {
                    endIcon.visibility = View.VISIBLE
                    endIcon.setImageDrawable(iconEnd)
                }
            }
            // Rows are added in list order, so row i can be found with getChildAt(i) and matches
            // the index stored in its tag.
            itemListContainer.addView(view, index)
        }
    }

    // The clicked item's tag holds its index in the list
    private fun onAnswerClicked(view: View) {
        val newAnswerIndex = view.tag as Int
        // For example, with defaultIndex 2, a tap on row 0 hides row 2's check, shows row 0's
        // check and calls back with (0, list[0]). Tapping the checked row again clears its check
        // and sets it once more.
        oldAnswerIndex?.let { setSelected(it, false) }
        oldAnswerIndex = newAnswerIndex
        setSelected(newAnswerIndex, true)
        bottomSheetListSelected.onListSelect( // Call bottom sheet callback
            newAnswerIndex,
            list[newAnswerIndex]
        )
        hide()
    }

    private fun setSelected(index: Int, isSelected: Boolean) {
        // Only rows without an iconEnd show or hide the check mark; a row with its own end icon
        // keeps that icon whether or not it is selected.
        if (list[index].iconEnd == null) {
            val answerView = itemListContainer.getChildAt(index)
            val answerCheck = answerView?.findViewById<ImageView>(R.id.selectedAnswerCheck)

            if (isSelected) {
                answerCheck?.visibility = View.VISIBLE
            } else {
                answerCheck?.visibility = View.GONE
            }
        }
    }

    fun hide() {
        // hide() keeps the dialog instance, so show() can display the same sheet again with its
        // selection intact.
        dialog.hide()
    }

    fun show() {
        dialog.show()
    }
}
