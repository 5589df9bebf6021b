/*
 * Storage migration step that passes the open database to DivStorageImpl.c, which does all the
 * work.
 */
package app.storage;

import com.yandex.div.storage.DivStorageImpl;
import com.yandex.div.storage.database.DatabaseOpenHelper;
import com.yandex.div.storage.database.Migration;

public final class StorageMigration implements Migration {
        @Override
        public final void migrate(DatabaseOpenHelper.Database database) {
            DivStorageImpl.c(database);
        }
}
