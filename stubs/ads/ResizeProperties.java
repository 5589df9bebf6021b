// Stand-in for myTarget SDK: ResizeProperties, members its callers use.
package ads;

public class ResizeProperties extends AdComponent {
    public String resizeUrl;
}
