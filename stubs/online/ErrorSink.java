// Stand-in for Firebase Auth's token-refresh error listener as merged (release-build name).
package online;

public interface ErrorSink {
    void onResult(Exception error);
}
