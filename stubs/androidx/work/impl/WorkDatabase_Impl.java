// Stand-in for WorkManager's generated WorkDatabase_Impl over an open SQLiteDatabase that holds the
// WorkManager tables.
package androidx.work.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.model.PreferenceDao;

import workmodel.PreferenceEntry;

public class WorkDatabase_Impl extends WorkDatabase {
    private final PreferenceDao preferences = new PreferenceDao() {
        @Override
        public Long getLongValue(String key) {
            try (Cursor cursor = db.rawQuery("SELECT long_value FROM Preference where `key`=?", new String[]{key})) {
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
            }
        }

        @Override
        public void insertPreference(PreferenceEntry preference) {
            ContentValues values = new ContentValues();
            values.put("key", preference.key);
            values.put("long_value", preference.value);
            // Writes without a transaction, unlike Room's generated DAO, which wraps each insert
            // in beginTransaction and endTransaction.
            db.insertWithOnConflict("Preference", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    };

    public WorkDatabase_Impl(SQLiteDatabase db) {
        super(db);
    }

    @Override
    public PreferenceDao preferenceDao() {
        return preferences;
    }
}
