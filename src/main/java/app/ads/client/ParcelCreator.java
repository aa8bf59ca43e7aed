package app.ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.b_2;

import java.util.ArrayList;

/**
 * Creates the parcelable records of this package; {@code type} selects which one.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. createFromParcel and newArray both switch on it, so each value from 0
     * to 11 must map to the same record class in both. Any other value, negative ones included,
     * falls to IdRecord in both.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    // Each field header carries the field id in its low 16 bits; unknown fields are skipped.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case has the same shape. The loop runs while the data position is below the value
        // from b_2.U, and that same value then goes to b_2.v. Fields may arrive in any order, and
        // a field sent twice keeps its last value. A field never sent keeps the Java default of 0,
        // false or null.
        switch (this.type) {
            case 0: {
                int end = b_2.U(parcel);
                String stringField1 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        stringField1 = b_2.g(parcel, header);
                    } else if (fieldId != 2) {
                        b_2.S(parcel, header);
                    } else {
                        stringField2 = b_2.g(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                // Ids 1 and 2 become the two constructor arguments in that order. Every other id
                // goes to b_2.S, so an empty record yields two nulls.
                return new KeyValue(stringField1, stringField2);
            }
            case 1: {
                int end = b_2.U(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        b_2.S(parcel, header);
                    } else {
                        intField2 = b_2.O(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                // Only id 2 is read; id 1 has no branch and goes to b_2.S. A record without id 2
                // is built with 0.
                return new CountRecord(intField2);
            }
            case 2: {
                int end = b_2.U(parcel);
                int intField1 = 0;
                String stringField2 = null;
                String stringField3 = null;
                ConfigRecord configField4 = null;
                IBinder binderField5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = b_2.O(parcel, header);
                    } else if (fieldId == 2) {
                        stringField2 = b_2.g(parcel, header);
                    } else if (fieldId == 3) {
                        stringField3 = b_2.g(parcel, header);
                    } else if (fieldId == 4) {
                        // Id 4 nests another ConfigRecord, decoded with ConfigRecord.CREATOR
                        // before the outer record is built. It is null when the field is absent.
                        configField4 = (ConfigRecord) b_2.f(parcel, header, ConfigRecord.CREATOR);
                    } else if (fieldId != 5) {
                        b_2.S(parcel, header);
                    } else {
                        // The binder of id 5 stays null when the field is absent.
                        binderField5 = b_2.N(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                // Arguments follow field ids 1 to 5 in order.
                return new ConfigRecord(intField1, stringField2, stringField3, configField4, binderField5);
            }
            case 3: {
                int end = b_2.U(parcel);
                int intField1 = 0;
                int intField2 = 0;
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = b_2.O(parcel, header);
                    } else if (fieldId == 2) {
                        intField2 = b_2.O(parcel, header);
                    } else if (fieldId != 3) {
                        b_2.S(parcel, header);
                    } else {
                        stringField3 = b_2.g(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                return new VersionRecord(intField1, intField2, stringField3);
            }
            case 4: {
                int end = b_2.U(parcel);
                int intField2 = 0;
                String stringField1 = null;
                AdRequestParcel adRequestField3 = null;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        stringField1 = b_2.g(parcel, header);
                    } else if (fieldId == 2) {
                        intField2 = b_2.O(parcel, header);
                    } else if (fieldId == 3) {
                        // Id 3 nests a whole AdRequestParcel, decoded with
                        // AdRequestParcel.CREATOR. It is null when absent.
                        adRequestField3 = (AdRequestParcel) b_2.f(parcel, header, AdRequestParcel.CREATOR);
                    } else if (fieldId != 4) {
                        b_2.S(parcel, header);
                    } else {
                        intField4 = b_2.O(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                // The constructor takes id 1 (the string) before id 2 (the int), although the
                // locals are declared in another order. Keep the argument order when editing.
                return new AdUnitRecord(stringField1, intField2, adRequestField3, intField4);
            }
            case 5: {
                int end = b_2.U(parcel);
                int intField1 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = b_2.O(parcel, header);
                    } else if (fieldId != 2) {
                        b_2.S(parcel, header);
                    } else {
                        intField2 = b_2.O(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                return new SizeRecord(intField1, intField2);
            }
            case 6: {
                int end = b_2.U(parcel);
                String stringField15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 15 is read. Ids 1 to 14, like any other, go to b_2.S.
                    if (((char) header) != 15) {
                        b_2.S(parcel, header);
                    } else {
                        stringField15 = b_2.g(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                return new TokenRecord(stringField15);
            }
            case 7: {
                int end = b_2.U(parcel);
                boolean flagField2 = false;
                boolean flagField3 = false;
                boolean flagField4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids start at 2, and id 1 goes to b_2.S like any unknown id.
                    if (fieldId == 2) {
                        flagField2 = b_2.L(parcel, header);
                    } else if (fieldId == 3) {
                        flagField3 = b_2.L(parcel, header);
                    } else if (fieldId != 4) {
                        b_2.S(parcel, header);
                    } else {
                        flagField4 = b_2.L(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                return new FlagsRecord(flagField2, flagField3, flagField4);
            }
            case 8: {
                int end = b_2.U(parcel);
                long longField2 = 0;
                long longField26 = 0;
                long longField27 = 0;
                int intField1 = 0;
                int intField4 = 0;
                boolean flagField6 = false;
                int intField7 = 0;
                int intField20 = 0;
                boolean flagField8 = false;
                boolean flagField18 = false;
                int intField23 = 0;
                int intField25 = 0;
                Bundle bundleField3 = null;
                ArrayList listField5 = null;
                String stringField9 = null;
                TokenRecord tokenField10 = null;
                Location locationField11 = null;
                String stringField12 = null;
                Bundle bundleField13 = null;
                Bundle bundleField14 = null;
                ArrayList listField15 = null;
                String stringField16 = null;
                String stringField17 = null;
                KeyValue keyValueField19 = null;
                String stringField21 = null;
                ArrayList listField22 = null;
                String stringField24 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 27 each have a case, and ids above 27 reach the default branch. Ids
                    // 2, 26 and 27 are the only long fields. Ids 3, 13 and 14 are bundles, and ids
                    // 5, 15 and 22 are lists.
                    switch ((char) header) {
                        case 1:
                            intField1 = b_2.O(parcel, header);
                            break;
                        case 2:
                            longField2 = b_2.P(parcel, header);
                            break;
                        case 3:
                            bundleField3 = b_2.c(parcel, header);
                            break;
                        case 4:
                            intField4 = b_2.O(parcel, header);
                            break;
                        case 5:
                            listField5 = b_2.i(parcel, header);
                            break;
                        case 6:
                            flagField6 = b_2.L(parcel, header);
                            break;
                        case 7:
                            intField7 = b_2.O(parcel, header);
                            break;
                        case 8:
                            flagField8 = b_2.L(parcel, header);
                            break;
                        case 9:
                            stringField9 = b_2.g(parcel, header);
                            break;
                        case 10:
                            tokenField10 = (TokenRecord) b_2.f(parcel, header, TokenRecord.CREATOR);
                            break;
                        case 11:
                            // Id 11 is decoded with the platform Location.CREATOR.
                            locationField11 = (Location) b_2.f(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            stringField12 = b_2.g(parcel, header);
                            break;
                        case 13:
                            bundleField13 = b_2.c(parcel, header);
                            break;
                        case 14:
                            bundleField14 = b_2.c(parcel, header);
                            break;
                        case 15:
                            listField15 = b_2.i(parcel, header);
                            break;
                        case 16:
                            stringField16 = b_2.g(parcel, header);
                            break;
                        case 17:
                            stringField17 = b_2.g(parcel, header);
                            break;
                        case 18:
                            flagField18 = b_2.L(parcel, header);
                            break;
                        case 19:
                            keyValueField19 = (KeyValue) b_2.f(parcel, header, KeyValue.CREATOR);
                            break;
                        case 20:
                            intField20 = b_2.O(parcel, header);
                            break;
                        case 21:
                            stringField21 = b_2.g(parcel, header);
                            break;
                        case 22:
                            listField22 = b_2.i(parcel, header);
                            break;
                        case 23:
                            intField23 = b_2.O(parcel, header);
                            break;
                        case 24:
                            stringField24 = b_2.g(parcel, header);
                            break;
                        case 25:
                            intField25 = b_2.O(parcel, header);
                            break;
                        case 26:
                            longField26 = b_2.P(parcel, header);
                            break;
                        case 27:
                            longField27 = b_2.P(parcel, header);
                            break;
                        default:
                            b_2.S(parcel, header);
                            break;
                    }
                }
                b_2.v(parcel, end);
                // Arguments follow field ids 1 to 27, not the order the locals are declared in.
                // The longs for ids 26 and 27 come last.
                return new AdRequestParcel(intField1, longField2, bundleField3, intField4, listField5, flagField6, intField7, flagField8, stringField9, tokenField10, locationField11, stringField12, bundleField13, bundleField14, listField15, stringField16, stringField17, flagField18, keyValueField19, intField20, stringField21, listField22, intField23, stringField24, intField25, longField26, longField27);
            }
            case 9: {
                int end = b_2.U(parcel);
                String stringField2 = null;
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField5 = false;
                int intField6 = 0;
                int intField7 = 0;
                boolean flagField9 = false;
                boolean flagField10 = false;
                boolean flagField11 = false;
                boolean flagField12 = false;
                boolean flagField13 = false;
                boolean flagField14 = false;
                boolean flagField15 = false;
                boolean flagField16 = false;
                AdSizeParcel[] sizesField8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Id 1 has no case and is skipped; ids 2 to 16 are read.
                    switch ((char) header) {
                        case 2:
                            stringField2 = b_2.g(parcel, header);
                            break;
                        case 3:
                            intField3 = b_2.O(parcel, header);
                            break;
                        case 4:
                            intField4 = b_2.O(parcel, header);
                            break;
                        case 5:
                            flagField5 = b_2.L(parcel, header);
                            break;
                        case 6:
                            intField6 = b_2.O(parcel, header);
                            break;
                        case 7:
                            intField7 = b_2.O(parcel, header);
                            break;
                        case 8:
                            // Id 8 is an array of AdSizeParcel decoded with AdSizeParcel.CREATOR,
                            // so one size can carry further sizes. It is null when absent.
                            sizesField8 = (AdSizeParcel[]) b_2.j(parcel, header, AdSizeParcel.CREATOR);
                            break;
                        case 9:
                            flagField9 = b_2.L(parcel, header);
                            break;
                        case 10:
                            flagField10 = b_2.L(parcel, header);
                            break;
                        case 11:
                            flagField11 = b_2.L(parcel, header);
                            break;
                        case 12:
                            flagField12 = b_2.L(parcel, header);
                            break;
                        case 13:
                            flagField13 = b_2.L(parcel, header);
                            break;
                        case 14:
                            flagField14 = b_2.L(parcel, header);
                            break;
                        case 15:
                            flagField15 = b_2.L(parcel, header);
                            break;
                        case 16:
                            flagField16 = b_2.L(parcel, header);
                            break;
                        default:
                            b_2.S(parcel, header);
                            break;
                    }
                }
                b_2.v(parcel, end);
                // Arguments follow ids 2 to 16, with the array of id 8 placed between ids 7 and 9.
                return new AdSizeParcel(stringField2, intField3, intField4, flagField5, intField6, intField7, sizesField8, flagField9, flagField10, flagField11, flagField12, flagField13, flagField14, flagField15, flagField16);
            }
            case 10: {
                int end = b_2.U(parcel);
                long longField4 = 0;
                String stringField3 = null;
                int intField1 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = b_2.O(parcel, header);
                    } else if (fieldId == 2) {
                        intField2 = b_2.O(parcel, header);
                    } else if (fieldId == 3) {
                        stringField3 = b_2.g(parcel, header);
                    } else if (fieldId != 4) {
                        b_2.S(parcel, header);
                    } else {
                        longField4 = b_2.P(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                // The long of id 4 is passed before the string of id 3, matching
                // ParcelableRecord's parameter order rather than field order. writeToParcel emits
                // id 3 before id 4, which is harmless because read order does not depend on write
                // order.
                return new ParcelableRecord(intField1, intField2, longField4, stringField3);
            }
            case 11: {
                int end = b_2.U(parcel);
                String stringField1 = null;
                ConfigRecord configField3 = null;
                Bundle bundleField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                long longField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = b_2.g(parcel, header);
                            break;
                        case 2:
                            longField2 = b_2.P(parcel, header);
                            break;
                        case 3:
                            configField3 = (ConfigRecord) b_2.f(parcel, header, ConfigRecord.CREATOR);
                            break;
                        case 4:
                            bundleField4 = b_2.c(parcel, header);
                            break;
                        case 5:
                            stringField5 = b_2.g(parcel, header);
                            break;
                        case 6:
                            stringField6 = b_2.g(parcel, header);
                            break;
                        case 7:
                            stringField7 = b_2.g(parcel, header);
                            break;
                        case 8:
                            stringField8 = b_2.g(parcel, header);
                            break;
                        default:
                            b_2.S(parcel, header);
                            break;
                    }
                }
                b_2.v(parcel, end);
                // Arguments follow ids 1 to 8, so the long of id 2 is second.
                return new AdInfoRecord(stringField1, longField2, configField3, bundleField4, stringField5, stringField6, stringField7, stringField8);
            }
            // Any type outside 0 to 11 decodes as IdRecord, reading only id 2. newArray has the
            // same fallback, and the two must stay in step.
            default: {
                int end = b_2.U(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        b_2.S(parcel, header);
                    } else {
                        intField2 = b_2.O(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                return new IdRecord(intField2);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each type must map to the class that createFromParcel builds for it. Storing a decoded
        // record in an array of another class throws ArrayStoreException.
        switch (this.type) {
            case 0:
                return new KeyValue[size];
            case 1:
                return new CountRecord[size];
            case 2:
                return new ConfigRecord[size];
            case 3:
                return new VersionRecord[size];
            case 4:
                return new AdUnitRecord[size];
            case 5:
                return new SizeRecord[size];
            case 6:
                return new TokenRecord[size];
            case 7:
                return new FlagsRecord[size];
            case 8:
                return new AdRequestParcel[size];
            case 9:
                return new AdSizeParcel[size];
            case 10:
                return new ParcelableRecord[size];
            case 11:
                return new AdInfoRecord[size];
            default:
                return new IdRecord[size];
        }
    }
}
