// Stand-in for DivKit's ForceRebindReporter (reports forced rebinds of a div view).
package com.yandex.div.core.view2.logging.bind;

public interface ForceRebindReporter {
}
