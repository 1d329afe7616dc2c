/*
 * Shows categories as clickable buttons in a RecyclerView through ListAdapter, which takes its
 * rows from submitList rather than from the list field. Each view holder remembers the category it
 * last bound, so the click listener, set once per holder, reports whichever category occupies it
 * now. Selected styling is chosen at bind time by comparing selectedCategoryId with the item id.
 * Changing that field does not rebind anything, so rows already on screen are restyled separately
 * through toggleSelection.
 */
package com.fenritra.drugs.views.nextViews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat

import com.fenritra.drugs.R

class CategoryAdapter(
    var list: List<Category>,
    var selectedCategoryId: String?,
    private val onClick: ICategoryClickListener,
    categoryDiffCallback: DiffUtil.ItemCallback<Category>
) : ListAdapter<Category, CategoryAdapter.CategoryViewHolder>(
    categoryDiffCallback
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.category_button, parent, false),
            onClick
        )

    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Selection is reapplied on every bind because holders are recycled. Without this, a
        // reused holder would keep the previous row's colors.
        holder.toggleSelection(selectedCategoryId == item.id)

    }

    class CategoryViewHolder(var view: View, val onClick: ICategoryClickListener) : RecyclerView.ViewHolder(view) {
        val linearLayout: LinearLayout = view.findViewById(R.id.buttonCategory)
        val titleView: TextView = view.findViewById(R.id.buttonTextView)
        val iconView: ImageView = view.findViewById(R.id.buttonImageView)
        /**
         * Stays null until the first bind, and clicks are ignored until then.
         */
        var currentCategory: Category? = null

        init {
            linearLayout.setOnClickListener {
                // The local copy lets the null check smart-cast, which a mutable property does not
                // allow.
                val currentCategory = currentCategory
                if (currentCategory != null)
                    onClick.onCategoryClick(currentCategory)
            }
        }

        fun bind(category: Category) {
            currentCategory = category
            // Both values are resource ids, so the title is looked up as a string resource and the
            // image is set as the background drawable.
            titleView.setText(category.titleRes.toInt())
            iconView.setBackgroundResource(category.image.toInt())
        }

        /**
         * Selected rows show a white icon and text on a healthy_blue background. Unselected rows
         * use a healthy_blue icon and primary text on the next_view_background.
         */
        fun toggleSelection(isSelected: Boolean) {
            val context = itemView.context

            if (isSelected) {
                iconView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
                titleView.setTextColor(context.getColor(R.color.white))
                linearLayout.backgroundTintList = ContextCompat.getColorStateList(context, R.color.healthy_blue)
            } else {
                iconView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.healthy_blue)
                titleView.setTextColor(context.getColor(R.color.primary_text_color))
                linearLayout.backgroundTintList = ContextCompat.getColorStateList(
                    context,
                    R.color.next_view_background
                )

            }
        }
    }
}
