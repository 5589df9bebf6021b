// Stand-in for myTarget SDK: a view that overlaps an ad (a friendly obstruction for measurement).
package sdk;

import android.view.View;

public class Obstruction {
    public final View view;

    public Obstruction(View view) {
        this.view = view;
    }
}
