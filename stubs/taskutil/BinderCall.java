// Stand-in for Play services base: RemoteCall.
package taskutil;

public interface BinderCall {
    void accept(Object client, Object taskSource);
}
