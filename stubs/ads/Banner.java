// Stand-in for myTarget SDK: a banner of a fullscreen layout.
package ads;

public class Banner {
}
