// Stand-in for Google Mobile Ads' AdRequest (release name t7.g_2): built from its builder.
package t7;

public class g_2 {
    public final Object builder;

    public g_2(Object builder) {
        this.builder = builder;
    }
}
