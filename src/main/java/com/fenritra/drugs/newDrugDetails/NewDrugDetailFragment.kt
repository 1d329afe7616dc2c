/*
 * Shows one drug's details as a tabbed pager whose identity and flags arrive as fragment arguments
 * written by newInstance and read back in onCreate. onCreate blocks to look up favourite status
 * and to record the drug as recently viewed. onViewCreated then wires the tabs, pager and toolbar
 * menu, and starts collecting the activity-scoped view model's navigation flow. Tab selections
 * travel through that flow before the pager moves. The favourite menu item sends an ADD or REMOVE
 * request in the background and updates the icon and snackbar at once, without waiting for the
 * request's result.
 */
package com.fenritra.drugs.newDrugDetails

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenritra.drugs.R
import com.fenritra.drugs.app.rx_subjects.UpdateFavoritesSubject
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.databinding.FragmentNewDrugDetailBinding
import com.fenritra.drugs.network.entity.FavoritesAction
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.RecentDrugsManager
import com.fenritra.drugs.utils.UrlUtil
import com.fenritra.drugs.utils.UserUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class NewDrugDetailFragment : Hilt_NewDrugDetailFragment() {

    private lateinit var drugUuid: String
    /**
     * Read in onCreate for the first menu icon and re-read on every favourite tap, which decides
     * between REMOVE and ADD.
     */
    private var isFavorite: Boolean = false
    private lateinit var drugName: String
    private var activeIngredient: String? = null
    /**
     * Zero and negative values leave the pager on its first page, because it is only applied when
     * greater than zero.
     */
    private var startTabIndex: Int = 0
    private var atc: String? = null
    private var showAddToIc: Boolean = true
    private var hasPdf: Boolean = false
    private var hasSmpc: Boolean = false
    private var smpcUrl: String? = null
    private var insuranceListCode: String? = null
    private var isSupplement: Boolean = false

    /**
     * Registered against viewLifecycleOwner, so the menu is removed when the view is destroyed and
     * added again with the next view.
     */
    private lateinit var menuProvider: MenuProvider

    @Inject lateinit var favoriteDrugsManager: FavoriteDrugsManager
    @Inject lateinit var addRemoveFavoritesUseCase: AddRemoveFavoritesUseCase
    @Inject lateinit var recentDrugsManager: RecentDrugsManager

    private var _binding: FragmentNewDrugDetailBinding? = null
    /**
     * Valid only after onCreateView has set _binding; the !! throws if it is read before then.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so other fragments in it that share the same view model can also
     * drive this pager through navigateToFragment.
     */
    private val newDrugDetailViewModel: NewDrugDetailViewModel by activityViewModels()

    /**
     * Built on first read, which is the setRecent call at the end of onCreate after every field is
     * set. Reading it earlier would freeze default values such as hasPdf false into the cached
     * instance.
     */
    private val drugInfo by lazy {
        DrugInfo(
            drugId = drugUuid,
            registeredName = drugName,
            activeIngredient = activeIngredient,
            hasPdf = hasPdf,
            hasSmpc = hasSmpc,
            smpcUrl = smpcUrl,
            insuranceListCode = insuranceListCode,
            atc = atc,
            isSupplement = isSupplement)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without
        // newInstance or other arguments.
        drugUuid = requireArguments().getString("drug_uuid", null)
        drugName = requireArguments().getString("drug_name", null)
        activeIngredient = requireArguments().getString("drug_active_ingredient", null)
        startTabIndex = requireArguments().getInt("start_index", 0)
        // Blocks the calling thread until the favourites store answers, so the menu icon has the
        // right state when it is first built.
        isFavorite = runBlocking { favoriteDrugsManager.isFavorite(drugUuid) }
        hasPdf = requireArguments().getBoolean("has_pdf", false)
        hasSmpc = requireArguments().getBoolean("has_smpc", false)
        smpcUrl = requireArguments().getString("smpc_url")
        isSupplement = requireArguments().getBoolean("is_supplement", false)

        atc = requireArguments().getString("atc", null)
        // No default is given, so a missing key reads as false.
        showAddToIc = requireArguments().getBoolean("show_add_to_ic")
        insuranceListCode = requireArguments().getString("insurance_list_code")

        // Although setRecent runs on the IO dispatcher, runBlocking still holds onCreate until it
        // finishes.
        runBlocking(Dispatchers.IO) {
            recentDrugsManager.setRecent(drugInfo)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewDrugDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun createMenuProvider() = object : MenuProvider {
        // The icon reflects isFavorite as it stood when the menu was created.
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.share, menu)
            menuInflater.inflate(R.menu.favorites, menu)
            val item = menu.findItem(R.id.menu_favorite)
            item.setIcon(if (isFavorite) R.drawable.ic_star_blue_24dp else R.drawable.ic_star_border_blue_24dp)
        }
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.menu_favorite -> {
                    // This returns without action when there is no access token or it is empty, so
                    // the favourite action requires a signed-in user.
                    val token = UserUtil.getAccessToken(requireContext()).takeIf { !TextUtils.isEmpty(it) } ?: return true
                    // Shadows the lazy drugInfo property with a freshly built instance for the
                    // request payload.
                    val drugInfo = DrugInfo(
                        registeredName = drugName,
                        activeIngredient = activeIngredient,
                        isSupplement,
                        drugId = drugUuid,
                        hasSmpc,
                        hasPdf,
                        smpcUrl,
                        insuranceListCode = insuranceListCode,
                        atc = atc
                    )
                    // Re-reads the stored state rather than trusting the field, so a change made
                    // on another screen since onCreate is respected. It blocks the main thread for
                    // the lookup.
                    isFavorite = runBlocking(Dispatchers.IO) { favoriteDrugsManager.isFavorite(drugUuid) }
                    // Fire-and-forget: the code below runs immediately with the pre-request value
                    // of isFavorite, and isFavorite itself is never flipped here, so the next tap
                    // depends on the re-read above.
                    lifecycleScope.launch(Dispatchers.IO) {
                        when {
                            isFavorite -> {
                                addRemoveFavoritesUseCase.run(
                                    AddRemoveFavoritesUseCase.Params(
                                        token,
                                        FavoritesAction.REMOVE,
                                        AddRemoveFavoritesUseCase.Params.Data.Drug(drugInfo)
                                    )
                                )
                            }
                            else -> {
                                addRemoveFavoritesUseCase.run(
                                    AddRemoveFavoritesUseCase.Params(
                                        token,
                                        FavoritesAction.ADD,
                                        AddRemoveFavoritesUseCase.Params.Data.Drug(
                                            DrugInfo(drugInfo)
                                        )
                                    )
                                )
                            }
                        }
                    }
                    // The icon is inverted against the old state: if isFavorite was true, REMOVE
                    // is sent, the hollow star is shown and the snackbar says removed.
                    menuItem.setIcon(if (isFavorite) R.drawable.ic_star_border_blue_24dp else R.drawable.ic_star_blue_24dp)
                    Snackbar.make(
                        activity!!.findViewById(android.R.id.content),
                        if (isFavorite) R.string.removed_from_favorites else R.string.added_to_favorites,
                        Snackbar.LENGTH_SHORT
                    ).show()
                    // Pushes null through the shared favourites subject singleton after each
                    // toggle.
                    UpdateFavoritesSubject.getInstance().setFavorite(null)
                    val params = HashMap<String, String>()
                    // Logs the state before the toggle, so the value "true" means the drug was
                    // just removed from favourites.
                    params[getString(R.string.f_is_favorite)] = isFavorite.toString()
                    params[getString(R.string.f_drug_name)] = drugName
                    analyticsUtil.sendEvent(getString(R.string.f_favorite_drug), params)
                    analyticsUtil.logTrigger(getString(R.string.f_favorite_drug), isFavorite.toString())
                    return true
                }
                R.id.share_url -> {
                    // The last argument is passed as null, and the link text is shared as plain
                    // text through a system chooser with no title.
                    val drugUrl = UrlUtil.createDrugWebLink(requireContext(), drugName, drugUuid, null)
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_TEXT, drugUrl.toString())
                    shareIntent.type = "text/plain"
                    startActivity(Intent.createChooser(shareIntent, null))
                    val params = HashMap<String, String>()
                    params[getString(R.string.f_share_drug_name)] = drugName
                    analyticsUtil.sendEvent(getString(R.string.f_share_drug), params)
                    return true
                }
                android.R.id.home -> {
                    // The toolbar home button behaves like the back button.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    return true
                }
            }
            // Unhandled items return false so other menu providers or the activity can still
            // handle them.
            return false
        }
        override fun onPrepareMenu(menu: Menu) = Unit
        override fun onMenuClosed(menu: Menu) = Unit
    }

    private fun initFlowCollection() {
        // The collector is tied to the view lifecycle, so it stops when the view is destroyed.
        // collectLatest drops handling of an older value once a newer one arrives, and null
        // emissions are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            newDrugDetailViewModel.navigateToFragment.collectLatest {
                if (it != null) binding.drugDetailPager.setCurrentItem(it)
            }
        }
    }

    private fun initializeViews() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs do not move the pager directly: the tab position is mapped to a Screen and
                // sent to the view model, whose flow reaches the collector in initFlowCollection.
                val destination = NewDrugDetailViewModel.Screen.valueOf(tab.position)
                newDrugDetailViewModel.navigateToFragment(destination)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        // Keeps one page on each side of the current one built.
        binding.drugDetailPager.offscreenPageLimit = 1
        binding.drugDetailPager.adapter = NewDrugInfoViewPagerAdapter(
            fragment = this,
            drugUuid = drugUuid,
            drugName = drugName,
            activeIngredient = activeIngredient,
            atc = atc,
            showAddToIc = showAddToIc)

        // Keeps the tab strip and pager selection in step; each title is upper-cased with the
        // device's default locale.
        TabLayoutMediator(binding.tabLayout, binding.drugDetailPager) { tab, position ->
            val locale = Locale.getDefault()
            // Tabs beyond the fourth keep no title
            when (position) {
                0 -> tab.text = getString(R.string.title_basic_info).uppercase(locale)
                1 -> tab.text = getString(R.string.title_smpc).uppercase(locale)
                2 -> tab.text = getString(R.string.title_parallels).uppercase(locale)
                3 -> tab.text = getString(R.string.title_packaging).uppercase(locale)
            }
        }.attach()

        // Must run after the adapter is set and the mediator is attached, otherwise there are no
        // pages to select.
        if (startTabIndex > 0) binding.drugDetailPager.setCurrentItem(startTabIndex)

        menuProvider = createMenuProvider()
        // With State.CREATED, the provider stays active while the view lifecycle is at least
        // CREATED.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.CREATED)
    }

    override fun onPause() {
        super.onPause()
        // The safe call tolerates hosts whose layout has no secondaryToolBarLayout; lift-on-scroll
        // is enabled only while this fragment is resumed.
        requireActivity().findViewById<AppBarLayout>(R.id.secondaryToolBarLayout)?.setLiftOnScroll(false)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<AppBarLayout>(R.id.secondaryToolBarLayout)?.setLiftOnScroll(true)
        // A timing event is started on every resume, including returns from other screens.
        analyticsUtil.startTimingEvent(getString(R.string.f_drug_info_reached))
    }

    override fun onStart() {
        super.onStart()
        // The title and subtitle are reapplied on every start, so they are restored after another
        // screen has changed them.
        setTitleAndSubtitle(drugName, activeIngredient)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the adapter must exist before the collector can call setCurrentItem on the
        // pager.
        initializeViews()
        initFlowCollection()
    }

    companion object {

        const val TAG = "NewDrugDetailFragment"
        /**
         * The bundle keys written here must match the keys onCreate reads. startTabIndex is the
         * only parameter with a default.
         */
        fun newInstance(
            drugUuid: String,
            drugName: String,
            activeIngredient: String?,
            startTabIndex: Int = 0,
            atc: String?,
            showAddToIc: Boolean,
            hasPdf: Boolean,
            hasSmpc: Boolean,
            smpcUrl: String?,
            insuranceListCode: String?,
            isSupplement: Boolean
        ) = NewDrugDetailFragment().apply {
            arguments = Bundle().apply {
                putString("drug_uuid", drugUuid)
                putString("drug_name", drugName)
                putString("drug_active_ingredient", activeIngredient)
                putInt("start_index", startTabIndex)
                putString("atc", atc)
                putBoolean("show_add_to_ic", showAddToIc)
                putBoolean("has_pdf", hasPdf)
                putBoolean("has_smpc", hasSmpc)
                putString("smpc_url", smpcUrl)
                putString("insurance_list_code", insuranceListCode)
                putBoolean("is_supplement", isSupplement)
            }
        }
    }
}
