// Stand-in for DivKit's DivTabsBinder: the tabs of a tabbed card are the list it was bound with.
package com.yandex.div.core.view2.divs.tabs;

import java.util.ArrayList;
import java.util.List;

public final class DivTabsBinder {
    public static List a(ArrayList tabs) {
        return tabs;
    }
}
