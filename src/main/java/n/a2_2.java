/*
 * Final subclass that only forwards its int to the superclass constructor.
 */
package n;

import app.collect.j_2;

public final class a2_2 extends j_2 {
    public a2_2(int value) { super(value); }
}
