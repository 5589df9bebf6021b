// Stand-in for myTarget SDK: a loaded interstitial and its listener (none is ever loaded).
package core;

public class AdController {
    public Object listener;

    public void show() {
    }
}
