// Stand-in for Play services base: the Api of Google sign-in.
package api;

public final class ApiConstants {
    public static final Object signIn = new Object();
}
