// Stand-in for kotlin-stdlib's indexed read-only collection (size and get by index).
package collections;

public interface IndexedCollection {
    int size();

    Object get(int index);
}
