/*
 * Keeps recently opened drug ids as a JSON list in default shared preferences, newest first, with
 * no duplicates and at most SAVE_COUNT entries. addRecent reads, updates and writes the list;
 * getRecents reads it, loads the matching Drug rows, writes back the list without ids the database
 * lacks, and returns the drugs in stored order. deserializeRecents also reads an older format of
 * whole objects and keeps only their ids.
 */
package com.fenritra.drugs.data.model.impl;


import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenritra.drugs.app.Fenritra;
import com.fenritra.drugs.data.DatabaseHelper;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.data.model.IRecentsModel;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Manages the list of recently opened drugs. The IDs are kept in shared
 * preferences and turned into full Drug entities on request.
 */
public class RecentsModelImpl implements IRecentsModel {
    public static final int RECENTS_COUNT = 20; // how many recents to load for user
    private static final int SAVE_COUNT = 20; // how many recents to keep in shared prefs

    public static final String KEY_RECENTS = "recents";

    /**
     * Created eagerly when the class loads; getInstance always returns this object.
     */
    private static RecentsModelImpl ourInstance = new RecentsModelImpl();

    private RecentsModelImpl() {
        super();
    }

    /**
     * Lower index sorts first; this never returns 0. An id missing from the list gets index -1 and
     * sorts ahead. With recents [b, a], b at index 0 comes before a at index 1.
     */
    public static int compareByRecentIndex(final List<String> recents, Drug a, Drug b) {
        int aIndex = recents.indexOf(a.id);
        int bIndex = recents.indexOf(b.id);
        if (aIndex < bIndex) {
            return -1;
        }
        return 1;
    }

    /**
     * oldDrug must be non-null, since equals is called on it.
     */
    public static boolean equalsRecent(String recent, String oldDrug) {
        return oldDrug.equals(recent);
    }

    public static List<String> deserializeRecents(String string) {
        // A null, empty or "[]" string gives a new empty list; callers then add to or remove from
        // it.
        if (TextUtils.isEmpty(string) || "[]".equals(string)) {
            return new ArrayList<>();
        }
        final Gson gson = new Gson();
        // Older format stored whole objects; only their "uuid" is kept
        if (string.contains("activeIngredient")) {
            List<HashMap<String, Object>> oldRecents = gson.fromJson(string, new TypeToken<List<HashMap<String, Object>>>() {
            }.getType());
            List<String> recents = new ArrayList<>();
            for (HashMap<String, Object> str : oldRecents) {
                recents.add(str.get("uuid").toString());
            }
            return recents;
        }
        // Callers change the returned list with removeIf and add.
        return gson.fromJson(string, new TypeToken<List<String>>() {
        }.getType());
    }

    public static RecentsModelImpl getInstance() {
        return ourInstance;
    }

    public static void removeRecents(@NonNull Context context) {
        // commit writes synchronously, so the key is gone when this returns.
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(RecentsModelImpl.KEY_RECENTS).commit();
    }

    private static String serializeRecents(List<String> recents) {
        final Gson gson = new Gson();
        final Type listType = new TypeToken<List<String>>() {
        }.getType();
        // An empty or null list is saved as "", which deserializeRecents turns back into an empty
        // list.
        return recents != null && !recents.isEmpty() ? gson.toJson(recents, listType) : "";
    }

    @Override
    public void addRecent(@NonNull Context context, String id) {
        final SharedPreferences c = PreferenceManager.getDefaultSharedPreferences(context);
        List<String> recents = deserializeRecents(c.getString(KEY_RECENTS, ""));

        // Removing the id first keeps it unique, so opening a drug again moves it to the front.
        recents.removeIf((oldDrug) -> {
            return equalsRecent(id, oldDrug);
        });

        recents.add(0, id);

        // Drops the oldest entries; with 21 ids, index 20 is removed and 20 remain.
        while (recents.size() > SAVE_COUNT) {
            recents.remove(SAVE_COUNT);
        }

        String json = serializeRecents(recents);
        // apply writes in the background; the new value can be read back at once.
        c.edit().putString(KEY_RECENTS, json).apply();
    }

    @Override
    public List<Drug> getRecents(@NonNull Context context, DatabaseHelper databaseHelper) {
        final SharedPreferences c = PreferenceManager.getDefaultSharedPreferences(context);
        List<String> recents = deserializeRecents(c.getString(KEY_RECENTS, ""));

        // Until the drugs database is ready the stored ids are left alone and an empty list is
        // returned.
        if (Fenritra.Companion.isDrugsDatabaseReady()) {
            try {
                // The IN query returns rows in database order, not stored order, so they are
                // sorted below.
                List<Drug> drugs = databaseHelper.getDrugDao().queryBuilder().where().in(Drug.COLUMN_ID, recents).query();

                // Drop stored IDs that no longer exist in the database
                if (recents.size() != drugs.size()) {
                    // The stored order is kept, less the IDs the query did not find.
                    recents.removeIf(recent -> drugs.stream().noneMatch(drug -> equalsRecent(recent, drug.id)));

                    // Saves the pruned list so missing ids are not queried again.
                    c.edit().putString(KEY_RECENTS, serializeRecents(recents)).apply();
                }
                // Every drug id is now in recents, so each gets its stored position.
                drugs.sort((first, second) -> compareByRecentIndex(recents, first, second));
                // Since SAVE_COUNT equals RECENTS_COUNT, the stored list rarely exceeds this cap.
                if (recents.size() > RECENTS_COUNT)
                    return drugs.subList(0, RECENTS_COUNT);
                else return drugs;
            } catch (SQLException e) {
                // On SQLException the trace is printed and the empty list below is returned.
                e.printStackTrace();
            }
        }

        return new ArrayList<>();
    }
}
