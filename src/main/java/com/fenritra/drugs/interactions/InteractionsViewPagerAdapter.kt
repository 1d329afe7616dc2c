/*
 * Supplies the two pages of a ViewPager2: the drugs tab at position 0 and the interactions tab
 * after it. FragmentStateAdapter creates each page fragment when it is needed.
 */
package com.fenritra.drugs.interactions

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsTabFragment
import com.fenritra.drugs.interactions.interactionsTab.InteractionsTabFragment

class InteractionsViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> InteractionDrugsTabFragment()
            else -> {
                InteractionsTabFragment()
            }
        }
    }
}
