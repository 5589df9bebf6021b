// Stand-in for myTarget SDK: an HTML resource companion of a video ad.
package ads;

public class ResizeProperties extends AdComponent {
    public String resizeUrl;
}
