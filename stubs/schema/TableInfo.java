// Stand-in for Room's TableInfo: a table's columns, foreign keys and indices, read from SQLite's
// PRAGMAs; two infos are equal when all of these agree.
package schema;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import sqlite.Database;

public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableInfo read(Database db, String tableName) {
        HashMap<String, Column> columns = new HashMap<>();
        try (Cursor c = db.query("PRAGMA table_info(`" + tableName + "`)")) {
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndexOrThrow("name"));
                columns.put(name, new Column(c.getInt(c.getColumnIndexOrThrow("pk")), name, c.getString(c.getColumnIndexOrThrow("type")),
                        c.getString(c.getColumnIndexOrThrow("dflt_value")), c.getInt(c.getColumnIndexOrThrow("notnull")) != 0, 2));
            }
        }
        HashSet<ForeignKey> foreignKeys = new HashSet<>();
        TreeMap<Integer, String[]> keyRows = new TreeMap<>();
        HashMap<Integer, List<String>> from = new HashMap<>();
        HashMap<Integer, List<String>> to = new HashMap<>();
        try (Cursor c = db.query("PRAGMA foreign_key_list(`" + tableName + "`)")) {
            while (c.moveToNext()) {
                int id = c.getInt(c.getColumnIndexOrThrow("id"));
                keyRows.put(id, new String[]{c.getString(c.getColumnIndexOrThrow("table")),
                        c.getString(c.getColumnIndexOrThrow("on_delete")), c.getString(c.getColumnIndexOrThrow("on_update"))});
                from.computeIfAbsent(id, k -> new ArrayList<>()).add(c.getString(c.getColumnIndexOrThrow("from")));
                // Column pairs keep the cursor's row order, and the seq column is never read; Room
                // sorts each key's pairs by seq.
                to.computeIfAbsent(id, k -> new ArrayList<>()).add(c.getString(c.getColumnIndexOrThrow("to")));
            }
        }
        for (Map.Entry<Integer, String[]> key : keyRows.entrySet()) {
            String[] row = key.getValue();
            foreignKeys.add(new ForeignKey(row[0], row[1], row[2], from.get(key.getKey()), to.get(key.getKey())));
        }
        HashSet<Index> indices = new HashSet<>();
        ArrayList<String[]> indexRows = new ArrayList<>();
        try (Cursor c = db.query("PRAGMA index_list(`" + tableName + "`)")) {
            while (c.moveToNext()) {
                if ("c".equals(c.getString(c.getColumnIndexOrThrow("origin")))) {
                    indexRows.add(new String[]{c.getString(c.getColumnIndexOrThrow("name")), c.getString(c.getColumnIndexOrThrow("unique"))});
                }
            }
        }
        for (String[] row : indexRows) {
            TreeMap<Integer, String> indexColumns = new TreeMap<>();
            try (Cursor c = db.query("PRAGMA index_xinfo(`" + row[0] + "`)")) {
                while (c.moveToNext()) {
                    if (c.getInt(c.getColumnIndexOrThrow("cid")) >= 0) {
                        indexColumns.put(c.getInt(c.getColumnIndexOrThrow("seqno")), c.getString(c.getColumnIndexOrThrow("name")));
                    }
                }
            }
            // Only the index's name, column names and uniqueness are kept; Room also records each
            // column's sort order from the desc column.
            indices.add(new Index(row[0], new ArrayList<>(indexColumns.values()), "1".equals(row[1])));
        }
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableInfo)) {
            return false;
        }
        TableInfo t = (TableInfo) other;
        return name.equals(t.name) && columns.equals(t.columns) && foreignKeys.equals(t.foreignKeys) && indices.equals(t.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
