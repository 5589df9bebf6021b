// Stand-in for WorkManager's WorkDatabase.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.model.PreferenceDao;

import database.DatabaseHandle;

/**
 * Built on a plain SQLiteDatabase, not Room.
 */
public abstract class WorkDatabase extends DatabaseHandle {
    protected WorkDatabase(SQLiteDatabase db) {
        super(db);
    }

    public abstract PreferenceDao preferenceDao();
}
