// Stand-in for DivKit's Div2View (the view that shows a div layout); the app only names it.
package com.yandex.div.core.view2;

public abstract class Div2View {
}
