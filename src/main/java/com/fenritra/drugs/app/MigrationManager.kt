/*
 * Runs one-time upgrade steps on the app's stored state when a newer build starts. runMigrations
 * decides whether to run anything by comparing the stored last-migrated version with the version
 * from getCurrentAppVersion. loadMigrations builds one anonymous Migration per version constant
 * and sorts the list. executeMigrations then walks the sorted list and runs each step that
 * canMigrate accepts, recording each success under LAST_APP_MIGRATION_VERSION. That stored key is
 * the only state shared across steps and launches: each step reads it again before deciding, and a
 * failed step stops the rest.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.model.FavoriteDrug
import com.fenritra.drugs.data.model.toDrugInfo
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.ToolRepository
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.network.entity.FavoriteToolTable
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.FavoritesManger
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.utils.UserUtil
import com.tools.library.network.entity.ToolID
import com.tools.library.network.entity.UnitTypeOld
import com.tools.library.network.entity.Units
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

/**
 * Holds every collaborator any migration step may need, so the anonymous Migration objects in
 * loadMigrations can use them through the enclosing instance. Several steps write to the injected
 * preferences, and others write to PreferenceManager's default preferences, so each step must keep
 * using the store it reads from.
 */
class MigrationManager @Inject constructor(
    val context: Context,
    val preferences: SharedPreferences,
    val databaseHelperWrapper: DatabaseHelperWrapper,
    val drugRepository: DrugRepository,
    val toolRepository: ToolRepository,
    val favoriteToolsManger: FavoriteToolsManger,
    val favoriteIcdManager: IcdFavoriteManager,
    val icdRepository: IcdRepository,
    @param:IoDispatcher val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Iterates trough list of migrations and runs them
     * @param migrations list of migrations to execute
     * @return true if all migrations were successful, false otherwise
     */
    private fun executeMigrations(migrations: ArrayList<Migration>): Boolean {
        // An empty list counts as success, so runMigrations would still record the current app
        // version.
        if (migrations.isEmpty()) {
            return true
        }

        // Steps run in list order, which is the sorted order that loadMigrations returns. A step
        // that canMigrate rejects is skipped silently and does not stop the loop.
        for (migration in migrations) {
            // The stored version is read again on every pass, so a version saved by the previous
            // step is what the next canMigrate call sees.
            if (migration.canMigrate(getLastMigrationVersion())) {
                if (migration.migrate()) {
                    // The version is saved right after each success. A later failure therefore
                    // leaves the stored value at the last step that worked, not at the starting
                    // value.
                    CrashAnalytics.log("Migration successful: ${migration.migrationVersion}")
                    saveLastSuccessfulMigrationVersion(migration.migrationVersion)
                } else {
                    CrashAnalytics.log("Migration unsuccessful: ${migration.migrationVersion}")
                    // The loop stops at the first failure, and the steps after it do not run
                    // during this launch. The false result also keeps runMigrations from saving
                    // the current app version.
                    return false
                }
            }
        }

        return true
    }

    private fun getCurrentAppVersion(): String {
        // This is the version written on a first launch and after a fully successful run. It is
        // compared against the stored value to decide whether any steps run.
        return "16.4"
    }

    private fun getLastMigrationVersion(): String {
        // When nothing is stored yet, "6.6" is returned, which ranks below every migration version
        // defined in the companion.
        return preferences.getString(LAST_APP_MIGRATION_VERSION, v6_6)!!
    }

    private fun loadMigrations(): ArrayList<Migration> {
        // Each entry pairs a version constant with its migrate body. Every body catches Exception,
        // logs it and returns false, so a throwing step is reported as a failure instead of
        // crashing startup.
        val migrations = ArrayList<Migration>()

        migrations.add(
            object : Migration(v6_6_8) {
                // The guard flag makes this step do nothing on a second run, even when the stored
                // version would let it run again.
                override fun migrate(): Boolean {
                    try {
                        // Converts saved unit ids from the old unit types to their new values
                        if (!preferences.contains("did_migrate_units") || !preferences.getBoolean("did_migrate_units", false)) {
                            // All changes are collected on one editor and written together by the
                            // single commit below.
                            val editor = preferences.edit()
                            for (clearUnit in Units.entries) {
                                if (preferences.contains(clearUnit.id)) {
                                    // A key that holds a value of another type makes getString
                                    // throw a ClassCastException. The catch below turns that into
                                    // a failed migration.
                                    val savedUnitValue = preferences.getString(clearUnit.id, null)!!

                                    val migratedUnit = UnitTypeOld.getUnitFromID(savedUnitValue)

                                    // Ids that UnitTypeOld does not recognise are left as they
                                    // are, not removed.
                                    if (migratedUnit != null) {
                                        editor.putString(clearUnit.id, migratedUnit.newValue.value)
                                    }
                                }
                            }
                            // The flag is put on the same editor as the converted units, so the
                            // conversions and the flag are written in the same commit.
                            editor.putBoolean("did_migrate_units", true)
                            editor.commit()
                        }

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Resends the user to analytics
        migrations.add(
            object : Migration(v6_6_9) {
                override fun migrate(): Boolean {
                    try {
                        // The user is loaded from UserUtil and passed to the analytics singleton.
                        // Any exception from either call fails this step.
                        AnalyticsUtil.getInstance(context).updateWith(UserUtil.getUser(context))
                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Units are now in separate shared preferences
        // Old tool data is removed from shared preferences
        migrations.add(
            object : Migration(v7_0) {
                override fun migrate(): Boolean {
                    try {
                        val editor = preferences.edit()

                        // Units move to their own preferences file. Later code that reads saved
                        // units would then read this file instead of the injected preferences.
                        val savedUnitEditor = context.getSharedPreferences("saved_units_shared_preferences", Context.MODE_PRIVATE).edit()

                        // A unit is copied only when its key exists, so absent units create no
                        // empty entries in the new file.
                        for (savedUnit in Units.entries) {
                            if (preferences.contains(savedUnit.id)) {
                                savedUnitEditor.putString(savedUnit.id, preferences.getString(savedUnit.id, ""))
                                editor.remove(savedUnit.id)
                            }
                        }

                        // The new file is committed before the old keys are removed. That way the
                        // unit values are already written to the new file when the removals on the
                        // other editor are committed.
                        savedUnitEditor.commit()

                        // These are fixed tool and activity keys. Removing a key that is absent
                        // has no effect.
                        editor.remove("tools_etag")
                            .remove("tool_json")
                            .remove("new_tool_history")
                            .remove("activity_onstart_time")
                            .remove("activity_onstop_time")
                        // Every ToolID id that exists as a key in the injected preferences is
                        // removed.
                        ToolID.entries.forEach { toolId ->
                            if (preferences.contains(toolId.id)) {
                                editor.remove(toolId.id)
                            }
                        }

                        // All removals collected since the editor was created are written here at
                        // once.
                        editor.commit()
                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Clears persisted tool and CME data
        migrations.add(
            object : Migration(v7_1_1) {
                override fun migrate(): Boolean {
                    try {
                        // Tool data is cleared through UserUtil first. CME data is then cleared
                        // through an editor on the default preferences, which takes effect only
                        // when the commit below runs.
                        UserUtil.clearToolData(context)

                        val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(
                            context,
                        )
                        // clearCmeData only receives the editor, so nothing it stages is written
                        // until commit.
                        val editor = defaultPrefs.edit()
                        UserUtil.clearCmeData(editor)

                        editor.commit()
                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Mixpanel people properties for number of drugs, tools and ICDs
        migrations.add(
            object : Migration(v7_5) {
                override fun migrate(): Boolean {
                    try {
                        // The old tool favourites set is read only to count it. This step does not
                        // remove it, and the v15_1 step later reads the same key to move the
                        // favourites.
                        val oldToolFavorites: Set<String>? = preferences.getStringSet("favorite_tools", null)

                        val mixpanel = MixpanelAnalytics.getMixpanelAPI(context)
                        val distinctId = mixpanel.distinctId
                        val mixpanelPeople = mixpanel.people
                        // The instance is identified with its own current distinct id before
                        // people properties are set on it.
                        mixpanel.identify(distinctId)

                        mixpanelPeople.set("Number of favorite drugs", FavoritesManger.getDrugsFavorites(context).size)
                        mixpanelPeople.set(context.getString(R.string.f_icd_number_of_favorites), FavoritesManger.getIcd10Favorites(context).size)
                        // An absent favourites set is reported as 0. Drug and ICD counts come from
                        // FavoritesManger.
                        mixpanelPeople.set(context.getString(R.string.f_tool_number_of_favorites), oldToolFavorites?.size ?: 0)

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Toggles ATC as a favorite tool
        migrations.add(
            object : Migration(v8_0) {
                override fun migrate(): Boolean {
                    try {
                        // runBlocking blocks the calling thread until the toggle on ioDispatcher
                        // finishes, because migrate must return its result synchronously.
                        runBlocking(ioDispatcher) {
                            favoriteToolsManger.toggleFavorite(FavoriteToolTable(LocalTools.ATC.id))
                        }
                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Score high risk favorite is replaced by score very high risk
        migrations.add(
            object : Migration(v8_2) {
                override fun migrate(): Boolean {
                    try {
                        runBlocking(ioDispatcher) {
                            // The replacement happens only when the high-risk tool is currently a
                            // favourite. Otherwise nothing is toggled.
                            if (favoriteToolsManger.isFavorite(ToolID.SCOREHighRisk.id)) {
                                // The old id is toggled first and the new one second, inside the
                                // same blocking call. An exception between the two toggles fails
                                // the step after only the first has run.
                                favoriteToolsManger.toggleFavorite(FavoriteToolTable(ToolID.SCOREHighRisk.id))
                                favoriteToolsManger.toggleFavorite(FavoriteToolTable(ToolID.SCOREVeryHighRisk.id))
                            }
                        }
                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Moved drug favorites from legacy storage to FavoritesManger
        migrations.add(
            object : Migration(v8_6) {
                override fun migrate(): Boolean {
                    try {
                        val oldDrugFavoritesList = ArrayList<FavoriteDrug>()
                        val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context)
                        // The legacy drug favourites are a JSON string under "favorites" in the
                        // default preferences.
                        val old = defaultPrefs.getString("favorites", null)

                        // Gson returns null for a null input string, so a missing key gives null
                        // here instead of throwing.
                        val fromJson: List<FavoriteDrug>? = Gson().fromJson(old, object : TypeToken<List<FavoriteDrug>>() {}.type)

                        if (fromJson != null) {
                            oldDrugFavoritesList.addAll(fromJson)
                        }

                        // Each stored id is toggled once through FavoritesManger. For example, a
                        // saved list of three drugs leads to three toggle calls.
                        if (oldDrugFavoritesList.isNotEmpty()) {
                            for (oldDrugFavorite in oldDrugFavoritesList) {
                                FavoritesManger.toggleDrugsIsFavorite(context, oldDrugFavorite.id)
                            }
                        }

                        val defaultPrefsEditor = defaultPrefs.edit()
                        // The legacy key is removed even when the list was empty or missing, so
                        // the old JSON is not read again.
                        defaultPrefsEditor.remove("favorites")
                        defaultPrefsEditor.commit()

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Clear cme settings
        migrations.add(
            object : Migration(v8_7) {
                override fun migrate(): Boolean {
                    try {
                        val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(
                            context,
                        )
                        val defaultPrefsEditor = defaultPrefs.edit()
                        UserUtil.clearCmeData(defaultPrefsEditor)
                        defaultPrefsEditor.commit()

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Copies `has_opened_search` into `user_has_opened_drug` when it is not set yet
        migrations.add(
            object : Migration(v8_7_2) {
                override fun migrate(): Boolean {
                    try {
                        val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(
                            context,
                        )
                        // The value is copied only when the target key is absent, so an existing
                        // value is never overwritten.
                        if (defaultPrefs.contains("user_has_opened_drug").not()) {
                            val defaultPrefsEditor = defaultPrefs.edit()
                            // If has_opened_search is also absent, false is stored.
                            defaultPrefsEditor.putBoolean("user_has_opened_drug", defaultPrefs.getBoolean("has_opened_search", false))
                            defaultPrefsEditor.commit()
                        }

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Vascular age high risk favorite is replaced by vascular age very high
        migrations.add(
            object : Migration(v8_9) {
                override fun migrate(): Boolean {
                    try {
                        runBlocking(ioDispatcher) {
                            // These tools are referred to by plain string ids, not by ToolID
                            // entries. The order is the same as in the SCORE step: the old
                            // favourite is toggled before the new one.
                            if (favoriteToolsManger.isFavorite("VascularAgeHighRisk")) {
                                favoriteToolsManger.toggleFavorite(FavoriteToolTable("VascularAgeHighRisk"))
                                favoriteToolsManger.toggleFavorite(FavoriteToolTable("VascularAgeVeryHigh"))
                            }
                        }
                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Checks whether the user is registered
        migrations.add(
            object : Migration(v9_0) {
                override fun migrate(): Boolean {
                    try {
                        // The returned value is not used. The step fails only if the call throws.
                        UserUtil.isRegistered(context)
                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Clear cme settings again
        migrations.add(
            object : Migration(v11_10) {
                override fun migrate(): Boolean {
                    try {
                        val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(
                            context,
                        )
                        val defaultPrefsEditor = defaultPrefs.edit()
                        UserUtil.clearCmeData(defaultPrefsEditor)

                        defaultPrefsEditor.commit()

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Removes the tool recents shared preferences
        migrations.add(
            object : Migration(v12_9) {
                override fun migrate(): Boolean {
                    try {
                        // The result of deleteSharedPreferences is ignored, so a file that is
                        // already missing still counts as success.
                        context.deleteSharedPreferences("tool_recents_shared_preferences")
                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Removed classification local storage
        migrations.add(
            object : Migration(v13_8) {
                override fun migrate(): Boolean {
                    try {
                        // deleteDatabase returns false when the file is absent. The result is
                        // ignored, so this step succeeds either way.
                        context.deleteDatabase("interaction_classifications_local_storage.db")

                        val defaultPrefsEditor = preferences.edit()

                        // This removal goes to the injected preferences, not the default ones that
                        // earlier CME steps cleared.
                        defaultPrefsEditor.remove("onboarding_experiment_group")

                        defaultPrefsEditor.commit()
                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Removes the `user_has_opened_drug` pref
        migrations.add(
            object : Migration(v13_9) {
                override fun migrate(): Boolean {
                    try {
                        val preferencesEditor = preferences.edit()

                        // The key is removed from the injected preferences. The v8_7_2 step wrote
                        // this name to the default preferences, so these two steps remove and
                        // write the same key in stores obtained in different ways.
                        preferencesEditor.remove("user_has_opened_drug")

                        preferencesEditor.commit()

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Cleanup for tools ab tests not needed anymore
        migrations.add(
            object : Migration(v13_11) {
                override fun migrate(): Boolean {
                    try {
                        val preferencesEditor = preferences.edit()

                        // Both keys are removed by one commit. Any exception from
                        // unsetSuperProperty comes after that commit, so the keys are already gone
                        // when the step is reported as failed.
                        preferencesEditor.remove("tools_ab_test_default_category")
                            .remove("should_ask_for_email_consent")

                        preferencesEditor.commit()

                        // The super property is cleared in analytics as well, so later events no
                        // longer carry it.
                        AnalyticsUtil.getInstance(context).unsetSuperProperty("Tool category experiment")

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Resets the newsfeed tutorial and opened tool and drug flags
        migrations.add(
            object : Migration(v13_13) {
                override fun migrate(): Boolean {
                    try {
                        val preferencesEditor = preferences.edit()

                        // All four flags are removed by one commit, so later reads fall back to
                        // whatever defaults their callers use.
                        preferencesEditor
                            .remove("show_newsfeed_tutorial")
                            .remove("force_show_newsfeed_tutorial")
                            .remove("user_opened_tool")
                            .remove("user_opened_drug")

                        preferencesEditor.commit()

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Removes tool specs from shared preferences
        migrations.add(
            object : Migration(v14_1) {
                override fun migrate(): Boolean {
                    try {
                        // The specs file is deleted first. The same two tool keys that the v7_0
                        // step removed are then removed again from the injected preferences.
                        context.deleteSharedPreferences("tool_json_specs_preferences")

                        val preferencesEditor = preferences.edit()

                        // Removing keys that v7_0 already removed has no effect if they were not
                        // written again later.
                        preferencesEditor.remove("tool_json")
                            .remove("tools_etag")
                        preferencesEditor.commit()

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Removes the cme etag
        migrations.add(
            object : Migration(v14_5) {
                override fun migrate(): Boolean {
                    try {
                        val preferencesEditor = preferences.edit()
                        // Only the CME etag is removed. The rest of the CME data is left to the
                        // clearCmeData steps.
                        preferencesEditor.remove("cme_etag")
                        preferencesEditor.commit()

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Moved recent and favorite drugs from sharedPreferences to the drug repository
        migrations.add(
            object : Migration(v14_6) {
                override fun migrate(): Boolean {
                    try {
                        // runBlocking without a dispatcher runs this block on the calling thread
                        // and blocks it until every repository write has finished.
                        runBlocking {
                            val wrapper = databaseHelperWrapper.databaseHelper
                            val recentsJSON = preferences.getString("recents", null)
                            // A null, empty or "[]" string skips parsing. A list whose ids are all
                            // unknown is still processed id by id.
                            if (!TextUtils.isEmpty(recentsJSON) && "[]" != recentsJSON) {
                                val gson = Gson()
                                val type = object : TypeToken<List<String>>() {}.type
                                // The recents are a JSON array of drug id strings. Ids are written
                                // in array order, one setRecentDrug call each.
                                val drugIds: List<String>? = gson.fromJson(recentsJSON, type)
                                if (drugIds != null) {
                                    for (drugId in drugIds) {
                                        // Ids that DrugUtil cannot find in the current database
                                        // are skipped, so a drug missing from the database is
                                        // dropped from the recents.
                                        val drug = DrugUtil.getDrug(wrapper, drugId)
                                        if (drug != null) {
                                            drugRepository.setRecentDrug(drug.toDrugInfo())
                                        }
                                    }
                                }
                            }
                            // Favourites are stored as a string set, so they have no defined
                            // order. A missing set leaves the repository favourites unchanged.
                            val favoritesSet: Set<String>? = preferences.getStringSet("favorite_drugs", null)
                            if (favoritesSet != null) {
                                for (drugId in favoritesSet) {
                                    val drug = DrugUtil.getDrug(wrapper, drugId)
                                    if (drug != null) {
                                        drugRepository.setFavoriteDrug(drug.toDrugInfo())
                                    }
                                }
                            }
                        }
                        // The legacy keys are removed only after the whole blocking block has
                        // finished. An exception inside it jumps to the catch, leaving both keys
                        // in place and returning false.
                        val preferencesEditor = preferences.edit()
                        preferencesEditor.remove("recents")
                            .remove("favorite_drugs")
                        preferencesEditor.commit()

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Moved favorite tools from sharedPreferences to the tool repository
        migrations.add(
            object : Migration(v15_1) {
                override fun migrate(): Boolean {
                    try {
                        // A missing set skips the copy, but the keys below are still removed.
                        val favorites = preferences.getStringSet("favorite_tools", null)
                        favorites?.let {
                            for (toolId in favorites) {
                                // Each favourite gets its own blocking call, so tools are added
                                // one at a time. An exception partway through leaves the earlier
                                // tools added and the legacy set still stored.
                                runBlocking {
                                    toolRepository.addFavoriteTool(FavoriteToolTable(toolId))
                                }
                            }
                        }

                        val preferencesEditor = preferences.edit()
                        // The activity timing keys removed in v7_0 are removed here again along
                        // with the legacy tool favourites.
                        preferencesEditor
                            .remove("activity_onstart_time")
                            .remove("activity_onstop_time")
                            .remove("favorite_tools")
                        preferencesEditor.commit()

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Remove ads
        migrations.add(
            object : Migration(v15_5) {
                override fun migrate(): Boolean {
                    try {
                        val preferencesEditor = preferences.edit()
                        // Only the "ads" key is removed. The result of commit is not checked.
                        preferencesEditor.remove("ads")
                        preferencesEditor.commit()

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Removes the database download progress from the shared preferences
        migrations.add(
            object : Migration(v15_7) {
                override fun migrate(): Boolean {
                    // The chained commit writes both removals together. Keys that are already
                    // absent are ignored.
                    try {
                        // Removing shared preferences entries
                        preferences.edit()
                            .remove("database_download_current_progress_text")
                            .remove("database_download_current_progress")
                            .commit()

                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Remove all non free Drug Database and switch staging or beta back to production
        migrations.add(
            object : Migration(v15_11) {
                override fun migrate(): Boolean {
                    try {
                        // The current database file is deleted only for users who are not
                        // subscribed. Subscribers keep their database unchanged.
                        if (FreemiumUtil.isSubscribed(context).not()) {
                            val currentDatabase = DatabaseManager.getCurrentDatabaseInfo(context = context)
                            if (currentDatabase != null) {
                                // When DatabaseManager reports no current database, nothing is
                                // deleted and the step continues to the environment check.
                                DatabaseStorageUtil.deleteDatabase(context, currentDatabase.database.fileName)
                            }
                        }
                        // getEnvironment is read twice, once for each comparison. Any environment
                        // other than staging or beta is left unchanged.
                        if (ApiUtil.getEnvironment(context) == ApiUtil.Environment.STAGING.environment || ApiUtil.getEnvironment(context) == ApiUtil.Environment.BETA.environment) {
                            // The production environment is persisted so that later launches read
                            // production from ApiUtil.
                            ApiUtil.persistEnviroment(context, ApiUtil.Environment.PRODUCTION)
                        }
                        return true
                    } catch (exception: Exception) {
                        CrashAnalytics.logException(exception)
                        return false
                    }
                }
            },
        )

        // Sort migrations by version.
        if (migrations.size > 1) {
            // Orders the list by the numeric parts of migrationVersion. The order of the
            // add calls above is not what decides execution order.
            migrations.sortWith(Comparator { a, b -> compareVersions(a.migrationVersion, b.migrationVersion) })
        }

        // The returned list is sorted by version. For example, "13.11" sorts after "13.9" because
        // 11 is greater than 9, and "15.11" runs after "15.5".
        return migrations
    }

    /**
     * Called after each successful step and once more with the current app version after a fully
     * successful run.
     */
    private fun saveLastSuccessfulMigrationVersion(version: String) {
        val editor = preferences.edit()
        editor.putString(LAST_APP_MIGRATION_VERSION, version)
        // apply updates the in-memory preferences at once and writes to disk asynchronously. That
        // is why the next getLastMigrationVersion call in the loop already sees the new value.
        editor.apply()
    }

    /**
     * This is the only public entry point. It either records the current version for a fresh
     * install or runs the pending steps, and it stores the current version only when every step
     * succeeds.
     */
    fun runMigrations() {
        // A missing "first_launch" key counts as a first launch. This method reads the flag but
        // does not write it.
        val isAppFirstarts = preferences.getBoolean("first_launch", true)

        if (isAppFirstarts) {
            // if starting the app for the first time, set the current app version as the migrated version
            val editor = preferences.edit()
            // On a first launch there is no old state to convert, so the current version is stored
            // directly. The check below then returns early because of the first-launch flag.
            editor.putString(LAST_APP_MIGRATION_VERSION, getCurrentAppVersion())
            editor.commit()
        }

        getCurrentAppVersion()
        getLastMigrationVersion()

        // Compares the two versions by their numeric parts. When the stored version equals the
        // current one, the method does not return here. Migrations are loaded and each one is
        // filtered by canMigrate.
        if (isAppFirstarts || compareVersions(getLastMigrationVersion(), getCurrentAppVersion()) > 0) {
            // On a fresh install, or when the stored version is newer than the current one,
            // nothing is loaded or run.
            CrashAnalytics.log("Migrations up to date.")
            return
        }

        // Migrations are built only after the early return, so their anonymous objects are created
        // only when steps may run.
        val migrations = loadMigrations()

        // For example, with "14.5" stored and "16.4" current, the loop starts from 14.5. If v15_1
        // fails after v14_6 succeeds, the stored value stays "14.6" and "16.4" is not written.
        if (executeMigrations(migrations)) {
            // This overwrites the version of the last step with the app version, so the next
            // launch of this build compares "16.4" with "16.4".
            saveLastSuccessfulMigrationVersion(getCurrentAppVersion())
        }
    }

    companion object {
        /**
         * Key in the injected preferences that holds the last version migrated to. It is read by
         * getLastMigrationVersion and written by runMigrations and
         * saveLastSuccessfulMigrationVersion.
         */
        const val LAST_APP_MIGRATION_VERSION = "last_app_migration_version"

        // DO NOT change these values. They represent the app version at the time of the migration.
        const val v6_6 = "6.6"
        const val v6_6_1 = "6.6.1"
        const val v6_6_2 = "6.6.2"
        const val v6_6_3 = "6.6.3"
        const val v6_6_8 = "6.6.8"
        const val v6_6_9 = "6.6.9"
        const val v7_0 = "7.0"
        const val v7_1_1 = "7.1.1"
        const val v7_2 = "7.2"
        const val v7_4_4 = "7.4.4"
        const val v7_5 = "7.5"
        const val v8_0 = "8.0"
        const val v8_2 = "8.2"
        const val v8_6 = "8.6"
        const val v8_7 = "8.7"
        const val v8_7_2 = "8.7.2"
        const val v8_8 = "8.8"
        const val v8_9 = "8.9"
        const val v9_0 = "9.0"
        const val v10_0 = "10.0"
        /**
         * Versions are compared by their numeric parts, so "11.10" ranks above "11.9" even though
         * it sorts before it as a plain string.
         */
        const val v11_10 = "11.10"
        const val v12_9 = "12.9"
        const val v13_8 = "13.8"
        const val v13_9 = "13.9"
        const val v13_11 = "13.11"
        const val v13_13 = "13.13"
        const val v14_1 = "14.1"
        const val v14_5 = "14.5"
        const val v14_6 = "14.6"
        const val v15_1 = "15.1"
        const val v15_5 = "15.5"
        const val v15_7 = "15.7"
        const val v15_11 = "15.11"
    }
}
