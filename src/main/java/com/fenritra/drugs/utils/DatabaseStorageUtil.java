/*
 * Manages the app's downloaded SQLite database files and the preference state around them. Files
 * are looked up first in the app-specific external directories, but only while external storage is
 * mounted, and then in the internal files directory. Deletions match files by name prefix, so each
 * database's -journal file goes with it. The default SharedPreferences hold the set of expanded
 * databases, the last applied hotfix ID and date, and the IDs of failed hotfixes. applyHotfix
 * updates these while running SQL hotfixes through DatabaseHelper; getLastDatabaseUpdateDate and
 * getLastDbName read them and fall back to DatabaseManager's database info.
 */
package com.fenritra.drugs.utils;

import androidx.preference.PreferenceManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.app.rx_subjects.DbHotfixToastSubject;
import com.fenritra.drugs.data.DatabaseHelper;
import com.fenritra.drugs.network.entity.DatabaseApiResponse;
import com.fenritra.drugs.network.entity.HotfixResponse;


import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class DatabaseStorageUtil {

    public static final String DB_NOTIFICATION_TIME = "db_notification_time";
    public static final String LAST_DB_HOTFIX_DATE = "db_last_hotfix_date";
    /**
     * Holds the ID of the last hotfix whose transaction succeeded; getLastDbName prefers it over
     * the database file name.
     */
    public static final String LAST_DB_HOTFIX = "db_last_hotfix";
    /**
     * A string set of hotfix IDs whose SQL failed; applyHotfix stops when it reaches any of them.
     */
    public static final String FAILED_DB_HOTFIXES = "failed_db_hotfixes";
    /**
     * A string set of expanded database file names, read by getCurrentlyExtractedMainDatabaseName
     * and getDatabasesToUpdate.
     */
    public static final String EXPANDED_DATABASES = "expanded_databases";
    public static final String DB_UPDATE_TIME = "db_update_time";
    private static final String TAG = DatabaseStorageUtil.class.getSimpleName();

    private DatabaseStorageUtil() {
        throw new AssertionError();
    }

    /**
     * Adds getDbSizeFor for each name, in whatever unit the size integer resources use, and +=
     * narrows each long to int. Example: one drugs name and one icd10 name give drugs_db_size +
     * icd10_db_size, and an empty list gives 0. Any name with another prefix makes the whole call
     * throw IllegalArgumentException.
     */
    public static int calculateTotalExpandedSize(@NonNull List<String> expandedDbs, @NonNull Context context) {
        int sizeInMb = 0;
        for (String dbName : expandedDbs) {
            sizeInMb += getDbSizeFor(dbName, context);
        }
        return sizeInMb;
    }

    /**
     * External directories are cleared only when storage is mounted writable, while the internal
     * directory is always cleared. Entries from getExternalFilesDirs can be null, which
     * deleteDbsInDir tolerates.
     */
    public static void deleteAllDbs(@NonNull Context context) {
        File[] files = context.getExternalFilesDirs(null);
        if (isExternalStorageWritable()) {
            for (File directory : files) {
                deleteDbsInDir(directory);
            }
        }
        deleteDbsInDir(getInternalDir(context));
    }

    /**
     * Searches only external directories and returns from the first one that holds the file or its
     * -journal companion, so copies in later or internal directories are not touched. When both
     * files exist, && short-circuits: if the database file can't be deleted, the journal stays and
     * false is returned. False also comes back when storage is not writable or nothing is found.
     */
    public static boolean deleteDatabase(@NonNull Context context, String dbName) {
        File[] files = context.getExternalFilesDirs(null);
        if (isExternalStorageWritable()) {
            for (File directory : files) {
                File dbFile = new File(directory, dbName);
                File dbJouralFile = new File(directory, dbName + "-journal");
                if (dbFile.exists() && dbJouralFile.exists()) {
                    return deleteFile(dbFile) && deleteFile(dbJouralFile);
                } else if (dbFile.exists()) {
                    return deleteFile(dbFile);
                } else if (dbJouralFile.exists()) {
                    return deleteFile(dbJouralFile);
                }
            }
        }
        return false;
    }

    /**
     * The match is on prefix, so a database and its -journal file both qualify; other files are
     * left alone, and a null listing from an I/O error skips the directory.
     */
    private static void deleteDbsInDir(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            String[] databases = directory.list();
            if (databases != null) {
                for (String dbName : databases) {
                    File file = new File(directory, dbName);
                    if (dbName.startsWith("drugs") || dbName.startsWith("icd10") || dbName.startsWith("main")) {
                        Log.i(TAG, "Deleting: " + dbName);
                        deleteFile(file);
                    }
                }
            }
        }
    }

    /**
     * Follows the same directory order as deleteAllDbs but removes only drugs-prefixed files.
     */
    public static void deleteDrugsDatabase(@NonNull Context context) {
        File[] files = context.getExternalFilesDirs(null);
        if (isExternalStorageWritable()) {
            for (File directory : files) {
                deleteDrugsDbsInDir(directory);
            }
        }
        deleteDrugsDbsInDir(getInternalDir(context));
    }

    private static void deleteDrugsDbsInDir(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            String[] databases = directory.list();
            if (databases != null) {
                for (String dbName : databases) {
                    File file = new File(directory, dbName);
                    if (dbName.startsWith("drugs")) {
                        Log.i(TAG, "Deleting: " + dbName);
                        deleteFile(file);
                    }
                }
            }
        }
    }

    private static void deleteIcd10DbsInDir(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            String[] databases = directory.list();
            if (databases != null) {
                for (String dbName : databases) {
                    File file = new File(directory, dbName);
                    if (dbName.startsWith("icd10")) {
                        Log.i(TAG, "Deleting: " + dbName);
                        deleteFile(file);
                    }
                }
            }
        }
    }

    /**
     * Follows the same directory order as deleteAllDbs but removes only icd10-prefixed files.
     */
    public static void deleteIcdDatabase(@NonNull Context context) {
        File[] files = context.getExternalFilesDirs(null);
        if (isExternalStorageWritable()) {
            for (File directory : files) {
                deleteIcd10DbsInDir(directory);
            }
        }
        deleteIcd10DbsInDir(getInternalDir(context));
    }

    public static void deleteOldDbs(@NonNull Context context) {
        File[] files = context.getExternalFilesDirs(null);
        if (isExternalStorageWritable()) {
            for (File directory : files) {
                deleteOldDbsInDir(context, directory);
            }
        }
        deleteOldDbsInDir(context, getInternalDir(context));
    }

    /**
     * Keeps every name from getLatestDatabases plus its -journal name and deletes the remaining
     * drugs, icd10 and main files. Since getLatestDatabases lists only the icd10 resource name,
     * every drugs- or main-prefixed file here is removed, as is any icd10 file whose name differs
     * from that resource.
     */
    private static void deleteOldDbsInDir(@NonNull Context context, File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            String[] latestDatabases = getLatestDatabases(context);
            //add names with and without "-journal" suffix
            List<String> latestDatabasesWithoutSuffix = new ArrayList<>();
            for (String dbName : latestDatabases) {
                latestDatabasesWithoutSuffix.add(dbName);
                latestDatabasesWithoutSuffix.add(dbName + "-journal");
            }

            String[] databases = directory.list();
            if (databases != null) {
                for (String dbName : databases) {
                    File file = new File(directory, dbName);

                    if (!latestDatabasesWithoutSuffix.contains(dbName)) {
                        if (dbName.startsWith("drugs") || dbName.startsWith("icd10") || dbName.startsWith("main")) {
                            Log.i(TAG, "Deleting: " + dbName);
                            deleteFile(file);
                        }
                    }
                }
            }
        }
    }

    /**
     * The choice is made by name prefix, and the value comes from integer resources, not from the
     * file on disk.
     */
    public static long getDbSizeFor(@NonNull String dbName, @NonNull Context context) {
        if (dbName.startsWith("drugs")) {
            return context.getResources().getInteger(R.integer.drugs_db_size);
        } else if (dbName.startsWith("icd10")) {
            return context.getResources().getInteger(R.integer.icd10_db_size);
        } else {
            throw new IllegalArgumentException("Illegal database name. Name should start with drugs or icd10. Actual name: " + dbName);
        }
    }

    /**
     * Returns the first non-null external directory, without checking free space, once storage is
     * mounted writable; mkdirs ensures it exists and its result is ignored. Otherwise returns the
     * internal files directory.
     */
    public static File getAvailableDir(Context context) {
        File[] files = context.getExternalFilesDirs(null);
        if (isExternalStorageWritable()) {
            for (File dir : files) {
                if (dir != null) {
                    dir.mkdirs();
                    return dir;
                }
            }
        }
        return context.getFilesDir();
    }

    /**
     * Walks the external directories in order and returns the first whose free space, in bytes
     * from getAvailableStorageSpace, is strictly greater than dbSize; the internal directory is
     * tried last. Example: with dbSize 500 and exactly 500 bytes free, that location is skipped. A
     * null result means no location fits.
     */
    public static File getAvailableDirForDb(Context context, long dbSize) {
        File[] files = context.getExternalFilesDirs(null);
        if (isExternalStorageWritable()) {
            for (File dir : files) {
                if (dir != null) {
                    dir.mkdirs();
                    if (getAvailableStorageSpace(context, dir) > dbSize) {
                        return dir;
                    }
                }
            }
        }
        File internalDir = context.getFilesDir();
        if (getAvailableStorageSpace(context, internalDir) > dbSize) {
            return internalDir;
        } else {
            return null;
        }
    }

    /**
     * Asks StorageManager for the allocatable bytes on the volume that holds location. If the
     * volume can't be resolved or queried (IOException or IllegalArgumentException), the error is
     * logged and File.getUsableSpace is used instead.
     */
    public static long getAvailableStorageSpace(Context context, File location) {
        long storageBytes;

        StorageManager storageManager = context.getApplicationContext().getSystemService(StorageManager.class);
        try {
            UUID storageUuid = storageManager.getUuidForPath(location);
            storageBytes = storageManager.getAllocatableBytes(storageUuid);
        } catch (IOException | IllegalArgumentException e) {
            CrashAnalytics.logException(e);
            storageBytes = location.getUsableSpace();
        }

        return storageBytes;
    }

    /**
     * Returns the first drugs-prefixed name met while iterating the expanded-databases set (empty
     * by default); with several, the set's iteration order decides. Falls back to the main_db
     * string resource when no drugs name is stored.
     */
    public static String getCurrentlyExtractedMainDatabaseName(@NonNull Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> expandedDbs = prefs.getStringSet(EXPANDED_DATABASES, new ArraySet<String>((ArraySet<String>) null));
        for (String db : expandedDbs) {
            if (db.startsWith("drugs")) {
                return db;
            }
        }
        return context.getString(R.string.main_db);
    }

    /**
     * A latest database needs updating when getReadableDatabase finds no file for it or when its
     * name is missing from the expanded-databases set. Example: the icd10 file exists but the set
     * lacks its name, so it is listed. Never returns null.
     */
    @NonNull
    public static ArrayList<String> getDatabasesToUpdate(@NonNull Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> notUpdatedDbs = prefs.getStringSet(EXPANDED_DATABASES, new ArraySet<String>((ArraySet<String>) null));
        String[] latestDatabases = getLatestDatabases(context);
        ArrayList<String> databasesToUpdate = new ArrayList<>();
        for (String latestDbName : latestDatabases) {
            if (getReadableDatabase(context, latestDbName) == null || !notUpdatedDbs.contains(latestDbName)) {
                databasesToUpdate.add(latestDbName);
            }
        }
        return databasesToUpdate;
    }

    private static File getInternalDir(@NonNull Context context) {
        return context.getFilesDir();
    }

    /**
     * Prefers the date stored by the last successful hotfix, then the build date of the current
     * database info, then that of the new database info. The string is parsed as day.month.year,
     * then as an ISO date, then as an ISO instant; the first pattern that parses wins. A string
     * that matches none, or having no date at all, yields null. Otherwise the date is formatted in
     * medium style for the device's default locale.
     */
    public static String getLastDatabaseUpdateDate(@NonNull Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String hotfixDate = prefs.getString(LAST_DB_HOTFIX_DATE, "");
        if (TextUtils.isEmpty(hotfixDate)) {
            DatabaseManager databaseManager = DatabaseManager.INSTANCE;
            DatabaseApiResponse databaseApiResponse = databaseManager.getCurrentDatabaseInfo(context);
            if (databaseApiResponse == null) {
                DatabaseApiResponse newDatabaseApiResponse = databaseManager.getNewDatabaseInfo(context);
                if (newDatabaseApiResponse != null) {
                    hotfixDate = newDatabaseApiResponse.getDatabase().getDatabaseBuildDate();
                }
            } else {
                hotfixDate = databaseApiResponse.getDatabase().getDatabaseBuildDate();
            }
        }
        LocalDate localDate = null;
        if (!TextUtils.isEmpty(hotfixDate)) {
            try {
                localDate = LocalDate.parse(hotfixDate, DateTimeFormatter.ofPattern("dd.MM.yyyy"));
            } catch (DateTimeParseException e) {
                try {
                    localDate = LocalDate.parse(hotfixDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                } catch (DateTimeParseException e2) {
                    try {
                        // Takes the calendar date in UTC, not in the device's zone.
                        localDate = LocalDateTime.ofInstant(Instant.from(DateTimeFormatter.ISO_INSTANT.parse(hotfixDate)),
                                ZoneId.of(ZoneOffset.UTC.getId()))
                                .toLocalDate();
                    } catch (DateTimeParseException e3) {
                        //ignore
                    }
                }
            }
        }
        if (localDate != null) {
            return DateTimeFormatter
                    .ofLocalizedDate(FormatStyle.MEDIUM)
                    .withLocale(Locale.getDefault())
                    .format(localDate);
        } else {
            return null;
        }
    }

    /**
     * Uses the stored last hotfix ID when present, otherwise the current database's file name, or
     * an empty string when neither exists. Every ".gz" and ".db" substring is removed, so a name
     * ending in .db.gz comes back with both stripped.
     */
    public static String getLastDbName(@NonNull Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String lastDbName = prefs.getString(LAST_DB_HOTFIX, "");
        if (lastDbName.isEmpty()) {
            DatabaseManager databaseManager = DatabaseManager.INSTANCE;
            //no hotfix applied yet - fall back to the current database file name
            if (databaseManager.getCurrentDatabaseInfo(context) != null) {
                lastDbName = databaseManager.getCurrentDatabaseInfo(context).getDatabase().getFileName();
            } else {
                lastDbName = "";
            }
        }
        return lastDbName.replace(".gz", "").replace(".db", "");
    }

    /**
     * Lists only the icd10 database name resource; deleteOldDbsInDir and getDatabasesToUpdate both
     * build on this list.
     */
    public static String[] getLatestDatabases(Context context) {
        return new String[]{
                context.getString(R.string.icd10_db)
        };
    }

    /**
     * External directories are searched when storage is mounted, even read-only, and the first
     * existing match wins; the internal directory is checked last. Returns null when the file is
     * nowhere.
     */
    private static File getReadableDatabase(@NonNull Context context, @NonNull String dbName) {
        File[] files = context.getExternalFilesDirs(null);
        if (isExternalStorageReadable()) {
            for (File directory : files) {
                if (directory != null) {
                    File databaseFile = new File(directory, dbName);
                    if (databaseFile.exists()) {
                        return databaseFile;
                    }
                }
            }
        }
        File databaseFile = new File(getInternalDir(context), dbName);
        if (databaseFile.exists()) {
            return databaseFile;
        }

        return null;
    }

    public static String getReadableDbPath(@NonNull Context context, @NonNull String dbName) {
        File database = getReadableDatabase(context, dbName);
        if (database != null) {
            return database.getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * Resolves the main database name from the current database info, or from the
     * expanded-databases preference when there is none, then looks it up like the overload above;
     * returns null when no file exists.
     */
    public static String getReadableDbPath(@NonNull Context context) {
        DatabaseApiResponse databaseApiResponse = DatabaseManager.INSTANCE.getCurrentDatabaseInfo(context);
        String mainDb = databaseApiResponse != null ? databaseApiResponse.getDatabase().getFileName() : getCurrentlyExtractedMainDatabaseName(context);
        File database = getReadableDatabase(context, mainDb);
        if (database != null) {
            return database.getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * Reading also accepts MEDIA_MOUNTED_READ_ONLY, whereas isExternalStorageWritable requires
     * MEDIA_MOUNTED exactly.
     */
    private static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    private static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Runs each hotfix's SQL statements in its own transaction, in array order. It stops at the
     * first hotfix that fails or is already recorded as failed, so later hotfixes wait until that
     * ID leaves the failed set. Nothing happens when the database is null or read-only, or when
     * the response has no hotfix array.
     */
    public static void applyHotfix(@NonNull Context context, DatabaseHelper databaseHelper, HotfixResponse hotfixResponse) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The stored set is copied because a set returned by getStringSet must not be modified;
        // the copy is what gets written back on failure.
        Set<String> failedHotfixes = new HashSet<>(prefs.getStringSet(FAILED_DB_HOTFIXES, new HashSet<>()));
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // Captured before any hotfix runs, so the toast below is triggered only when this call
        // changed the stored date.
        String oldLastHotfixDate = prefs.getString(LAST_DB_HOTFIX_DATE, "");
        if (database != null && !database.isReadOnly()) {
            HotfixResponse.Hotfix[] hotfixArray = hotfixResponse.getHotfixes();
            if (hotfixArray == null) {
                return;
            }
            for (HotfixResponse.Hotfix hotfix : hotfixArray) {
                // break, not continue: a previously failed ID ends the whole run.
                if (failedHotfixes.contains(hotfix.getId())) {
                    break;
                }
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put((context.getString(R.string.f_hotfix_id)), hotfix.getId());
                // All statements of one hotfix commit or roll back together, so a failure midway
                // leaves none of them applied.
                database.beginTransaction();
                try {
                    for (String statement : hotfix.getStatements()) {
                        database.execSQL(statement);
                    }
                    database.setTransactionSuccessful();
                    //if hotfixes were applied successfully - update
                    //the last hotfix id and last hotfix date
                    prefs.edit()
                            .putString(LAST_DB_HOTFIX, hotfix.getId())
                            .putString(LAST_DB_HOTFIX_DATE, hotfix.getDate())
                            .commit();
                    eventMap.put((context.getString(R.string.f_hotfix_status)), (context.getString(R.string.f_hotfix_status_success)));
                } catch (SQLException e) {
                    e.printStackTrace();
                    CrashAnalytics.logException(new SQLException("Hotfix failed; ID: " + hotfix.getId() + " message: " + e.getMessage()));
                    //if any hotfix has failed - remember its id
                    //so it is not applied again
                    failedHotfixes.add(hotfix.getId());
                    prefs.edit()
                            .putStringSet(FAILED_DB_HOTFIXES, failedHotfixes)
                            .commit();
                    eventMap.put((context.getString(R.string.f_hotfix_status)), (context.getString(R.string.f_hotfix_status_fail)));
                    // The loop ends here, so hotfixes after the failed one are not attempted in
                    // this call.
                    break;
                } finally {
                    // Commits when setTransactionSuccessful was reached and rolls back otherwise;
                    // the analytics event is sent for every attempted hotfix, successful or not.
                    database.endTransaction();
                    AnalyticsUtil.getInstance(context).sendEvent(context.getString(R.string.f_hotfix_applied), eventMap);
                }
            }
            //show toast about recent database update if there are any changes
            String lastHotfixDate = prefs.getString(LAST_DB_HOTFIX_DATE, "");
            if (!TextUtils.isEmpty(lastHotfixDate) && !lastHotfixDate.equals(oldLastHotfixDate)) {
                // getLastDatabaseUpdateDate re-reads the preference, so this is the newly stored
                // hotfix date in localized form, or null if it matches none of the parse patterns.
                String lastDatabaseUpdateDate = getLastDatabaseUpdateDate(context);
                DbHotfixToastSubject.getInstance().setLastDbHotfixDate(lastDatabaseUpdateDate);
            }
        }
    }

    /**
     * File.delete returns false when the file is absent or can't be removed; deleteDatabase passes
     * that result on, and the other callers ignore it.
     */
    private static boolean deleteFile(File file) {
        return file.delete();
    }
}
