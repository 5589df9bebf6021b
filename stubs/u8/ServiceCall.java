// Stand-in for Play services RemoteCall: runs a call on the connected client and completes the task source.
package u8;

public interface ServiceCall {
    void accept(Object client, Object taskSource);
}
