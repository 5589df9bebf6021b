// Stand-in for myTarget SDK: Banner, members its callers use.
package ads;

public class Banner {
}
