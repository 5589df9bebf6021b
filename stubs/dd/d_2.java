// Stand-in for myTarget's version info (release name dd.d_2): a is the SDK version number sent
// with requests (5.15.5).
package dd;

public final class d_2 {
    public static final String a = "51505";
}
