/*
 * Holds one statically shared AdHelper, built once with argument 5.
 */
package app.defaults;

import app.ads.AdHelper;

public abstract class Defaults {
    public static final AdHelper defaultInstance = new AdHelper(5);
}
