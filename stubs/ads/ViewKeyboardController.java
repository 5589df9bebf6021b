// Stand-in for a keyboard controller of a view below API 30.
package ads;

import android.view.View;

public class ViewKeyboardController {
    public final View view;

    public ViewKeyboardController(View view) {
        this.view = view;
    }
}
