/*
 * Shows the updated-SmPC drug list as a Compose screen driven by the view model, and turns the
 * model's navigation effects into screen changes. A selected drug opens in the second pane on
 * multipane layouts, or in a separate activity otherwise. The up button is enabled on attach and
 * disabled on detach. The action bar title is replaced only in multipane mode.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.drugChanges.compose.DrugsWithUpdatedSmpcsScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import theme.AppTheme

@AndroidEntryPoint
class DrugsWithRecentChangesFragment : Hilt_DrugsWithRecentChangesFragment() {

	private val viewModel: DrugsWithUpdatedSmpcsViewModel by viewModels()

	@Suppress("FunctionNaming")
	@Composable
	fun screenContent() {
		AppTheme(false) {
			drugsScreenContent(this@DrugsWithRecentChangesFragment)
		}
	}

	@Suppress("FunctionNaming")
	@Composable
	fun drugsScreenContent(fragment: DrugsWithRecentChangesFragment) {
		DrugsWithUpdatedSmpcsScreen(model = fragment.viewModel)
	}

	private fun launchUpdatedSmpc(action: NavigationEffectRecentDrugs.NavigateUpdatedSmpcScreen) {
		val isMultiPane = resources.getBoolean(R.bool.is_multipane)

		// On multipane layouts the details replace container2 and are pushed on the back stack, so
		// back returns to the previous pane content; otherwise a new activity receives the same
		// drug id, name and ingredient.
		if (isMultiPane) {
			val fragment = UpdatedSmpcsFragment.newInstance(
				drugUuid = action.drugInfo.drugId,
				drugName = action.drugInfo.registeredName,
				activeIngredient = action.drugInfo.activeIngredient,
				showNavigateToDrug = true,
			)
			requireActivity().supportFragmentManager.beginTransaction()
				.replace(R.id.container2, fragment, null)
				.addToBackStack("UpdatedSmpcsFragment")
				.commit()
		} else {
			UpdatedSmpcsActivity.launchUpdatedSmpcsActivity(
				requireContext(),
				drugId = action.drugInfo.drugId,
				drugName = action.drugInfo.registeredName,
				activeIngredient = action.drugInfo.activeIngredient,
				showNavigateToDrug = true,
			)
		}
	}

    private fun updateTitle(title: String) {
        val activity = activity as AppCompatActivity?
        if (resources.getBoolean(R.bool.is_multipane) && activity != null && activity.supportActionBar != null) {
            val supportActionBar = activity.supportActionBar!!
            supportActionBar.title = title
            supportActionBar.subtitle = null
        }
    }

	override fun onAttach(context: Context) {
		super.onAttach(context)
		val activity = activity as AppCompatActivity?
		activity!!.supportActionBar?.setDisplayHomeAsUpEnabled(true)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// Collection is tied to the view lifecycle, so it stops when the view is destroyed and
		// starts again with each new view, not for the fragment's longer lifetime.
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.navigationEffect.collect { action ->
				when (action) {
					is NavigationEffectRecentDrugs.NavigateUpdatedSmpcScreen -> {
						launchUpdatedSmpc(action)
					}
				}
			}
		}
		return ComposeView(requireContext()).apply {
			// Disposing the composition with the view tree lifecycle releases Compose state
			// together with the fragment's view.
			setViewCompositionStrategy(
				ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
			)
			setContent { screenContent() }
		}
	}

	override fun onDetach() {
		super.onDetach()
		val activity = activity as AppCompatActivity?
		activity!!.supportActionBar?.setDisplayHomeAsUpEnabled(false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		updateTitle(getString(R.string.smpc_updates_drug_list_header_title))
	}

	companion object {
		fun newInstance() = DrugsWithRecentChangesFragment()
	}
}
