/*
 * Shows restriction buttons in a grid. The data-binding adapter setRestrictionAdapter attaches a
 * RestrictionsAdapter and a GridLayoutManager with the given column count, then adds divider
 * decorations once. RestrictionsAdapter inflates one restrictions_button binding per row and fills
 * its variables from a ButtonView. Taps on the row's layout go to the onClick lambda passed in at
 * construction.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.RestrictionsButtonBinding
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.fenritra.drugs.views.DividerItemDecoration

class RestrictionsAdapter(
    var list: List<ButtonsViewInfoImpl.ButtonView>,
    private val onClick: (ButtonsViewInfoImpl.ButtonView) -> Unit,
) : RecyclerView.Adapter<RestrictionsAdapter.RestrictionViewHolder>() {

    interface RestrictionsOnClickListener {
        fun onRestrictionClick(restriction: ButtonsViewInfoImpl.ButtonView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestrictionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RestrictionsButtonBinding>(
            inflater,
            R.layout.restrictions_button,
            parent,
            false,
        )
        // Each holder gets the same onClick lambda, so taps reach the adapter's creator along with
        // the tapped item.
        return RestrictionViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: RestrictionViewHolder, position: Int) {
        // getItem indexes list directly, so position must lie in 0 until list.size, which is the
        // count getItemCount reports.
        holder.bind(getItem(position))
    }

    override fun getItemCount() = list.size

    inner class RestrictionViewHolder(
        var viewBinding: RestrictionsButtonBinding,
        val onClick: (ButtonsViewInfoImpl.ButtonView) -> Unit,
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {

        private val linearLayout: LinearLayout = viewBinding.buttonRestriction

        /**
         * Resolves the title text, the image drawable and both colour resources through the row's
         * context before binding them, then installs a listener that passes this item to onClick;
         * rebinding a recycled holder replaces the previous listener.
         */
        fun bind(restriction: ButtonsViewInfoImpl.ButtonView) {
            // Data-binding variable ids of the restrictions_button layout
            viewBinding.setVariable(19, restriction.title.asString(viewBinding.root.context))
            viewBinding.setVariable(17, viewBinding.root.context.getDrawable(restriction.image))
            viewBinding.setVariable(46, viewBinding.root.context.getColor(restriction.iconTint))
            viewBinding.setVariable(16, viewBinding.root.context.getColor(restriction.iconBackground))
            linearLayout.setOnClickListener {
                onClick(restriction)
            }
        }
    }

    fun getItem(position: Int) = list[position]
}

@BindingAdapter(requireAll = true, value = ["restrictionsAdapter", "columnCount"])
fun setRestrictionAdapter(
    recyclerView: RecyclerView,
    restrictionsAdapter: RestrictionsAdapter,
    columnCount: Int,
) {
    val context = recyclerView.context

    with(recyclerView) {
        adapter = restrictionsAdapter
        // A new GridLayoutManager is set on every binding-adapter call, so a changed columnCount
        // takes effect when the binding reruns.
        layoutManager = GridLayoutManager(context, columnCount)
    }

    setItemDecorations(recyclerView)
}

private fun setItemDecorations(recyclerView: RecyclerView) {
    val context = recyclerView.context

    // The count check keeps repeated binding-adapter calls from stacking duplicate dividers on the
    // same RecyclerView.
    if (recyclerView.itemDecorationCount == 0) {
        val horizontalDecoration = DividerItemDecoration(context, LinearLayout.VERTICAL)
        val verticalDecoration = DividerItemDecoration(context, LinearLayout.HORIZONTAL)

        with(horizontalDecoration) {
            // Both decorations skip the last child and draw the same restriction_grid_divider
            // drawable, one for each orientation.
            setSkipLastChild(true)
            setDrawable(context.getDrawable(R.drawable.restriction_grid_divider)!!)
        }
        with(verticalDecoration) {
            setSkipLastChild(true)
            setDrawable(context.getDrawable(R.drawable.restriction_grid_divider)!!)
        }

        with(recyclerView) {
            addItemDecoration(horizontalDecoration)
            addItemDecoration(verticalDecoration)
        }
    }
}
