// Stand-in for Firebase Realtime Database: DatabaseError.
package database;

public class DatabaseErrorInfo {
    public final int code;
    public final String message;

    public DatabaseErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
