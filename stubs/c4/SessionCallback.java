// Stand-in for an ad SDK's session callback type (Kotlin-only name, no members are called).
package c4;

public interface SessionCallback {
}
