// Stand-in for Room's SharedSQLiteStatement of WorkManager's DAOs; kind 0 deletes a SystemIdInfo row.
// acquire hands out the one compiled statement, release clears its bindings for the next use.
package workdb;

import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.WorkDatabase_Impl;

public final class DeleteStatement {
    public final WorkDatabase_Impl db;
    public final int kind;
    private SQLiteStatement statement;

    public DeleteStatement(WorkDatabase_Impl db, int kind) {
        this.db = db;
        this.kind = kind;
    }

    public synchronized SQLiteStatement acquire() {
        if (statement == null) {
            statement = db.db.compileStatement("DELETE FROM SystemIdInfo where work_spec_id=?");
        }
        return statement;
    }

    public synchronized void release(SQLiteStatement stmt) {
        stmt.clearBindings();
    }
}
