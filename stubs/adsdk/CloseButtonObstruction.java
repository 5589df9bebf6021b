// Stand-in for myTarget SDK: marks an ad's close button as a friendly obstruction for measurement.
package adsdk;

import android.view.View;

public class CloseButtonObstruction extends sdk.Obstruction {
    public CloseButtonObstruction(View view) {
        super(view);
    }
}
