// Stand-in for media3 MediaSourceList's event handler holder (release-build name).
package app.dispatch;

public class DispatchHolder {
    public Object handler;
}
