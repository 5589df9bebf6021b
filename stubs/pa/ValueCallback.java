// Stand-in for a library callback type (Kotlin-only name, no members are called).
package pa;

public interface ValueCallback {
}
