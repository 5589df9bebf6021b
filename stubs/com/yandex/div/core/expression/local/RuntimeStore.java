// Stand-in for DivKit's RuntimeStore (expression runtimes of a div view); the app only names it.
package com.yandex.div.core.expression.local;

public final class RuntimeStore {
}
