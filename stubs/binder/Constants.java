// Stand-in for Play services basement: constants of a service call.
package binder;

public final class Constants {
    public static final int DESCRIPTOR = 0;
}
