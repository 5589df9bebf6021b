// Stand-in for DivKit's error-model observer type (release name app.callbacks.JsonFunction).
package app.callbacks;

public interface JsonFunction {
}
