// Stand-in for myTarget SDK: ComponentCreative, members its callers use.
package ads;

public class ComponentCreative extends AdComponent {
    public final java.util.ArrayList<app.media.ImageData> slots = new java.util.ArrayList<>();
}
