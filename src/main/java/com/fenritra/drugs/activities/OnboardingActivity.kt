/*
 * Shows a swipeable set of onboarding slides, built from the view model's screen list, in a
 * ViewPager2 with matching tab indicators, and the register button opens whichever activity class
 * the launching intent named. Callers go through the companion startActivity, which stores the
 * target class as an extra; onCreate reads it back before the views are built, so the click
 * handler can use it. Each page change is reported to analytics with the previous and new index,
 * tracked in previousPageIndex. The page callback is registered in onCreate and removed in
 * onDestroy. Back press opens MainActivity in a cleared task.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityOnboardingBinding
import com.fenritra.drugs.extensions.setMarginBottom
import com.fenritra.drugs.extensions.setMarginTop
import com.fenritra.drugs.fragments.OnboardingSlideFragment
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.viewModel.OnboardingViewModel
import java.util.HashMap
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingActivity : Hilt_OnboardingActivity() {

    private val onboardingViewModel : OnboardingViewModel by viewModels()
    lateinit var binding: ActivityOnboardingBinding

    /**
     * Index of the last selected page; it stays null until the first onPageSelected, so the first
     * analytics event carries no "from" value.
     */
    var previousPageIndex: Int? = null
    lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback

    /**
     * Set once in onCreate from the intent extra and read by the register button's click handler.
     */
    private lateinit var nextActivity: Class<out BaseActivity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if the NEXT_ACTIVITY extra is missing or is not a Class, so this activity
        // must be started with that extra, as the companion startActivity does; the cast to
        // BaseActivity subclasses is unchecked.
        nextActivity =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and above use the typed overload; older levels use the untyped call with a
            // safe cast.
            intent.getSerializableExtra(NEXT_ACTIVITY, Class::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(NEXT_ACTIVITY) as? Class<*>
        })!! as Class<out BaseActivity>

        // Single-pane layouts are locked to portrait; multipane ones keep the default orientation.
        if (!resources.getBoolean(R.bool.is_multipane)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        initViews(binding)
        initAnalyticsForViewPager(binding)
        initBackpress()
        analyticsUtil.sendEvent(getString(R.string.f_onboarding_shown))
    }

    private fun initAnalyticsForViewPager(binding: ActivityOnboardingBinding) {
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val params = HashMap<String, String>()
                // Example: a swipe from slide 0 to slide 1 sends from "0" and to "1"; the very
                // first selection sends only to.
                previousPageIndex?.let {
                    params[getString(R.string.f_from)] = it.toString()
                }
                params[getString(R.string.f_to)] = position.toString()
                analyticsUtil.sendEvent(getString(R.string.f_onboarding_screen_switched), params)
                previousPageIndex = position
            }
        }
        binding.onboardingTabLayoutViewPager2.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback that was registered in initAnalyticsForViewPager so the pager no
        // longer calls back into this activity.
        binding.onboardingTabLayoutViewPager2.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back does not return to the previous screen; it starts MainActivity as a new
                // task and clears the existing one, which removes this activity from the stack.
                MainActivity.startActivity(this@OnboardingActivity, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        })
    }

    private fun initViews(binding: ActivityOnboardingBinding) {

        val viewPager: ViewPager2 = binding.onboardingTabLayoutViewPager2
        val tabLayout: TabLayout = binding.onboardingTabLayout

        // One slide fragment per entry in onboardingScreens.
        viewPager.adapter = OnboardingAdapter(this, onboardingViewModel.onboardingScreens)

        // The configuration lambda is empty, so the tabs get no text or icon and act only as page
        // indicators; attach() creates one tab per adapter item and keeps the selection in sync
        // with the pager.
        TabLayoutMediator(tabLayout, viewPager) {
                _: TabLayout.Tab, _: Int ->
        }.attach()

        val onboardingRegisterButton = binding.registerButton

        // Button text and tint colors are swapped between dark and light themes so the button
        // contrasts with the background.
        if (ThemeUtils.isDarkMode(this)) {
            onboardingRegisterButton.setTextColor(getColor(R.color.night_blue))
            onboardingRegisterButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
        } else {
            onboardingRegisterButton.setTextColor(getColor(R.color.white))
            onboardingRegisterButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.night_blue)
        }

        onboardingRegisterButton.setOnClickListener() { 
            // This activity is not finished here, so it stays on the back stack beneath the
            // started one.
            val nextActivityIntent = Intent(this, nextActivity)
            startActivity(nextActivityIntent)
            logImmediateRegistrationDone(getString(R.string.f_immediate_registration_register))
        }

        // Runs on every inset dispatch: the pager is pushed below the status bar and the bottom
        // space above the navigation bar, and the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { _, insets ->

            // Color the navigation bar only when there are no side gesture insets (button navigation)
            val systemGestures = insets.getInsets(WindowInsetsCompat.Type.systemGestures())
            if (systemGestures.left <= 0 && systemGestures.right <= 0) {
                setNavigationBarColor(binding.root, R.color.onboarding_background, !ThemeUtils.isDarkMode(this))
            }

            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            binding.onboardingTabLayoutViewPager2.setMarginTop(statusBars.top)
            binding.bottomSpace.setMarginBottom(navigationBars.bottom)
            insets
        }
    }

    /**
     * Sends one analytics event with a single parameter naming the pressed button; the only caller
     * passes the register value.
     */
    private fun logImmediateRegistrationDone(btnPressed: String) {
        val params = HashMap<String, String>(1).apply {
            put(getString(R.string.f_immediate_registration_button_pressed), btnPressed)
        }
        analyticsUtil.sendEvent(getString(R.string.f_immediate_registration_done), params)
    }

    /**
     * Fragments are created lazily per position through the activity's fragment manager and
     * lifecycle and may be destroyed and recreated as pages scroll away.
     */
    class OnboardingAdapter(val activity: AppCompatActivity, val onboardingScreens: List<OnboardingViewModel.OnboardingScreens>) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
        override fun getItemCount(): Int = onboardingScreens.size

        override fun createFragment(position: Int): Fragment = OnboardingSlideFragment.newInstance(onboardingScreens[position])
    }

    companion object {
        val TAG = "OnboardingActivity"

        private const val NEXT_ACTIVITY = "NEXT_ACTIVITY"

        /**
         * The Class object goes in as a Serializable extra under NEXT_ACTIVITY, which onCreate
         * reads back.
         */
        fun startActivity(context: Context, nextActivity: Class<out BaseActivity>) {
            val intent = Intent(context, OnboardingActivity::class.java)
            intent.putExtra(NEXT_ACTIVITY, nextActivity)
            context.startActivity(intent)
        }

    }
}
