/*
 * Gson model of the latest-release reply, with the release details nested in Database under the
 * key database. Both classes define equals and hashCode over all their fields, so two parsed or
 * stored copies of the same release compare equal. A null database equals only another null
 * database.
 */
package com.fenritra.drugs.network.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The latest drugs database release: where to download it and how to check it. Stored as JSON
 * (current, new and old database info) by DatabaseManager.
 */
public class DatabaseApiResponse {

    /**
     * Null when the reply carries no database object.
     */
    @SerializedName("database")
    private Database database;

    public Database getDatabase() {
        return database;
    }

    public void setDatabase(Database database) {
        this.database = database;
    }

    /**
     * Equal when both wrap equal Database values or both hold null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DatabaseApiResponse)) return false;
        return Objects.equals(database, ((DatabaseApiResponse) o).database);
    }

    /**
     * Objects.hashCode gives 0 for a null database, matching equals.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(database);
    }

    /**
     * One release file: where to fetch it, checksums of the zipped and unzipped file, its unpacked
     * size and version details.
     */
    public static class Database {
        @SerializedName("file_name")
        private String fileName;

        @SerializedName("download_url")
        private String downloadUrl;

        @SerializedName("zipped_checksum")
        private String zippedCheckSum;

        @SerializedName("unzipped_checksum")
        private String unzippedCheckSum;

        /**
         * A primitive long, so a missing field reads as 0 rather than null.
         */
        @SerializedName("unzipped_size_in_bytes")
        private long unzippedSizeInBytes;

        @SerializedName("database_version")
        private String databaseVersion;

        @SerializedName("database_build_date")
        private String databaseBuildDate;

        public String getFileName() { return fileName; }
        public void setFileName(String fileName) { this.fileName = fileName; }
        public String getDownloadUrl() { return downloadUrl; }
        public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
        public String getZippedCheckSum() { return zippedCheckSum; }
        public void setZippedCheckSum(String zippedCheckSum) { this.zippedCheckSum = zippedCheckSum; }
        public String getUnzippedCheckSum() { return unzippedCheckSum; }
        public void setUnzippedCheckSum(String unzippedCheckSum) { this.unzippedCheckSum = unzippedCheckSum; }
        public long getUnzippedSizeInBytes() { return unzippedSizeInBytes; }
        public void setUnzippedSizeInBytes(long unzippedSizeInBytes) { this.unzippedSizeInBytes = unzippedSizeInBytes; }
        public String getDatabaseVersion() { return databaseVersion; }
        public void setDatabaseVersion(String databaseVersion) { this.databaseVersion = databaseVersion; }
        public String getDatabaseBuildDate() { return databaseBuildDate; }
        public void setDatabaseBuildDate(String databaseBuildDate) { this.databaseBuildDate = databaseBuildDate; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Database)) return false;
            Database d = (Database) o;
            // The size is compared as a plain number; the strings go through Objects.equals, so a
            // null field matches only a null field.
            return unzippedSizeInBytes == d.unzippedSizeInBytes
                    && Objects.equals(fileName, d.fileName) && Objects.equals(downloadUrl, d.downloadUrl)
                    && Objects.equals(zippedCheckSum, d.zippedCheckSum) && Objects.equals(unzippedCheckSum, d.unzippedCheckSum)
                    && Objects.equals(databaseVersion, d.databaseVersion) && Objects.equals(databaseBuildDate, d.databaseBuildDate);
        }

        /**
         * Hashes the same seven fields that equals compares, so equal releases hash alike.
         */
        @Override
        public int hashCode() {
            return Objects.hash(fileName, downloadUrl, zippedCheckSum, unzippedCheckSum,
                    unzippedSizeInBytes, databaseVersion, databaseBuildDate);
        }
    }
}
