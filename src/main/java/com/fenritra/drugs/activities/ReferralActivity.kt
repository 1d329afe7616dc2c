/*
 * Shows the invite-a-colleague screen: the data-bound layout is inflated, the invite button is
 * lifted above the navigation bar inset, and the toolbar's up arrow closes the screen. Tapping the
 * button logs an analytics event, then opens a system share chooser holding the invite text and
 * link joined by a space.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.sendReferLinkTapped
import com.fenritra.drugs.databinding.ActivityReferralBinding
import com.fenritra.drugs.extensions.getInsetsNavigationBar
import com.fenritra.drugs.extensions.setMarginBottom

class ReferralActivity : BaseActivity() {

    /**
     * Assigned in onCreate, so any access before then throws.
     */
    lateinit var binding: ActivityReferralBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.settings_invite_a_colleague)
        // Must run before the inset and toolbar setup below, which read views through this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral)
        // Keep the invite button clear of the navigation bar
        findViewById<View>(android.R.id.content).getInsetsNavigationBar { insets ->
            binding.referralButton.setMarginBottom(insets.bottom)
        }
        val toolbar = binding.toolbarActivityReferral.toolbarActionbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.referralButton.setOnClickListener {
            onSendInviteClicked()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up arrow enabled above, and finishing returns to whatever screen
        // launched this one.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onSendInviteClicked() {
        // Logged on every tap before the chooser shows, so a cancelled share still counts.
        analyticsUtil.sendReferLinkTapped()

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.invite_message) + " " + getString(R.string.invite_message_url),
        )
        shareIntent.type = "text/plain"
        // A null title leaves the chooser heading to the system.
        startActivity(Intent.createChooser(shareIntent, null))
    }

    companion object {
        fun launchReferralActivity(context: Context) {
            val intent = Intent(context, ReferralActivity::class.java)
            context.startActivity(intent)
        }
    }
}
