// Stand-in for Room's EntityInsertionAdapter of one of WorkManager's DAOs (chosen by kind).
package workdb;

import androidx.work.impl.WorkDatabase_Impl;

public final class DatabaseDelegate {
    public final WorkDatabase_Impl db;
    public final int kind;

    public DatabaseDelegate(WorkDatabase_Impl db, int kind) {
        this.db = db;
        this.kind = kind;
    }
}
