/*
 * Supplies four drug-detail pages to a ViewPager2 and creates each page fragment on demand from
 * the drug fields the adapter holds.
 */
package com.fenritra.drugs.newDrugDetails

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewBasicDrugInfoFragment
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewSmpcFragment
import com.fenritra.drugs.newDrugDetails.packagings.NewPackagingsFragment
import com.fenritra.drugs.newDrugDetails.parallels.NewParallelsFragment

class NewDrugInfoViewPagerAdapter(
    fragment: Fragment,
    val drugUuid: String,
    val drugName: String,
    val activeIngredient: String?,
    val atc: String?,
    val showAddToIc: Boolean,
) : FragmentStateAdapter(fragment) {
    /**
     * The count is fixed at 4 and must match the branches in createFragment.
     */
    override fun getItemCount() = 4

    /**
     * Positions follow the Screen indices: 0 basic info, 1 NewSmpcFragment, 2 parallels, 3
     * packagings. The else branch also catches any position above 3. Only the basic info page
     * receives atc and showAddToIc.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> NewBasicDrugInfoFragment.newInstance(
            drugUuid,
            drugName,
            activeIngredient,
            atc,
            showAddToIc,
        )

        1 -> NewSmpcFragment.newInstance(drugUuid, drugName, activeIngredient)
        2 -> NewParallelsFragment.newInstance(drugUuid, drugName, activeIngredient)
        else -> NewPackagingsFragment.newInstance(drugUuid, drugName, activeIngredient)
    }
}
