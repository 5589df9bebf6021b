/*
 * Rebuilds one of thirty object types from a Parcel, picking the type by the integer kind fixed at
 * construction, and makes typed arrays of the same types for the Parcelable.Creator contract. Some
 * kinds pass the parcel to the target class's own constructor. The rest walk a framed block of
 * tagged fields themselves: ParcelReader.validateObjectHeader yields an end position, each loop
 * step reads an int header whose low 16 bits pick the field, a ParcelReader helper consumes that
 * value, unknown ids are skipped, and ensureAtEnd is called with the same end before the object is
 * built. Fields that never appear keep their null, zero or false start values. newArray must map
 * every kind to the same type as createFromParcel, so the two switches have to change together.
 */
package creators;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4TimestampData;

import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;
import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.firebase_auth.zzcn;
import com.google.android.gms.internal.firebase_auth.zzcr;
import com.google.android.gms.internal.firebase_auth.zzct;
import com.google.android.gms.internal.firebase_auth.zzcv;
import com.google.android.gms.internal.firebase_auth.zzdh;
import com.google.android.gms.internal.firebase_auth.zzdj;
import com.google.android.gms.internal.firebase_auth.zzdn;
import com.google.android.gms.internal.firebase_auth.zzdp;
import com.google.android.gms.internal.firebase_auth.zzdr;
import com.google.android.gms.internal.firebase_auth.zzeh;
import com.google.android.gms.internal.firebase_auth.zzej;
import com.google.android.gms.internal.firebase_auth.zzem;
import com.google.android.gms.internal.firebase_auth.zzew;
import com.google.android.gms.internal.firebase_auth.zzfh;
import com.google.android.gms.internal.firebase_auth.zzfl;
import com.google.android.gms.internal.firebase_auth.zzfw;
import com.google.android.gms.internal.firebase_auth.zzfy;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.zzg;

import java.util.ArrayList;
import java.util.List;

import lists.Constants;
import lists.EmptyLists;
import lists.Sentinel;
import util.ParcelReader;

