// Stand-in for myTarget SDK: a view that takes swipes.
package ads;

public interface SwipeListener {
}
