// Stand-in for Google Mobile Ads' LoadAdError (release name t7.n_2): code, message and domain.
package t7;

public class n_2 {
    public final int a;
    public final String b;
    public final String c;

    public n_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
