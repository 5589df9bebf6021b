/*
 * Lifecycle contract: initialize with a Context, and later destroy.
 */
package ads;

public interface Initializer {
    void destroy();

    void initialize(android.content.Context context);
}
