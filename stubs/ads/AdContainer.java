// Stand-in for myTarget SDK: the container of a fullscreen banner layout.
package ads;

public class AdContainer {
}
