// Stand-in for Kotlin Pair as built into Play services FIDO: a key and its value.
package tuples;

public class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
