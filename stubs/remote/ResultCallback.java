// Stand-in for myTarget SDK: callback taking a result and its source.
package remote;

public interface ResultCallback {
    void accept(Object o, Object o2);
}
