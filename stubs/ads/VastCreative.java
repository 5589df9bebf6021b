// Stand-in for myTarget SDK: a companion creative of a VAST ad.
package ads;

public class VastCreative {
    public String resizeUrl;
    public String imageUrl;
    public int imageWidth;
    public int imageHeight;
    public float delay;
    public boolean clickable;
    public final RequestBuilder stack = new RequestBuilder(1);
}
