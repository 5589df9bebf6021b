// Stand-in for Room's RoomDatabase over an android SQLiteDatabase: queries with bound arguments and
// transactions.
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.Looper;

public abstract class DatabaseHandle {
    public final SQLiteDatabase db;

    protected DatabaseHandle(SQLiteDatabase db) {
        this.db = db;
    }

    /** Reads outside a transaction are allowed; the stand-in has no suspending transactions to refuse. */
    public void beginRead() {
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * Unlike RoomDatabase.query, no main-thread check runs first.
     */
    public Cursor query(final SqlStatement statement) {
        return db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                for (int i = 0; i < statement.args.length; i++) {
                    Object arg = statement.args[i];
                    if (arg == null) {
                        query.bindNull(i + 1);
                    } else {
                        query.bindString(i + 1, (String) arg);
                    }
                }
                return new SQLiteCursor(driver, editTable, query);
            }
        }, statement.sql, null, null);
    }

    /**
     * Room also refuses the main thread and syncs its invalidation tracker here; this only opens
     * the transaction.
     */
    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
