// Stand-in for Play services base: RemoteCall.
package remote;

public interface RemoteCall {
    void accept(Object client, Object taskSource);
}
