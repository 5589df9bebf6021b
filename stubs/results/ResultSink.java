// Stand-in for Firebase Realtime Database: GetTokenCompletionListener.
package results;

public interface ResultSink {
    void onSuccess(String token);

    void onError(String error);
}
