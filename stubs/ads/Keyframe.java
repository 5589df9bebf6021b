// Stand-in for myTarget SDK: a tracking stat (its event tag and url); it is myTarget's stat (bd.l4_2:
// a the type, b the url) under its release-build name.
package ads;

public class Keyframe extends bd.l4_2 {
    public final String tag;
    public final String url;
    // The url still needs its macros resolved before it is sent.
    public boolean needsResolve;

    public Keyframe(String tag, String url) {
        this.tag = tag;
        this.url = url;
        this.a = tag;
        this.b = url;
    }
}
