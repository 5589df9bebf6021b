// Stand-in for myTarget SDK: SessionListener, members its callers use.
package ads;

public class SessionListener {
    public void onState(int a0) { }
}
