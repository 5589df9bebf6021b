// Stand-in for myTarget SDK: the clickable areas of a banner.
package ads;

public class ClickArea {
}
