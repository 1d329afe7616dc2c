/*
 * Lets the user pick a country during onboarding, then restarts into the main screen. onCreate
 * builds the list adapter from the view model's two country sections, applies the locale of any
 * country the view model already holds, and starts a waving-hand animation and a rotating welcome
 * text. Each list tap goes through CountrySelection, which stores the choice in the view model,
 * switches the locale and shows the continue button. onContinueClick then persists the country,
 * switches the user, reports analytics and clears the task.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityCountrySelectionBinding
import com.fenritra.drugs.extensions.getInsetsNavigationBar
import com.fenritra.drugs.extensions.setMarginBottom
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.CountrySelectionViewModel
import com.fenritra.drugs.views.adapters.CountrySelectAdapter
import com.yariksoffice.lingver.Lingver
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class CountrySelectionActivity : Hilt_CountrySelectionActivity() {

    companion object {
        val TAG = CountrySelectionActivity::class.java.simpleName
    }

    /**
     * Set only when the welcome array has two or more entries; it is a non-daemon thread, so
     * onDestroy must cancel it.
     */
    private var carouselTimer: Timer? = null
    private var adapter: CountrySelectAdapter? = null

    /**
     * Survives configuration changes, so the chosen country, locale and continue button are
     * restored from it after a rotation.
     */
    private val viewModel by viewModels<CountrySelectionViewModel>()

    @Inject
    lateinit var countryManager: CountryManager
    private lateinit var binding: ActivityCountrySelectionBinding

    private fun initViews() {
        // INVISIBLE rather than GONE keeps the button's layout space; a null or empty selection
        // counts as none.
        binding.continueButton.visibility = if (!TextUtils.isEmpty(viewModel.lastSelectedCountry)) View.VISIBLE else View.INVISIBLE
        binding.continueButton.setOnClickListener((View.OnClickListener { onContinueClick(it) }))
    }

    private fun onContinueClick(view: View) {
        // When the stored code maps to no Country nothing is persisted, but the switch, analytics
        // and restart still run.
        var country = Country.valueOfCountry(viewModel.lastSelectedCountry)
        if (country != null) {
            countryManager.persistCountry(country)
        }

        UserUtil.switchCountry(this@CountrySelectionActivity)

        // The !! below relies on the button being reachable only after a selection has set
        // lastSelectedCountry.
        analyticsUtil.sendEvent(
            getString(R.string.f_country_selected),
            hashMapOf(
                getString(R.string.f_country) to viewModel.lastSelectedCountry!!
            )
        )
        analyticsUtil.updateWith(UserUtil.getUser(this))

        // NEW_TASK with CLEAR_TASK removes this activity and everything under it, so back from
        // MainActivity cannot return here.
        MainActivity.startActivity(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    inner class CountrySelection : CountrySelectAdapter.OnCountrySelectedListener {

        override fun onCountrySelected(selectedCountry: String) {
            binding.continueButton.visibility = View.VISIBLE
            viewModel.lastSelectedCountry = selectedCountry
            // setLocale reads lastSelectedCountry, so the assignment above must come first.
            setLocale()
            analyticsUtil.sendEvent(
                getString(R.string.f_country_tapped),
                hashMapOf(getString(R.string.f_country) to selectedCountry!!)
            )

            // Set after setLocale so the label is read once the chosen country's locale is
            // applied.
            binding.continueButton.text = getString(R.string.onboarding_country_select_continue)
        }
    }

    private fun loadTextCarousel(binding: ActivityCountrySelectionBinding) {
        val textToShow = resources.getTextArray(R.array.onboarding_country_select_welcome_array)
        // An empty array leaves the switcher blank and starts no timer; a single entry is shown
        // once without animation.
        if (textToShow.size == 0) return

        if (textToShow.size == 1) {
            binding.textSwitcher.setText(textToShow[0])
            return
        }

        binding.textSwitcher.setInAnimation(this, R.anim.slide_in_right_no_fade)
        binding.textSwitcher.setOutAnimation(this, R.anim.slide_out_left_no_fade)
        var current = 0
        carouselTimer = Timer("timer", false)
        // Delay 0 and period 2500 ms: the first tick fires at once and advances to index 1, so
        // with three texts the shown order is 1, 2, 0, 1 and so on, each for 2.5 seconds.
        carouselTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's background thread, so the index and view are only
                // touched on the UI thread.
                this@CountrySelectionActivity.runOnUiThread {
                    // Cycle through the texts, wrapping back to the first one
                    ++current
                    if (current == textToShow.size) {
                        current = 0
                    }
                    binding.textSwitcher.setText(textToShow[current])
                }
            }
        }, 0, 2500)
    }

    private fun loadWavingHandAnimation(binding: ActivityCountrySelectionBinding) {
        Glide.with(this)
            .load(R.raw.waving_hand)
            .into(binding.centerAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phone layouts are locked to portrait; multipane layouts may rotate.
        if (!resources.getBoolean(R.bool.is_multipane)) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ActivityCountrySelectionBinding.inflate(layoutInflater)

        val view = findViewById<View>(android.R.id.content)
        // The bottom inset from the callback becomes the spacer's bottom margin, keeping the
        // content above the navigation bar.
        view.getInsetsNavigationBar { insets ->
            binding.bottomSpace.setMarginBottom(insets.bottom)
        }
        setContentView(binding.root)

        setLocale()

        val countriesSections = viewModel.countriesSections
        adapter = CountrySelectAdapter(
            CountrySelection(),
            countriesSections.first,
            countriesSections.second
        )
            .also { it.into(binding.countrySelectorRecyclerView) }

        loadWavingHandAnimation(binding)
        loadTextCarousel(binding)

        initBackpress()
        initViews()
    }

    private fun setLocale() {
        val country = Country.valueOfCountry(viewModel.lastSelectedCountry)
        if (country != null) {
            Lingver.getInstance()
                .setLocale(this, country.toLocale())
        }
    }

    private fun initBackpress() {
        // Back press is swallowed unless the user is an admin
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (UserUtil.isAdmin(this@CountrySelectionActivity)) {
                        finish()
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        carouselTimer?.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation finishes without the admin check that limits the back key.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
