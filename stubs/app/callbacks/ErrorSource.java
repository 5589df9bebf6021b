// Stand-in for DivKit's error observer type (release name app.callbacks.ErrorSource).
package app.callbacks;

public interface ErrorSource {
}
