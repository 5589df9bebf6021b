// Stand-in for Material's sheet state request (a Sheet's setState as a callback on the sheet view).
package sheets;

import android.view.View;

public interface StateListener {
    boolean updateState(View sheet);
}
