/*
 * Shows paged data in a RecyclerView, choosing each row's layout from the runtime class of its
 * item and binding that item into a data-binding variable. Callers register mappings through the
 * chained map calls before data arrives. getType looks up a mapping, getItemViewType turns its
 * layout id into the view type, and onCreateViewHolder inflates that id. On each bind the adapter
 * also rewrites the item's rounded corners and the row's margins from its position, and for
 * action-backed types it forwards create, bind and recycle events to the registered callbacks. A
 * load-state listener tracks whether the last page has been appended, which decides whether the
 * final row is rounded off.
 */
package com.fenritra.drugs.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.utils.ViewUtil
import sections.RoundedCornersItem
import sections.RoundedCorners
import java.util.MissingResourceException

/**
 * variable is the default binding variable id, used when a mapping supplies none;
 * firstItemTopMargin is in dp and passes through ViewUtil.dpToPx.
 */
open class PaginationAdapter<E : Any>(
    itemDiffUtil: DiffUtil.ItemCallback<E>,
    val variable: Int,
    private val firstItemTopMargin: Int = 8,
) : PagingDataAdapter<E, PagedItemHolder<ViewDataBinding>>(itemDiffUtil) {
    /**
     * Keyed by exact runtime class, so a subclass of a mapped class has no entry of its own, and
     * registering a class again replaces its earlier mapping.
     */
    private val map = mutableMapOf<Class<*>, PagedBaseItemType>()
    /**
     * Starts true, so until a load state is reported the last row is rounded as if it were final.
     */
    var hasLoadingFinished = true

    init {
        // Loading is finished once no further page will be appended
        this.addLoadStateListener { loadState ->
            hasLoadingFinished = loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached
        }
    }

    /**
     * A mapping's own variable wins, and a null one falls back to the adapter-wide id.
     */
    fun getVariable(type: PagedBaseItemType) = type.variable ?: variable

    fun <T> map(
        clazz: Class<T>,
        @LayoutRes layout: Int,
    ) = apply {
        map[clazz] = PagedBaseItemType(layout = layout)
    }

    fun <T> map(
        clazz: Class<T>,
        item: PagedItemAction<*>,
    ) = apply { map[clazz] = item }

    fun <T> map(
        clazz: Class<T>,
        item: PagedAbsItem<*>,
    ) = apply {
        map[clazz] = item
    }

    /**
     * These reified shortcuts pass T's Java class to the overloads above, so callers give a type
     * argument instead of a Class object.
     */
    inline fun <reified T> map(item: PagedItemAction<*>) = map(T::class.java, item)

    inline fun <reified T> map(item: PagedAbsItem<*>) = map(T::class.java, item)

    inline fun <reified T> map(
        @LayoutRes layout: Int,
    ) = map(T::class.java, layout)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PagedItemHolder<ViewDataBinding> {
        // viewType is the layout id returned by getItemViewType, so it is inflated directly;
        // attachToParent is false because RecyclerView attaches the view itself.
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false,
        )
        // inflate may return null, and the !! turns that into an exception here.
        return PagedItemHolder(view!!)
    }

    override fun onViewRecycled(holder: PagedItemHolder<ViewDataBinding>) {
        // Prefers the absolute position and falls back to the binding position if reading it
        // throws IllegalStateException; each failure is logged, and a second failure is rethrown.
        val pos =
            try {
                holder.absoluteAdapterPosition
            } catch (e: IllegalStateException) {
                CrashAnalytics.logException(e)
                try {
                    holder.bindingAdapterPosition
                } catch (e: IllegalStateException) {
                    CrashAnalytics.logException(e)
                    throw e
                }
            }
        // A recycled holder may no longer map to an item, or the list may have shrunk, so such
        // positions skip the recycle callback.
        if (pos == RecyclerView.NO_POSITION || pos >= itemCount) return
        val type = getType(pos)

        if (type is PagedAbsItem<*>) {
            @Suppress("UNCHECKED_CAST")
            val item = type as PagedAbsItem<ViewDataBinding>
            notifyRecycle(holder, item)
        }
    }

    override fun onBindViewHolder(
        holder: PagedItemHolder<ViewDataBinding>,
        position: Int,
    ) {
        val type = getType(position)
        val item = getItem(position)
        // Corners are rewritten on the item before it is bound, so the binding sees the updated
        // value.
        setBackgroundAndMargin(holder, position)
        holder.binding.setVariable(getVariable(type!!), item)
        holder.binding.executePendingBindings()

        if (type is PagedAbsItem<*>) {
            @Suppress("UNCHECKED_CAST")
            val absItem = type as PagedAbsItem<ViewDataBinding>
            // created is set by notifyCreate, so create callbacks and click listeners run once per
            // holder even though it is bound many times.
            if (!holder.created) {
                notifyCreate(holder, absItem)
            }
            notifyBind(holder, absItem)
        }
    }

    override fun onBindViewHolder(
        holder: PagedItemHolder<ViewDataBinding>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A partial update rebinds the data and layout but skips the create and bind callbacks; an
        // empty payload list goes to super, which calls the two-argument overload above.
        if (payloads.isNotEmpty()) {
            val type = getType(position)
            val item = getItem(position)
            setBackgroundAndMargin(holder, position)
            holder.binding.setVariable(getVariable(type!!), item)
            holder.binding.executePendingBindings()
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, so two classes mapped to one layout share
        // recycled holders.
        return getType(position)?.layout
            ?: throw MissingResourceException(
                "Adapter is missing mapping for object ${getItem(position)}" +
                    " at position $position.\n" +
                    "Current layout map values: $map",
                PaginationAdapter::class.java.canonicalName,
                null,
            )
    }

    fun getMap(): Map<Class<*>, PagedBaseItemType> = map

    /**
     * Throws on a null item, such as a placeholder, because of the !!, and returns null for an
     * unmapped class.
     */
    fun getType(position: Int): PagedBaseItemType? = map[getItem(position)!!::class.java]

    /**
     * With fixed size set, the RecyclerView assumes adapter changes do not alter its own
     * dimensions.
     */
    fun into(recyclerView: RecyclerView): PaginationAdapter<E> {
        recyclerView.adapter = this
        recyclerView.setHasFixedSize(true)
        return this
    }

    fun notifyBind(
        holder: PagedItemHolder<ViewDataBinding>,
        type: PagedAbsItem<ViewDataBinding>,
    ) {
        // A type that is a PagedItemAction takes this branch even if it also implements
        // PagedItemLifecycleActions; a type that is neither gets no callback.
        if (type is PagedItemAction) {
            val item = type as PagedItemAction<ViewDataBinding>
            item.onBind?.invoke(holder)
        } else if (type is PagedItemLifecycleActions) {
            type.onBind(holder)
        }
    }

    fun notifyCreate(
        holder: PagedItemHolder<ViewDataBinding>,
        type: PagedAbsItem<ViewDataBinding>,
    ) {
        if (type is PagedItemAction) {
            val item = type as PagedItemAction<ViewDataBinding>
            setClickListeners(holder, item)
            item.onCreate?.invoke(holder)
        } else if (type is PagedItemLifecycleActions) {
            type.onCreate(holder)
        }

        // Set even when no callback ran, so creation is not repeated for this holder.
        holder.created = true
    }

    fun notifyRecycle(
        holder: PagedItemHolder<ViewDataBinding>,
        type: PagedAbsItem<ViewDataBinding>,
    ) {
        if (type is PagedItemAction) {
            val item = type as PagedItemAction<ViewDataBinding>
            item.onRecycle?.invoke(holder)
        } else if (type is PagedItemLifecycleActions) {
            type.onRecycle(holder)
        }
    }

    fun showDividers(recyclerView: RecyclerView) = apply {}

    // Sets the item's rounded corners and margins from its place in the list and its neighbour above
    private fun setBackgroundAndMargin(
        holder: PagedItemHolder<ViewDataBinding>,
        position: Int,
    ) {
        // Every item must implement RoundedCornersItem; a null or other item makes this cast
        // throw.
        val item = getItem(position) as RoundedCornersItem
        // Copies the holder's current params so only the margins change before they are set back
        // at the end.
        val params = ViewGroup.MarginLayoutParams(holder.itemView.layoutParams)
        // Null at position 0, where there is no neighbour above.
        val prevItemSectionType = if (position > 0 && itemCount > 1) (getItem(position - 1) as RoundedCornersItem).roundedCorners else null
        val oldRounderCorners: RoundedCorners = item.roundedCorners

        // Branch order matters. For example, with three items that all have a background and
        // loading finished, position 0 becomes TOP with the top margin, position 1 becomes NONE,
        // and position 2 becomes BOTTOM with an 8dp bottom margin. If more pages may still come,
        // position 2 falls through to the else branch and becomes NONE.
        when {
            // A lone item gets both corners, even if it was NO_BACKGROUND.
            itemCount == 1 -> {
                params.setMargins(0, ViewUtil.dpToPx(firstItemTopMargin), 0, 0)
                item.roundedCorners =
                    RoundedCorners.BOTH
            }

            position == 0 -> {
                // A NO_BACKGROUND first item keeps that value and has its top margin removed.
                if (oldRounderCorners != RoundedCorners.NO_BACKGROUND) {
                    params.setMargins(0, ViewUtil.dpToPx(firstItemTopMargin), 0, 0)
                    item.roundedCorners =
                        RoundedCorners.TOP
                } else {
                    params.setMargins(0, 0, 0, 0)
                }
            }

            // Checked before the middle cases, and it overrides NO_BACKGROUND as well.
            position == itemCount - 1 && hasLoadingFinished -> {
                params.setMargins(0, 0, 0, ViewUtil.dpToPx(8))
                item.roundedCorners =
                    RoundedCorners.BOTTOM
            }

            // An item directly under a NO_BACKGROUND one starts a new rounded block and takes TOP;
            // a NO_BACKGROUND item itself is left unchanged and keeps the margins copied from the
            // holder.
            position == 1 -> {
                if (prevItemSectionType == RoundedCorners.NO_BACKGROUND &&
                    oldRounderCorners != RoundedCorners.NO_BACKGROUND
                ) {
                    params.setMargins(0, 0, 0, 0)
                    item.roundedCorners =
                        RoundedCorners.TOP
                } else if (oldRounderCorners != RoundedCorners.NO_BACKGROUND) {
                    params.setMargins(0, 0, 0, 0)
                    item.roundedCorners =
                        RoundedCorners.NONE
                }
            }

            else -> {
                // Same rule as at position 1, applied to every later middle row.
                if (prevItemSectionType == RoundedCorners.NO_BACKGROUND &&
                    oldRounderCorners != RoundedCorners.NO_BACKGROUND
                ) {
                    params.setMargins(0, 0, 0, 0)
                    item.roundedCorners =
                        RoundedCorners.TOP
                } else if (oldRounderCorners != RoundedCorners.NO_BACKGROUND) {
                    params.setMargins(0, 0, 0, 0)
                    item.roundedCorners =
                        RoundedCorners.NONE
                }
            }
        }
        // Assigning the params triggers a layout pass with the new margins.
        holder.itemView.layoutParams = params
    }

    private fun setClickListeners(
        holder: PagedItemHolder<ViewDataBinding>,
        type: PagedItemAction<ViewDataBinding>,
    ) {
        // Listeners are attached only from notifyCreate, so they are set once per holder and pass
        // the holder as it is when fired.
        type.onClick?.let { onClick ->
            holder.itemView.setOnClickListener {
                onClick.invoke(holder)
            }
        }

        type.onLongClick?.let { onLongClick ->
            holder.itemView.setOnLongClickListener {
                onLongClick.invoke(holder)
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }
    }
}