/**
 * One creator class serves many Parcelable types, so each type's CREATOR can be an instance of
 * this class with its own kind value instead of a separate class per type.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects both the type createFromParcel builds and the element type newArray allocates; 0 to
     * 28 have their own cases, and every other value, including negatives, falls to the default
     * zzew branch in both methods.
     */
    public final int kind;

    /**
     * The kind is stored once and never changed, so a given instance always produces the same
     * type.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads exactly one object starting at the parcel's current position and leaves the position
     * after it, so a caller can read several objects in a row from one parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Kinds 0 to 9, 13 and 16 delegate entirely to the target's Parcel constructor, so their
        // wire layout is whatever that class reads; the other cases decode tagged fields here.
        switch (kind) {
            case 0:
                return new MdtaMetadataEntry(parcel);
            case 1:
                return new MotionPhotoMetadata(parcel);
            case 2:
                return new SmtaMetadataEntry(parcel);
            case 3:
                // Written fully qualified because the exoplayer2 MdtaMetadataEntry is imported
                // under the same simple name; this kind yields the media3 class, not the one in
                // case 0.
                return new androidx.media3.container.MdtaMetadataEntry(parcel);
            case 4:
                return new Mp4LocationData(parcel);
            case 5:
                return new Mp4TimestampData(parcel);
            case 6:
                return new PrivateCommand(parcel);
            case 7:
                return new SpliceInsertCommand(parcel);
            case 8:
                // Nothing is read from the parcel for this kind, so the position does not move and
                // the next read starts where this object would have begun.
                return new SpliceNullCommand();
            case 9:
                return new SpliceScheduleCommand(parcel);
            case 10:
                // Java evaluates arguments left to right, so the first long read becomes the first
                // constructor argument and the second long the second; swapping the reads would
                // swap the values.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
            case 11: {
                // The end returned here bounds the loop below; fields are read until the parcel
                // position reaches it, in whatever order they were written.
                int end = ParcelReader.validateObjectHeader(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                int intField1 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id, so a header of
                    // 0x00100002 selects field 2; the full header is still passed to each read
                    // helper.
                    int fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                // Any id other than 1, 2 or 3 is passed to skipUnknownField so the
                                // loop can move past it; a field that appears twice simply
                                // overwrites the earlier value.
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                intField3 = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            // A missing field 2 leaves the descriptor null, and the
                            // BitmapTeleporter is still constructed with it.
                            parcelFileDescriptor = (ParcelFileDescriptor) ParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                        }
                    } else {
                        intField1 = ParcelReader.readInt(header, parcel);
                    }
                }
                // Called after the loop with the same end, before the object is built, so the
                // block's bounds are checked against the final position.
                ParcelReader.ensureAtEnd(end, parcel);
                // Argument order is field 1, field 2, field 3, matching the ids read above.
                return new BitmapTeleporter(intField1, parcelFileDescriptor, intField3);
            }
            case 12: {
                // Same tagged-field loop as kind 11, with ids 1 to 4 and 1000; id 1000 is a plain
                // field id here, well inside the 16-bit range the char cast keeps.
                int end = ParcelReader.validateObjectHeader(parcel);
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle bundle = null;
                int intField1000 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 1000) {
                                        ParcelReader.skipUnknownField(header, parcel);
                                    } else {
                                        intField1000 = ParcelReader.readInt(header, parcel);
                                    }
                                } else {
                                    bundle = ParcelReader.createBundle(header, parcel);
                                }
                            } else {
                                intField3 = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            // Each window is rebuilt through CursorWindow.CREATOR; the resulting
                            // array is what the row-offset pass below walks via dataHolder.e.
                            windows = (CursorWindow[]) ParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                        }
                    } else {
                        columns = ParcelReader.createStringArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor gets field 1000 first, then fields 1, 2, 3 and 4, so the
                // argument order differs from the field order on the wire.
                DataHolder dataHolder = new DataHolder(intField1000, columns, windows, intField3, bundle);
                // Map each column name to its index, then record the starting row of every window.
                dataHolder.d = new Bundle();
                int columnIndex = 0;
                while (true) {
                    String[] columnNames = dataHolder.c;
                    if (columnIndex >= columnNames.length) {
                        break;
                    }
                    // putInt replaces any earlier entry for the same key, so if a name appears
                    // twice the bundle keeps the later index; for columns {"a","b","a"} the key
                    // "a" ends up mapped to 2.
                    dataHolder.d.putInt(columnNames[columnIndex], columnIndex);
                    columnIndex++;
                }
                // One slot per entry of e, filled in the same order as e, so h[k] belongs to the
                // k-th window; an empty e gives an empty h and leaves the total at zero.
                dataHolder.h = new int[dataHolder.e.length];
                int windowIndex = 0;
                int rowCount = 0;
                while (windowIndex < dataHolder.e.length) {
                    // The slot gets the running total before this window is added, which is the
                    // first row number this window contributes.
                    dataHolder.h[windowIndex] = rowCount;
                    // Rows the window shares with those already counted are subtracted; with a
                    // first window starting at 0 holding 10 rows and a second starting at 8
                    // holding 5, the second gets offset 10 - 8 = 2 and adds only 3, for a total of
                    // 13.
                    int offset = rowCount - dataHolder.e[windowIndex].getStartPosition();
                    rowCount += dataHolder.e[windowIndex].getNumRows() - offset;
                    windowIndex++;
                }
                // The final running total is stored once the loop ends, so i counts each row
                // position once even where windows overlap.
                dataHolder.i = rowCount;
                return dataHolder;
            }
            case 13:
                return new VorbisComment(parcel);
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Booleans default to false and binders to null when their fields are absent from
                // the block.
                boolean flag = false;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            binder = ParcelReader.readIBinder(header, parcel);
                        }
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Field 1 supplies the boolean and field 2 the binder, passed in that order.
                return new AdManagerAdViewOptions(flag, binder);
            }
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                IBinder secondBinder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Here the local fieldId is a char rather than an int; comparisons with 1, 2
                    // and 3 work the same because char widens to int.
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                secondBinder = ParcelReader.readIBinder(header, parcel);
                            }
                        } else {
                            binder = ParcelReader.readIBinder(header, parcel);
                        }
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The binder from field 2 comes before the one from field 3 in the constructor, so
                // swapping the two assignments above would silently swap the binders.
                return new PublisherAdViewOptions(flag, binder, secondBinder);
            }
            case 16:
                return new StreamKey(parcel);
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 1 is known for this kind; every other id is skipped, and if field
                    // 1 is missing the text stays null.
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The object is built with whatever text was found, including null.
                return new zzcn(text);
            }
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                stringField3 = ParcelReader.createString(header, parcel);
                            }
                        } else {
                            stringField2 = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        stringField1 = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Although field 2 is declared first in the locals, the constructor receives
                // fields 1, 2 and 3 in numeric order.
                return new zzcr(stringField1, stringField2, stringField3);
            }
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                zzfy nested = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            // The nested value is rebuilt through zzfy.CREATOR and stays null if
                            // field 2 never appears.
                            nested = (zzfy) ParcelReader.createParcelable(parcel, header, zzfy.CREATOR);
                        }
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new zzct(text, nested);
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                PhoneAuthCredential phoneAuthCredential = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            // The credential arrives in field 2 and the text in field 1.
                            phoneAuthCredential = (PhoneAuthCredential) ParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR);
                        }
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The credential from field 2 is passed before the text from field 1, so argument
                // order is not field order here.
                return new zzcv(phoneAuthCredential, text);
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Same single-string layout as kind 17, producing a zzdh instead.
                return new zzdh(text);
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                zzfy nested = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        nested = (zzfy) ParcelReader.createParcelable(parcel, header, zzfy.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Built from field 1 alone; a block with no field 1 yields a zzdh-free zzdj
                // holding null.
                return new zzdj(nested);
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String stringField1 = null;
                String stringField2 = null;
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                stringField3 = ParcelReader.createString(header, parcel);
                            }
                        } else {
                            stringField2 = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        stringField1 = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Field 1, 2 and 3 strings are passed in numeric order.
                return new zzdn(stringField1, stringField2, stringField3);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                EmailAuthCredential emailAuthCredential = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        emailAuthCredential = (EmailAuthCredential) ParcelReader.createParcelable(parcel, header, EmailAuthCredential.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The only known field is 1; its value is rebuilt through
                // EmailAuthCredential.CREATOR.
                return new zzdp(emailAuthCredential);
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PhoneAuthCredential phoneAuthCredential = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            text = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        // In this kind the field numbers are the reverse of kind 20: the
                        // credential is field 1 and the text is field 2.
                        phoneAuthCredential = (PhoneAuthCredential) ParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow field order here, credential first and text second.
                return new zzdr(phoneAuthCredential, text);
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Status status = null;
                zzg authData = null;
                String stringField3 = null;
                String stringField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    stringField4 = ParcelReader.createString(header, parcel);
                                }
                            } else {
                                stringField3 = ParcelReader.createString(header, parcel);
                            }
                        } else {
                            authData = (zzg) ParcelReader.createParcelable(parcel, header, zzg.CREATOR);
                        }
                    } else {
                        // Field 1 is rebuilt through Status.CREATOR and field 2 through
                        // zzg.CREATOR; both stay null if absent.
                        status = (Status) ParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Fields 1 to 4 are passed in numeric order.
                return new zzeh(status, authData, stringField3, stringField4);
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                ArrayList entries = null;
                zzg authData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                authData = (zzg) ParcelReader.createParcelable(parcel, header, zzg.CREATOR);
                            }
                        } else {
                            // Field 2 is read as a typed list of zzfh elements and stays null if
                            // it never appears.
                            entries = ParcelReader.createTypedList(parcel, header, zzfh.CREATOR);
                        }
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // This result is made with the no-argument constructor and its fields are set one
                // by one after the block has been read.
                zzej result = new zzej();
                result.b = text;
                result.c = entries;
                result.d = authData;
                return result;
            }
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField4 = null;
                boolean flagField3 = false;
                boolean flagField5 = false;
                zzfw source = null;
                ArrayList strings = null;
                // Field 1 has no branch here, so a field 1 in the data is skipped like any unknown
                // id.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids are tested in ascending order; any value that is not 2 to 7 reaches
                    // skipUnknownField.
                    if (fieldId == 2) {
                        stringField2 = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 3) {
                        flagField3 = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId == 4) {
                        stringField4 = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 5) {
                        flagField5 = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId == 6) {
                        source = (zzfw) ParcelReader.createParcelable(parcel, header, zzfw.CREATOR);
                    } else if (fieldId != 7) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        strings = ParcelReader.createStringList(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Built with the no-argument constructor, then filled from the locals once the
                // whole block has been read.
                zzem result = new zzem();
                result.b = stringField2;
                result.c = flagField3;
                result.d = stringField4;
                result.e = flagField5;
                // f is set to a zzfw in both branches; with no field 6 it gets one built from
                // null, otherwise a new one built from the c list of the zzfw that was read.
                if (source == null) {
                    source = new zzfw(null);
                } else {
                    List list = source.c;
                    source = new zzfw(list);
                }
                result.f = source;
                // The string list from field 7 is stored as read and stays null if absent.
                result.g = strings;
                return result;
            }
            default: {
                // Every kind not listed above, including any out-of-range value, decodes as a zzew
                // using fields 2 to 14; field 1 is not handled and is skipped.
                int end = ParcelReader.validateObjectHeader(parcel);
                zzfl listHolder = null;
                String stringField2 = null;
                String stringField3 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField8 = null;
                String stringField9 = null;
                List entries = null;
                zzg authData = null;
                long longField10 = 0;
                long longField11 = 0;
                boolean flagField4 = false;
                boolean flagField12 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch on the low 16 bits replaces the if-chain used by the other kinds;
                    // each case reads one field and leaves the loop to test the position against
                    // end.
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            stringField3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            flagField4 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            stringField5 = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            stringField6 = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            listHolder = (zzfl) ParcelReader.createParcelable(parcel, header, zzfl.CREATOR);
                            break;
                        case 8:
                            stringField8 = ParcelReader.createString(header, parcel);
                            break;
                        case 9:
                            stringField9 = ParcelReader.createString(header, parcel);
                            break;
                        case 10:
                            longField10 = ParcelReader.readLong(header, parcel);
                            break;
                        case 11:
                            longField11 = ParcelReader.readLong(header, parcel);
                            break;
                        case 12:
                            flagField12 = ParcelReader.readBoolean(header, parcel);
                            // Inside this switch, continue goes to the next loop test just as
                            // break does, so field 12 is handled like the others.
                            continue;
                        case 13:
                            authData = (zzg) ParcelReader.createParcelable(parcel, header, zzg.CREATOR);
                            break;
                        case 14:
                            entries = ParcelReader.createTypedList(parcel, header, zzfh.CREATOR);
                            break;
                        // Any id outside 2 to 14 is skipped, so newer fields in the data do not
                        // break decoding.
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Built with the no-argument constructor and filled from the locals after the
                // whole block has been read.
                zzew result = new zzew();
                result.b = stringField2;
                result.c = stringField3;
                result.d = flagField4;
                result.e = stringField5;
                result.f = stringField6;
                // g always gets a zzfl built here; with no field 7 it is a new empty-constructed
                // one, otherwise the read object's b items are added to the new object's b, and a
                // null b adds nothing.
                if (listHolder == null) {
                    listHolder = new zzfl();
                } else {
                    List sourceItems = listHolder.b;
                    zzfl copy = new zzfl();
                    if (sourceItems != null) {
                        copy.b.addAll(sourceItems);
                    }
                    listHolder = copy;
                }
                result.g = listHolder;
                result.h = stringField8;
                result.i = stringField9;
                // Missing long fields leave 0 and a missing field 12 leaves false.
                result.j = longField10;
                result.k = longField11;
                result.l = flagField12;
                result.m = authData;
                // When field 14 is absent, n gets EmptyLists.EMPTY instead of null.
                if (entries == null) {
                    Sentinel sentinel = Constants.SENTINEL;
                    entries = EmptyLists.EMPTY;
                }
                result.n = entries;
                return result;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new MdtaMetadataEntry[size];
            case 1:
                return new MotionPhotoMetadata[size];
            case 2:
                return new SmtaMetadataEntry[size];
            case 3:
                return new androidx.media3.container.MdtaMetadataEntry[size];
            case 4:
                return new Mp4LocationData[size];
            case 5:
                return new Mp4TimestampData[size];
            case 6:
                return new PrivateCommand[size];
            case 7:
                return new SpliceInsertCommand[size];
            case 8:
                return new SpliceNullCommand[size];
            case 9:
                return new SpliceScheduleCommand[size];
            case 10:
                return new TimeSignalCommand[size];
            case 11:
                return new BitmapTeleporter[size];
            case 12:
                return new DataHolder[size];
            case 13:
                return new VorbisComment[size];
            case 14:
                return new AdManagerAdViewOptions[size];
            case 15:
                return new PublisherAdViewOptions[size];
            case 16:
                return new StreamKey[size];
            case 17:
                return new zzcn[size];
            case 18:
                return new zzcr[size];
            case 19:
                return new zzct[size];
            case 20:
                return new zzcv[size];
            case 21:
                return new zzdh[size];
            case 22:
                return new zzdj[size];
            case 23:
                return new zzdn[size];
            case 24:
                return new zzdp[size];
            case 25:
                return new zzdr[size];
            case 26:
                return new zzeh[size];
            case 27:
                return new zzej[size];
            case 28:
                return new zzem[size];
            default:
                // Out-of-range kinds get zzew arrays, matching the default branch of
                // createFromParcel.
                return new zzew[size];
        }
    }
}
