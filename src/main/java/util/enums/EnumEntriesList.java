/*
 * List view over a fixed array of enum constants, indexed by position. contains and indexOf use a
 * constant's ordinal as a direct array index and accept a hit only when the slot holds that same
 * object. Lookups therefore take constant time, but they find a constant only when the array
 * stores it at its ordinal.
 */
package util.enums;

import java.io.Serializable;

import collections.ArrayUtils;
import collections.ListBase;
import collections.ListBaseCompanion;

import kotlin.enums.EnumEntries;

public final class EnumEntriesList extends ListBase implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        super(0);
        this.entries = enumArr;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum r6 = (Enum) obj;
        Enum[] enumArr = this.entries;
        int ordinal = r6.ordinal();
        // A constant of another enum type with the same ordinal fails the identity check, so it
        // gives false rather than a false match.
        return (Enum) ArrayUtils.getOrNull(ordinal, enumArr) == r6;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        // i is checked against the array length before the array is read.
        ListBaseCompanion.checkElementIndex(i, length);
        return enumArr[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum r5 = (Enum) obj;
        int ordinal = r5.ordinal();
        Enum[] enumArr = this.entries;
        // Identity comparison, not equals, so only the exact constant stored at that ordinal
        // counts as found.
        if ((Enum) ArrayUtils.getOrNull(ordinal, enumArr) == r5) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        // Delegates to indexOf, which looks only at the ordinal slot, so the first and last index
        // are always the same.
        return indexOf((Enum) obj);
    }
}
