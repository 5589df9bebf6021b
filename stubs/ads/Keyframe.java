// Stand-in for myTarget SDK: a tracking stat (its event tag and url).
package ads;

public class Keyframe {
    public final String tag;
    public final String url;

    public Keyframe(String tag, String url) {
        this.tag = tag;
        this.url = url;
    }
}
