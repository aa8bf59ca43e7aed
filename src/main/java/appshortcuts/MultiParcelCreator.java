/*
 * Decodes several parcelable classes with one Parcelable.Creator, choosing the class by the type
 * given to the constructor; newArray uses the same type for arrays. Types 0, 1 and 3 to 12 use the
 * safe-parcel layout. An object header yields the end position, each field starts with an int
 * header whose low 16 bits name the field, unknown fields are skipped, and reading must stop
 * exactly at the end. Fields missing from the parcel keep their starting null, false or 0. Type 2
 * reads nothing, and any other type reads a plain PendingIntent and an int flag.
 */
package appshortcuts;

import clientbase.ResponseParcel;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import named.NamedValue;

public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. ShortcutInfo.CREATOR uses 1, so renumbering a case or changing its
     * field order breaks that class's round trip.
     */
    public final int type;

    public MultiParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: {
                // The returned end bounds the loop below. A field reader that consumes too many or
                // too few bytes shifts every later header.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                PersistableBundle bundle = null;
                // Boolean objects instead of primitives let the result tell an absent flag (null)
                // from an explicit false.
                Boolean firstFlag = null;
                Boolean secondFlag = null;
                // A field seen twice is simply overwritten, so its last occurrence wins; the same
                // holds in every case here.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits, so a header of 0x00080003
                    // selects case 3 whatever its high half holds.
                    switch ((char) header) {
                        case 1:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            // The bundle is nested and decoded with PersistableBundle.CREATOR
                            // within the size its header declares.
                            bundle = SafeParcelReader.createParcelable(parcel, header, PersistableBundle.CREATOR);
                            break;
                        case 3:
                            firstFlag = SafeParcelReader.readBooleanObject(parcel, header);
                            break;
                        case 4:
                            secondFlag = SafeParcelReader.readBooleanObject(parcel, header);
                            break;
                        default:
                            // Skipping by the size in the header lets parcels carrying extra
                            // fields still decode.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // ensureAtEnd rejects the parcel when the loop stopped anywhere other than end,
                // for example after a field that ran past it.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BundleEntry(name, bundle, firstFlag, secondFlag);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String shortcutId = null;
                ComponentName activity = null;
                String shortLabel = null;
                int rank = 0;
                long timeMillis = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field numbers match ShortcutInfo.writeToParcel: 1 time, 2 id, 3 rank, 4
                    // activity, 5 label.
                    switch ((char) header) {
                        case 1:
                            timeMillis = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            shortcutId = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            rank = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            activity = SafeParcelReader.createParcelable(parcel, header, ComponentName.CREATOR);
                            break;
                        case 5:
                            shortLabel = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor order (time, id, rank, activity, label) equals the field order, so a
                // ShortcutInfo written by its own writeToParcel comes back with the same values.
                return new ShortcutInfo(timeMillis, shortcutId, rank, activity, shortLabel);
            }
            case 2:
                // Consumes no bytes from the parcel, leaving its position unchanged for whatever
                // reads next.
                return new blank.BlankParcel();
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean first = false;
                boolean second = false;
                boolean third = false;
                boolean[] firstArray = null;
                boolean[] secondArray = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            second = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            third = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            // readSize returns the payload length from the header. A zero length
                            // yields null rather than an empty array.
                            int firstSize = SafeParcelReader.readSize(parcel, header);
                            int firstStart = parcel.dataPosition();
                            if (firstSize == 0) {
                                firstArray = null;
                            } else {
                                firstArray = parcel.createBooleanArray();
                                // Jumping to start plus size, rather than relying on where
                                // createBooleanArray stopped, keeps the next header aligned even
                                // if the payload carries padding. For a 12-byte payload starting
                                // at 100, reading resumes at 112.
                                parcel.setDataPosition(firstStart + firstSize);
                            }
                            break;
                        case 5:
                            // Same handling as field 4, for the second array.
                            int secondSize = SafeParcelReader.readSize(parcel, header);
                            int secondStart = parcel.dataPosition();
                            if (secondSize == 0) {
                                secondArray = null;
                            } else {
                                secondArray = parcel.createBooleanArray();
                                parcel.setDataPosition(secondStart + secondSize);
                            }
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new flags.FlagsParcel(first, second, third, firstArray, secondArray);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 1 is read; every other field, whatever its number, is skipped.
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new binders.BooleanParcel(value);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            // Both binders stay null when their fields are absent.
                            firstBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            secondBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new binders.BinderPairParcel(flag, firstBinder, secondBinder);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                float floatValue = 0.0f;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // No case handles field 1, so it is skipped; intValue comes from field 7.
                    switch ((char) header) {
                        case 2:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            // There is no float reader call here. ensureSize first checks that the
                            // header declares exactly 4 bytes, then readFloat takes them directly.
                            SafeParcelReader.ensureSize(parcel, header, 4);
                            floatValue = parcel.readFloat();
                            break;
                        case 7:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            fifthFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            sixthFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field numbers 2 through 10 in order, so the field 7 int comes
                // after the field 6 float.
                return new options.OptionsParcel(firstFlag, secondFlag, text, thirdFlag, floatValue, intValue, fourthFlag, fifthFlag, sixthFlag);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            second = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            third = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Strings come from fields 1 to 3 in constructor order; any that is missing stays
                // null.
                return new strings.TripleStringParcel(first, second, third);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstCode = 0;
                int secondCode = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The two ints come from fields 1 and 2 and default to 0. The Intent at field 3 is
                // nested with Intent.CREATOR and stays null when absent.
                return new requests.IntentResult(firstCode, secondCode, intent);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 1 holds the string list and field 2 the name, the reverse of the
                    // constructor's argument order.
                    char field = (char) header;
                    if (field == 1) {
                        items = SafeParcelReader.createStringList(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        name = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new requests.NamedList(name, items);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int code = 0;
                com.google.android.gms.common.ConnectionResult result = null;
                ResponseParcel response = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        code = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        // Nested objects are decoded with their own CREATORs; a missing one stays
                        // null, and a missing code stays 0.
                        result = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.ConnectionResult.CREATOR);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        response = SafeParcelReader.createParcelable(parcel, header, ResponseParcel.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new requests.ResponseHolder(code, result, response);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is the name and field 2 the int, so a parcel with only field 1
                        // yields a value of 0.
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NamedValue(name, value);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                int firstValue = 0;
                int secondValue = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Numbering starts at 2; a field 1, if present, falls to the default branch
                    // and is skipped.
                    switch ((char) header) {
                        case 2:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            firstValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            secondValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new settings.SettingsParcel(name, firstValue, secondValue, firstFlag, secondFlag);
            }
            default:
                // Reached for any type outside 0 to 12, including negatives. This layout has no
                // object header. The PendingIntent is read with PendingIntentParcel's class
                // loader, then one int follows, where any non-zero value means true.
                PendingIntent pendingIntent = parcel.readParcelable(pending.PendingIntentParcel.class.getClassLoader());
                return new pending.PendingIntentParcel(pendingIntent, parcel.readInt() != 0);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Pairs each type with the same class that createFromParcel builds, so arrays made by this
        // creator match the objects put in them. The default branch likewise covers every type
        // outside 0 to 12.
        switch (type) {
            case 0:
                return new BundleEntry[size];
            case 1:
                return new ShortcutInfo[size];
            case 2:
                return new blank.BlankParcel[size];
            case 3:
                return new flags.FlagsParcel[size];
            case 4:
                return new binders.BooleanParcel[size];
            case 5:
                return new binders.BinderPairParcel[size];
            case 6:
                return new options.OptionsParcel[size];
            case 7:
                return new strings.TripleStringParcel[size];
            case 8:
                return new requests.IntentResult[size];
            case 9:
                return new requests.NamedList[size];
            case 10:
                return new requests.ResponseHolder[size];
            case 11:
                return new NamedValue[size];
            case 12:
                return new settings.SettingsParcel[size];
            default:
                return new pending.PendingIntentParcel[size];
        }
    }
}
