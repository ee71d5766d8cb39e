// Stand-in replacement for the Realm Java library, written from this project's callers: the settings
// of one database. Data is kept in memory, keyed by the path built here.
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    private final String mPath;
    private final long mSchemaVersion;

    private RealmConfiguration(final Builder builder) {
        mPath = new File(builder.mDirectory, "default.realm").getAbsolutePath();
        mSchemaVersion = builder.mSchemaVersion;
    }

    public String getPath() {
        return mPath;
    }

    public long getSchemaVersion() {
        return mSchemaVersion;
    }

    public static class Builder {
        private File mDirectory;
        private long mSchemaVersion;

        /**
         * The database is named "default.realm" in the context's files directory.
         */
        public Builder(final Context context) {
            if (context == null) {
                throw new IllegalArgumentException("A non-null Context must be provided");
            }
            mDirectory = context.getFilesDir();
        }

        public Builder schemaVersion(final long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            mSchemaVersion = schemaVersion;
            return this;
        }

        /**
         * The data is held in memory only, so a stored schema never needs a migration and nothing
         * is ever deleted for one.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
