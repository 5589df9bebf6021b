// Stand-in for myTarget SDK: VastCreative, members its callers use.
package ads;

public class VastCreative {
    public String resizeUrl;
    public float delay;
    public Object stack;
    public boolean clickable;
    public java.lang.String imageUrl;
    public int imageWidth;
    public int imageHeight;
}
