// Stand-in for Play services AppSet: the parcel constants of its service call.
package app.holder2;

public final class ParcelSupport {
    public static final int code = 1;
}
