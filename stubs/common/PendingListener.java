// Stand-in for a library listener whose handler is finished when its data is gone (release-build name).
package common;

public class PendingListener {
    public Object handler;
}
