// Stand-in for myTarget SDK: SwipeListener, members its callers use.
package ads;

public interface SwipeListener  {
}
