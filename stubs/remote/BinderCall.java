// Stand-in for Play services base: RemoteCall.
package remote;

public interface BinderCall {
    void accept(Object client, Object taskSource);
}
