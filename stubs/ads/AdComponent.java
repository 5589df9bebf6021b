// Stand-in for myTarget SDK: a companion component of a video ad.
package ads;

public class AdComponent {
    public float delay;
    public boolean clickable;
    public final RequestBuilder stack = new RequestBuilder(1);
}
