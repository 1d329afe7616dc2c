/*
 * Shows one ICD-10 record passed in through the fragment arguments: four frames get views built by
 * Icd10DetailViewModel, and the action bar title becomes the code and name. A menu provider,
 * registered for each view lifecycle, shows a favorite star whose icon comes from
 * icdFavoriteManager, read synchronously on the IO dispatcher. Tapping the star needs an access
 * token. It then launches an add or remove request through AddRemoveFavoritesUseCase and, without
 * waiting for that request, flips the icon, shows a snackbar, notifies FavoriteUpdatedSubject and
 * sends analytics. Create the fragment with newInstance, because onCreate reads the record from
 * the arguments.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.fenritra.drugs.R
import com.fenritra.drugs.app.rx_subjects.FavoriteUpdatedSubject
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.entity.FavoriteIcd
import com.fenritra.drugs.data.model.Favorite
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.databinding.FragmentIcd10DetailBinding
import com.fenritra.drugs.network.entity.FavoritesAction
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModel.Icd10DetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class Icd10DetailFragment : Hilt_Icd10DetailFragment() {
    /**
     * Set in onCreate and read by every later callback, including the menu handlers.
     */
    private lateinit var icd10: Icd10
    /**
     * Kept so that onDestroyView removes the same provider instance it added.
     */
    private var menuProvider: MenuProvider? = null

    @Inject
    lateinit var databaseHelperWrapper: DatabaseHelperWrapper

    @Inject
    lateinit var icdFavoriteManager: IcdFavoriteManager

    @Inject
    lateinit var addRemoveFavoritesUseCase: AddRemoveFavoritesUseCase

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the KEY_ICD10 entry are missing, null is cast to the non-null Icd10
        // and the cast throws.
        icd10 = arguments?.getSerializable(KEY_ICD10) as Icd10
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Without a container no view is built, so the menu provider is never registered either.
        if (container == null) return null

        menuProvider = createMenuProvider()
        menuProvider?.let {
            // Bound to viewLifecycleOwner at RESUMED, so the star shows only while the view is
            // resumed and is dropped when the view is destroyed.
            requireActivity().addMenuProvider(
                it,
                viewLifecycleOwner,
                Lifecycle.State.RESUMED,
            )
        }

        // Passing false leaves attaching the root view to the fragment manager.
        val binding: FragmentIcd10DetailBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_icd10_detail,
            container,
            false
        )

        // A new view model is built from icd10 each time the view is created; nothing is kept
        // across view recreations.
        val viewModel = Icd10DetailViewModel(icd10)

        binding.apply {
            frameIcd10RareDisease.addView(
                viewModel.getRareDiseaseItems(container)
            )
            frameIcd10Basic.addView(
                viewModel.getBasicDetailItems(container)
            )
            frameIcd10Restrictions.addView(
                viewModel.getRestrictionItems(container)
            )
            // Only the drugs section needs the database helper and the activity to build its view.
            frameIcd10Drugs.addView(
                viewModel.getDrugsForIcd10Code(
                    container,
                    databaseHelperWrapper,
                    requireActivity()
                )
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        menuProvider?.let {
            requireActivity().removeMenuProvider(it)
        }
    }

    private fun createMenuProvider(): MenuProvider {
        return object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.favorites, menu)

                // runBlocking holds the main thread until the lookup returns, so the icon is
                // already correct when the menu is first drawn; a null code throws here.
                val isFavorite = runBlocking(Dispatchers.IO) {
                    icdFavoriteManager.isFavorite(icd10.code!!)
                }

                menu.findItem(R.id.menu_favorite)?.setIcon(
                    if (isFavorite) R.drawable.ic_star_blue_24dp
                    else R.drawable.ic_star_border_blue_24dp
                )
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        true
                    }
                    R.id.menu_favorite -> {
                        // A non-empty access token is required. A missing or empty token returns
                        // here before anything changes.
                        val accessToken = UserUtil.getAccessToken(requireContext()).takeIf { !TextUtils.isEmpty(it) }
                            ?: return true
                        // The state before the tap decides whether this tap removes or adds, and
                        // every step below uses this single value.
                        val isFavorited = runBlocking(Dispatchers.IO) {
                            icdFavoriteManager.isFavorite(icd10.code!!)
                        }

                        // Snapshot of the record that is sent with the add or remove request.
                        val favoriteIcd = FavoriteIcd(
                            icd10.code!!,
                            icd10.name,
                            icd10.latName,
                            icd10.revisionNumber
                        )
                        val dispatcher = Dispatchers.IO

                        // Tied to lifecycleScope, so the request is cancelled if the fragment is
                        // destroyed; the UI steps below run at once and never check the result.
                        lifecycleScope.launch(dispatcher) {
                            if (isFavorited) {
                                addRemoveFavoritesUseCase.run(
                                    AddRemoveFavoritesUseCase.Params(
                                        accessToken,
                                        FavoritesAction.REMOVE,
                                        AddRemoveFavoritesUseCase.Params.Data.Icd(
                                            favoriteIcd
                                        )
                                    )
                                )
                            } else {
                                addRemoveFavoritesUseCase.run(
                                    AddRemoveFavoritesUseCase.Params(
                                        accessToken,
                                        FavoritesAction.ADD,
                                        AddRemoveFavoritesUseCase.Params.Data.Icd(
                                            favoriteIcd
                                        )
                                    )
                                )
                            }
                        }

                        // The icon is set to the opposite of the old state: if isFavorited is true
                        // the star becomes the unfilled border icon, otherwise the filled one.
                        menuItem.setIcon(
                            if (isFavorited) {
                                R.drawable.ic_star_border_blue_24dp
                            } else {
                                R.drawable.ic_star_blue_24dp
                            }
                        )

                        // The message follows the same inverted state, for example "removed" when
                        // the item was a favorite before the tap.
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            if (isFavorited) {
                                R.string.removed_from_favorites
                            } else {
                                R.string.added_to_favorites
                            },
                            Snackbar.LENGTH_SHORT
                        ).show()

                        // Listeners hear of an ICD10 favorite change even though the background
                        // request may still be running.
                        FavoriteUpdatedSubject.didFavoriteUpdate(Favorite.ICD10)

                        // f_is_favorite records the state before the tap, so "true" means this tap
                        // removed the favorite.
                        analyticsUtil.sendEvent(getString(R.string.f_favorite_icd), HashMap<String, String>().apply {
                            put(
                                getString(R.string.f_is_favorite),
                                isFavorited.toString()
                            )
                            put(getString(R.string.f_code), icd10.code!!)
                        })

                        analyticsUtil.logTrigger(
                            getString(R.string.f_favorite_icd),
                            isFavorited.toString()
                        )

                        // Returning true marks the favorite click as handled.
                        true
                    }
                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {}

            override fun onPrepareMenu(menu: Menu) {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leaves without changes when the host is not an AppCompatActivity or has no support
        // action bar.
        val activity = activity as AppCompatActivity? ?: return
        val actionBar = activity.supportActionBar ?: return
        actionBar.title = "${icd10.code} ${icd10.name}"
        // Clears any subtitle left on the shared action bar by an earlier screen.
        actionBar.subtitle = null
    }

    companion object {
        const val KEY_ICD10 = "icd10"

        /**
         * Stores the record as a Serializable under KEY_ICD10, which is the entry onCreate reads
         * back.
         */
        fun newInstance(icd10: Icd10) = Icd10DetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_ICD10, icd10)
            }
        }
    }
}
