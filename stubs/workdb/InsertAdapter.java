// Stand-in for Room's EntityInsertionAdapter of WorkManager's DAOs; kind 2 inserts SystemIdInfo rows.
package workdb;

import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.WorkDatabase_Impl;

public final class InsertAdapter {
    public final WorkDatabase_Impl db;
    public final int kind;

    public InsertAdapter(WorkDatabase_Impl db, int kind) {
        this.db = db;
        this.kind = kind;
    }

    /**
     * Each call compiles and closes a new statement, and kind goes unread; Room's adapter binds
     * into one reused statement.
     */
    public void insert(Object entity) {
        SystemIdInfo info = (SystemIdInfo) entity;
        try (SQLiteStatement stmt = db.db.compileStatement("INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)")) {
            if (info.workSpecId == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, info.workSpecId);
            }
            stmt.bindLong(2, info.systemId);
            stmt.executeInsert();
        }
    }
}
