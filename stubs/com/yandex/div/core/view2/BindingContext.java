// Stand-in for DivKit's BindingContext (the view and expression resolver a div is bound with).
package com.yandex.div.core.view2;

public final class BindingContext {
}
