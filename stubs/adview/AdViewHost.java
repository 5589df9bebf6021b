// Stand-in for myTarget SDK: the view that hosts an ad and redraws it on update.
package adview;

public interface AdViewHost {
    void update();
}
