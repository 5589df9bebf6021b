// Stand-in for myTarget's stat sender task (release name a2.d0_2). Nothing is reported, so running
// it sends none of the stats it is given.
package a2;

import android.content.Context;

import java.util.ArrayList;

public class d0_2 implements Runnable {
    public d0_2(int kind, ArrayList stats, Context context) {
    }

    @Override
    public void run() {
    }
}
