// Stand-in for myTarget SDK: RecyclerOwner, members its callers use.
package ads;

public class RecyclerOwner {
}
