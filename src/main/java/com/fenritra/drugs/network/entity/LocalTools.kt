/*
 * Defines the built-in tools as enum constants carrying resource ids and optional screen classes,
 * converts each one into a Tool list entry, and launches it. createTool resolves the string
 * resources, treating 0 as absent. openTool dispatches by constant: ATC shows a fragment or starts
 * an activity depending on the pane layout, RheumaHelper starts the installed app or its store
 * page, and every other constant opens the suggestion link with user details added as query
 * parameters.
 */
package com.fenritra.drugs.network.entity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.activities.tools.AtcActivity
import com.fenritra.drugs.activities.tools.AtcActivityFragment
import com.fenritra.drugs.utils.UserUtil
import com.tools.library.app.CustomTabs
import com.tools.library.data.ToolIcon

/**
 * A resource id of 0 means the tool has no such icon, title or subtitle; activityClass and
 * fragmentClass stay null unless a constant passes them.
 */
enum class LocalTools(
    val id: String,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    var activityClass: Class<*>? = null,
    var fragmentClass: Class<*>? = null
) {
  ATC("ATC", R.drawable.ic_tool_atc_icon, R.string.atc, 0, AtcActivity::class.java,
      AtcActivityFragment::class.java),
  RHEUMAHELPER("RheumaHelper", R.drawable.ic_tool_rh_icon, 0, R.string.rheumahelper_tool),
  PROPOSE_TOOL("ProposeTool", R.drawable.ic_tool_propose_icon,
      R.string.suggest_new_tool, 0),
  REGISTER_CTA("Register CTA", 0, R.string.register_cta_title, 0,
      RegistrationActivity::class.java);

  companion object {

    /**
     * Matching is exact and case-sensitive, and an unknown id returns null.
     */
    fun fromId(toolId: String): LocalTools? = values().firstOrNull { it.id == toolId }

    fun createTool(localTools: LocalTools, context: Context): Tool {
      // A missing title becomes an empty string, while a missing subtitle stays null; for example,
      // ATC gets a null subtitle and search text equal to its title.
      val title =
          if (localTools.title != 0) context.getString(localTools.title) else ""
      val subtitle =
          if (localTools.subtitle != 0) context.getString(localTools.subtitle) else null
      return Tool(
          localTools.id, title, subtitle, "",
          ToolIcon.fromIconRes(localTools.icon).toString(), false, false,
          ArrayList<String>(), false,
          title + (subtitle ?: ""), ArrayList<String>(),
          hashMapOf<String, String>(), hashMapOf<String, String>(), null
      )
    }

    fun openTool(activity: FragmentActivity, localTools: LocalTools) {
      when (localTools) {
        ATC -> openAtc(activity, localTools)
        RHEUMAHELPER -> openRheumaHelper(activity)
        else -> openProposeTool(activity)
      }
    }

    fun openAtc(activity: FragmentActivity, localTools: LocalTools) {
      // In multi-pane layouts, every back-stack entry is popped before the ATC fragment replaces
      // the second container. In single-pane layouts, the constant's activityClass is started
      // instead.
      if (activity.resources.getBoolean(R.bool.is_multipane)) {
        val fm = activity.supportFragmentManager
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fm.beginTransaction()
            .replace(R.id.container2, AtcActivityFragment())
            .addToBackStack(null)
            .commit()
      } else {
        activity.startActivity(Intent(activity, localTools.activityClass))
      }
    }

    fun openRheumaHelper(activity: FragmentActivity) {
      // A null launch intent means no launchable app with that package exists. The market link is
      // tried first, and the web store link is used when that throws ActivityNotFoundException.
      val intent = activity.packageManager
          .getLaunchIntentForPackage("si.modrajagoda.rheumahelper")
      if (intent != null) {
        activity.startActivity(intent)
      } else {
        try {
          CustomTabs.openTab(activity, "market://details?id=si.modrajagoda.rheumahelper")
        } catch (exception: ActivityNotFoundException) {
          CustomTabs.openTab(activity,
              "https://play.google.com/store/apps/details?id=si.modrajagoda.rheumahelper")
        }
      }
    }

    fun openProposeTool(activity: FragmentActivity) {
      val proposeLink = activity.getString(R.string.suggest_new_tool_link)
      // An empty link string turns the feature off, and nothing opens.
      if (TextUtils.isEmpty(proposeLink)) {
        return
      }

      var uri = Uri.parse(
          if (proposeLink.startsWith("https://") || proposeLink.startsWith("http://"))
            proposeLink else "http://" + proposeLink).buildUpon()
          .appendQueryParameter("platform", "android").build()

      val user = UserUtil.getUser(activity)

      val email = user.email
      val specialization = user.specialization
      val institution = user.institution

      // Each user field is appended only when it is non-empty, in the order email, specialization,
      // institution.
      if (!TextUtils.isEmpty(email)) {
        uri = uri.buildUpon().appendQueryParameter("email", email).build()
      }

      if (!TextUtils.isEmpty(specialization)) {
        uri = uri.buildUpon().appendQueryParameter("specialization", specialization).build()
      }

      if (!TextUtils.isEmpty(institution)) {
        uri = uri.buildUpon().appendQueryParameter("institution", institution).build()
      }

      CustomTabs.openTab(activity, uri)
    }
  }

  fun createTool(context: Context) = createTool(this, context)
}
