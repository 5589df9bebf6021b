// Stand-in for myTarget SDK: the owner of a carousel list.
package ads;

public class RecyclerOwner {
}
