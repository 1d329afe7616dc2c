/*
 * Observable data-binding model for a category grid that owns its CategoryAdapter and also acts as
 * that adapter's click listener. A tap travels from the view holder to onCategoryClick, then to
 * setSelectedCategory, then to the optional external listener. A selection change is published as
 * an old and a new index, so the binding can restyle just those two rows. updateCategories
 * resubmits the list and sets a flag that tells the binding whether to rebuild the grid dividers.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.BR
import com.fenritra.drugs.R

import sections.RoundedCorners
import sections.RoundedCornersItem

class CategoryNextView(
    val context: Context,
    var columnCount: Int,
    var selectedCategoryId: String?,
    val categories: List<Category>
) :
    BaseObservable(), RoundedCornersItem,
    ICategoryClickListener {
    companion object {
        /**
         * Rows count as the same by id. Their content counts as the same when title and image
         * match, with selectable ignored.
         */
        val categoryDiffCallback = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem.titleRes == newItem.titleRes &&
                        oldItem.image == newItem.image
            }
        }
        val layout = R.layout.category_item

    }

    @get:Bindable
    var newCategorySelectionIndex: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.newCategorySelectionIndex)
        }

    @get:Bindable
    var oldCategorySelectionIndex: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.oldCategorySelectionIndex)
        }

    fun setSelectedCategory(categorySelectedId: String?) {
        // An unknown or null id finds no category, so the call below does nothing.
        setSelectedCategory(categories.find { it.id == categorySelectedId })
    }

    fun setSelectedCategory(category: Category?) {
        // Categories are matched by id. For a null category, the non-null ids never equal null, so
        // the index is -1 and nothing happens.
        val index = categories.indexOfFirst { it.id == category?.id }
        if (index != -1 && category != null) {

            // Non-selectable categories leave the selection unchanged but still reach the external
            // listener, as does tapping the already-selected one. For example, moving from index 0
            // to index 2 sets old to 0 and new to 2.
            if (category.selectable && newCategorySelectionIndex != index) {
                oldCategorySelectionIndex = newCategorySelectionIndex
                newCategorySelectionIndex = index
                // Sets the adapter field without notifying it. Rows bound later read it, while
                // visible rows depend on the two index properties.
                categoryAdapter.selectedCategoryId = category.id
            }

            onCategoryClickListener?.onCategoryClick(category)
        }
    }

    /**
     * Plain property, so a change here sends no binding notification.
     */
    override var roundedCorners = RoundedCorners.NO_BACKGROUND

    override fun onCategoryClick(category: Category) {
        setSelectedCategory(category)
    }

    val categoryAdapter =
        CategoryAdapter(categories, selectedCategoryId, this, categoryDiffCallback)

    /**
     * Property initializers and init blocks run in declaration order. categoryAdapter therefore
     * already exists here, while onCategoryClickListener has not been initialized yet, so
     * construction never calls an external listener.
     */
    init {
        setSelectedCategory(selectedCategoryId)
        categoryAdapter.submitList(categories)
    }

    private var onCategoryClickListener: ICategoryClickListener? = null
    fun setOnCategoryClickListener(onCategoryClickListener: ICategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener
    }

    @get:Bindable
    var refreshItemDecorations = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.refreshItemDecorations)
        }

    private var shownCategories: List<Category> = categories

    /**
     * Example: going from 6 categories to 4 sets the flag to true, while 6 to 6 sets it to false.
     * Each call notifies the binding either way.
     */
    fun updateCategories(newCategories: List<Category>) {
        // Compared with the list last submitted to the adapter. Only a size change
        // asks for the decorations to be rebuilt.
        val refresh = shownCategories.size != newCategories.size
        shownCategories = newCategories
        categoryAdapter.submitList(newCategories)
        refreshItemDecorations = refresh
    }
}
