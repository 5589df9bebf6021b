// Stand-in for OkHttp's Route: the proxy and socket address one connection goes through.
package network;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Objects;

public final class Route {
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Proxy proxy, InetSocketAddress socketAddress) {
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public boolean equals(Object other) {
        // Unlike OkHttp's Route, no Address is held or compared, only the proxy and socket
        // address.
        return other instanceof Route && proxy.equals(((Route) other).proxy) && socketAddress.equals(((Route) other).socketAddress);
    }

    @Override
    public int hashCode() {
        return Objects.hash(proxy, socketAddress);
    }
}
