// Stand-in for DivKit storage's Migration (a schema step run on an open database).
package com.yandex.div.storage.database;

public interface Migration {
    void migrate(DatabaseOpenHelper.Database database);
}
