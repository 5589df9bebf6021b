// Stand-in for Play services safe-parcel: SafeParcelReader. A field header holds the field id in its
// low 16 bits and the size in its high 16 bits (0xFFFF: the size follows as an int).
package util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelReader {
    private static int size(int header, Parcel parcel) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    // Reads the object header and returns the position where the object ends.
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(header, parcel);
        int start = parcel.dataPosition();
        // A wrong header id or size throws IllegalArgumentException here, where the Play services
        // reader throws its SafeParcelReader.ParseException, a RuntimeException.
        if ((header & 0xFFFF) != 20293)
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        int end = start + size;
        if (end < start || end > parcel.dataSize())
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        return end;
    }

    public static void ensureAtEnd(int end, Parcel parcel) {
        // This is also IllegalArgumentException rather than ParseException.
        if (parcel.dataPosition() != end)
            throw new IllegalArgumentException("Overread allowed size end=" + end);
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        parcel.setDataPosition(parcel.dataPosition() + size(header, parcel));
    }

    public static int readInt(int header, Parcel parcel) {
        // The size is read only to step past a long header, and is never checked; the Play
        // services reader throws ParseException unless it is 4.
        size(header, parcel);
        return parcel.readInt();
    }

    public static long readLong(int header, Parcel parcel) {
        // Unlike the Play services reader, a size other than 8 is not rejected.
        size(header, parcel);
        return parcel.readLong();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        // Unlike the Play services reader, a size other than 4 is not rejected.
        size(header, parcel);
        return parcel.readInt() != 0;
    }

    public static IBinder readIBinder(int header, Parcel parcel) {
        int size = size(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0)
            return null;
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(pos + size);
        return binder;
    }

    public static String createString(int header, Parcel parcel) {
        int size = size(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0)
            return null;
        String s = parcel.readString();
        parcel.setDataPosition(pos + size);
        return s;
    }

    public static String[] createStringArray(int header, Parcel parcel) {
        int size = size(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0)
            return null;
        String[] a = parcel.createStringArray();
        parcel.setDataPosition(pos + size);
        return a;
    }

    public static ArrayList<String> createStringList(int header, Parcel parcel) {
        int size = size(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0)
            return null;
        ArrayList<String> a = parcel.createStringArrayList();
        parcel.setDataPosition(pos + size);
        return a;
    }

    public static Bundle createBundle(int header, Parcel parcel) {
        int size = size(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0)
            return null;
        Bundle b = parcel.readBundle();
        parcel.setDataPosition(pos + size);
        return b;
    }

    public static Object createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0)
            return null;
        Object p = creator.createFromParcel(parcel);
        parcel.setDataPosition(pos + size);
        return p;
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0)
            return null;
        Object[] a = parcel.createTypedArray(creator);
        parcel.setDataPosition(pos + size);
        return a;
    }

    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(header, parcel);
        int pos = parcel.dataPosition();
        if (size == 0)
            return null;
        ArrayList a = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(pos + size);
        return a;
    }
}
