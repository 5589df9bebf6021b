/*
 * Offers one static hook that takes a RuntimeStore and an ExpressionScope and returns nothing.
 */
package expression.store;

import com.yandex.div.core.expression.local.RuntimeStore;

import div.ExpressionScope;

public abstract class RuntimeStoreBinder {

    // Does nothing.
    public static void bindStore(RuntimeStore store, ExpressionScope scope) {}
}
