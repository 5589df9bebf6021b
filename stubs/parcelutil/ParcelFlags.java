// Stand-in for Play services basement: safe-parcel constants.
package parcelutil;

public final class ParcelFlags {
    public static final int VERSION = 1;
}
