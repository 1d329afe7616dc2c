/*
 * Builds a sectioned subscription-management screen from a list of Section2, mapping each row
 * class either to a plain layout or to a definition that attaches behaviour. A click on the
 * management row passes the bound item's managementUrl to the listener. A click on the
 * yearly-upgrade row passes the whole binding. The toggle and text-info rows give setter
 * references back to the listener on every bind, so the listener can later enable the toggle, set
 * its checked state or replace the info text. The companion diffCallback compares rows by concrete
 * type and delegates to each row's own compare methods.
 */
package com.fenritra.drugs.views.adapters

import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.databinding.ManageSubscriptionNextViewBinding
import com.fenritra.drugs.databinding.TextInfoItemBinding
import com.fenritra.drugs.databinding.ToggleItemBinding
import com.fenritra.drugs.databinding.UpgradeSubscriptionYearlyNextViewBinding
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.ManageSubscriptionNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView
import com.fenritra.drugs.views.nextViews.TextInfoNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.ToggleNextView
import com.fenritra.drugs.views.nextViews.UpgradeToYearlySubscription
import sections.BindingViewHolder
import sections.ItemDefinition
import sections.LifecycleItem
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter

class ManageSubscriptionAdapter(
    onManageSubscriptionClick: OnManageSubscriptionClick,
    sections: List<Section2>
) : SectionAdapter(sections, diffCallback) {

    /**
     * The click handler is attached once, in onCreate, and reads the bound item only at click
     * time. It therefore sends the managementUrl of the item bound when the user taps, even after
     * the holder has been recycled.
     */
    private var manageSubscriptionClick: LifecycleItem =
        object : LifecycleItem(ManageSubscriptionNextView.layout) {
            override fun onCreate(holder: BindingViewHolder) {
                super.onCreate(holder)
                (holder.binding as ManageSubscriptionNextViewBinding).root.setOnClickListener {
                    onManageSubscriptionClick.onManageSubscriptionClick((holder.binding as ManageSubscriptionNextViewBinding).item!!.managementUrl)
                }
            }
        }

    /**
     * The listener receives the binding itself rather than an item value, so it can read or change
     * any view in the upgrade row.
     */
    private var upgradeToYearlySubscription: LifecycleItem =
        object : LifecycleItem(UpgradeToYearlySubscription.layout) {
            override fun onCreate(holder: BindingViewHolder) {
                super.onCreate(holder)
                (holder.binding as UpgradeSubscriptionYearlyNextViewBinding).root.setOnClickListener { _ ->
                    onManageSubscriptionClick.onUpgradeToYearlySubscriptionClick(holder.binding as UpgradeSubscriptionYearlyNextViewBinding)
                }
            }
        }

    /**
     * onBind runs on every bind, not once per holder, so each time a toggle row is bound the
     * listener gets a fresh setter reference and a new checked-change listener is installed.
     */
    private val onToggled = ItemDefinition(ToggleNextView.layout).apply {
        onBind = { itemHolder -> itemHolder.onToggled(onManageSubscriptionClick) }
    }

    /**
     * As with the toggle, every bind of a text-info row gives the listener a new setContent
     * reference.
     */
    private val onDbInfoChanged = ItemDefinition(TextInfoNextView.layout).apply {
        onBind = { itemHolder -> itemHolder.onDbInfoChanged(onManageSubscriptionClick) }
    }

    init {
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(TextNextView::class.java, TextNextView.layout)
            .map(ManageSubscriptionNextView::class.java, manageSubscriptionClick)
            .map(SubscriptionInfoNextView::class.java, SubscriptionInfoNextView.layout)
            .map(UpgradeToYearlySubscription::class.java, upgradeToYearlySubscription)
            .map(ToggleNextView::class.java, onToggled)
            .map(TextInfoNextView::class.java, onDbInfoChanged)
    }

    /**
     * The reference points at the bound item's setContent, so content updates go through the item
     * object rather than the view.
     */
    private fun BindingViewHolder.onDbInfoChanged(onManageSubscriptionClick: OnManageSubscriptionClick) {
        onManageSubscriptionClick.setDbInfoChangedCallback((binding as TextInfoItemBinding).item!!::setContent)
    }

    /**
     * The enable setter is registered with the listener before the checked-change listener is
     * installed. Setting the listener again on each bind replaces the one left by an earlier bind
     * of this holder.
     */
    private fun BindingViewHolder.onToggled(onManageSubscriptionClick: OnManageSubscriptionClick) {
        onManageSubscriptionClick.setEnableToggleCallback((binding as ToggleItemBinding).item!!::setEnabled)

        (binding as ToggleItemBinding).toggle.setOnCheckedChangeListener { button, isChecked ->
            onToggledCheckChanged(this, onManageSubscriptionClick, button, isChecked)
        }
    }

    private fun onToggledCheckChanged(
        itemHolder: BindingViewHolder,
        onManageSubscriptionClick: OnManageSubscriptionClick,
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // A change is forwarded only when the switch disagrees with the item's bindable state. For
        // example, if the item is true and the user unchecks the switch, false differs from true,
        // so the listener is called. A change that merely sets the switch to the value the item
        // already holds is ignored.
        if ((itemHolder.binding as ToggleItemBinding).item!!.isCheckedBindable() !=
            isChecked
        ) {
            // The listener receives the item's setChecked reference, so it can keep or reverse the
            // new state after handling the toggle.
            onManageSubscriptionClick.onOfflineDrugInfoToggled(isChecked, (itemHolder.binding as ToggleItemBinding).item!!::setChecked)
        }
    }

    /**
     * Implementations receive clicks and also store the setter callbacks passed in by the bind
     * hooks above.
     */
    interface OnManageSubscriptionClick {
        fun onManageSubscriptionClick(managementUri: String?)
        fun onUpgradeToYearlySubscriptionClick(binding: UpgradeSubscriptionYearlyNextViewBinding)
        fun onOfflineDrugInfoToggled(isChecked: Boolean, setChecked: (Boolean) -> Unit)
        fun setEnableToggleCallback(setEnabled: (Boolean) -> Unit)
        fun setDbInfoChangedCallback(setContent: (UiText) -> Unit)
    }

    companion object {
        /**
         * Typed as Any because section lists may hold rows that are not RoundedCornersItem. A pair
         * of different types, or of any type not listed, always compares as different.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is SubscriptionInfoNextView && newItem is SubscriptionInfoNextView ->
                        oldItem.compareItems(newItem)
                    oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                        oldItem.compareItems(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView ->
                        oldItem.compareItems(newItem)
                    oldItem is ManageSubscriptionNextView && newItem is ManageSubscriptionNextView ->
                        oldItem.compareItems(newItem)
                    oldItem is UpgradeToYearlySubscription && newItem is UpgradeToYearlySubscription ->
                        oldItem.compareItems(newItem)
                    oldItem is ToggleNextView && newItem is ToggleNextView -> oldItem.compareItems(newItem)
                    oldItem is TextInfoNextView && newItem is TextInfoNextView -> oldItem.compareItems(newItem)
                    // Spaces carry no identity of their own, so any two of them count as the same
                    // item.
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Two backgrounds with different rounded corners never count as the same contents
                if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                    if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                        newItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                        oldItem.roundedCorners != newItem.roundedCorners
                    ) return false
                }

                return when {
                    oldItem is SubscriptionInfoNextView && newItem is SubscriptionInfoNextView ->
                        oldItem.compareContents(newItem)
                    oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                        oldItem.compareContents(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView ->
                        oldItem.compareContents(newItem)
                    oldItem is ManageSubscriptionNextView && newItem is ManageSubscriptionNextView ->
                        oldItem.compareContents(newItem)
                    oldItem is UpgradeToYearlySubscription && newItem is UpgradeToYearlySubscription ->
                        oldItem.compareContents(newItem)
                    oldItem is ToggleNextView && newItem is ToggleNextView -> oldItem.compareContents(newItem)
                    oldItem is TextInfoNextView && newItem is TextInfoNextView -> oldItem.compareContents(newItem)
                    // Spaces have no contents to compare, so two of them always count as
                    // unchanged.
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    else -> false
                }
            }
        }
    }
}
