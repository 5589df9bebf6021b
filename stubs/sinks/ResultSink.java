// Stand-in for Firebase Realtime Database: GetTokenCompletionListener.
package sinks;

public interface ResultSink extends results.ResultSink {
}
