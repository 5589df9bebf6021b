// Stand-in for DivKit's SimpleRebindReporter (reports rebinds of a div view).
package com.yandex.div.core.view2.logging.bind;

public interface SimpleRebindReporter {
}
