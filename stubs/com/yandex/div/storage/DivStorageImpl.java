// Stand-in for DivKit's DivStorageImpl (the div card database).
package com.yandex.div.storage;

import com.yandex.div.storage.database.DatabaseOpenHelper;

public final class DivStorageImpl {
    /** Migrates the card tables of an open database: the stand-in keeps no tables, so there is nothing to move. */
    public static void c(DatabaseOpenHelper.Database database) {
    }
}
