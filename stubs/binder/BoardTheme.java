// Stand-in for Play services base: RemoteCall, a call run against a connected client.
package binder;

public interface BoardTheme {
    void accept(Object client, Object taskSource);
}
