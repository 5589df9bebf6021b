// Stand-in for DivKit's Expression (a div property that may be an expression); the app only names it.
package com.yandex.div.json.expressions;

public abstract class Expression<T> {
}
