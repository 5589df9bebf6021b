// Stand-in for androidx.core's Consumer.
package app.callbacks;

public interface ValueConsumer {
    void accept(Object value);
}
