// Stand-in for myTarget SDK: ClickArea, members its callers use.
package ads;

public class ClickArea {
}
