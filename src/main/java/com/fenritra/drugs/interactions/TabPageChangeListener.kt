/*
 * Listens to page changes of a ViewPager2 and, when the second page is selected, hides the
 * keyboard opened by the interactions search view.
 */
package com.fenritra.drugs.interactions

import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.databinding.FragmentInteractionsBinding
import com.fenritra.drugs.extensions.hideKeyboard
import kotlinx.coroutines.launch

class TabPageChangeListener(
    private val binding: FragmentInteractionsBinding,
    private val fragment: BaseInteractionFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Positions are zero-based, so 1 is the second page; every other position does nothing.
        if (position == 1) {
            with(binding.interactionsSearchViewLayout) {
                val searchView = searchView
                searchView.hideKeyboard(true)
            }

            fragment.lifecycleScope.launch {
            }
        }
    }
}
