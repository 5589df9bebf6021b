// Stand-in for DivKit storage's DatabaseOpenHelper and its open Database.
package com.yandex.div.storage.database;

public interface DatabaseOpenHelper {
    interface Database {
    }
}
