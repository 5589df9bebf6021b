/*
 * Exposes a fixed integer as its decimal string, built once at class load.
 */
package app.ads3;

public abstract class AdsVersion {

    public static final String sdkVersion = Integer.toString(5015005);

}
