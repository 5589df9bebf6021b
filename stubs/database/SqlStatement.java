// Stand-in for Room's RoomSQLiteQuery: a SQL string with its bound arguments (null binds SQL NULL).
package database;

public final class SqlStatement {
    public final String sql;
    public final Object[] args;

    private SqlStatement(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static SqlStatement create(int argCount, String sql) {
        return new SqlStatement(argCount, sql);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** The stand-in keeps no pool of queries, so there is nothing to give back. */
    public void release() {
    }
}
