// Stand-in for DivKit's BaseDivTabbedCardUi and its Input (the tabs a tabbed card shows).
package com.yandex.div.internal.widget.tabs;

import java.util.List;

public interface BaseDivTabbedCardUi {
    interface Input {
        List getTabs();
    }
}
