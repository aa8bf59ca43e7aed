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
                String key = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        key = b_2.g(parcel, header);
                    } else if (fieldId != 2) {
                        b_2.S(parcel, header);
                    } else {
                        value = b_2.g(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                // Ids 1 and 2 become the two constructor arguments in that order. Every other id
                // goes to b_2.S, so an empty record yields two nulls.
                return new KeyValue(key, value);
            }
            case 1: {
                int end = b_2.U(parcel);
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        b_2.S(parcel, header);
                    } else {
                        count = b_2.O(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                // Only id 2 is read; id 1 has no branch and goes to b_2.S. A record without id 2
                // is built with 0.
                return new CountRecord(count);
            }
            case 2: {
                int end = b_2.U(parcel);
                int code = 0;
                String message = null;
                String domain = null;
                ConfigRecord cause = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        code = b_2.O(parcel, header);
                    } else if (fieldId == 2) {
                        message = b_2.g(parcel, header);
                    } else if (fieldId == 3) {
                        domain = b_2.g(parcel, header);
                    } else if (fieldId == 4) {
                        // Id 4 nests another ConfigRecord, decoded with ConfigRecord.CREATOR
                        // before the outer record is built. It is null when the field is absent.
                        cause = b_2.f(parcel, header, ConfigRecord.CREATOR);
                    } else if (fieldId != 5) {
                        b_2.S(parcel, header);
                    } else {
                        // The binder of id 5 stays null when the field is absent.
                        binder = b_2.N(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                // Arguments follow field ids 1 to 5 in order.
                return new ConfigRecord(code, message, domain, cause, binder);
            }
            case 3: {
                int end = b_2.U(parcel);
                int major = 0;
                int minor = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        major = b_2.O(parcel, header);
                    } else if (fieldId == 2) {
                        minor = b_2.O(parcel, header);
                    } else if (fieldId != 3) {
                        b_2.S(parcel, header);
                    } else {
                        name = b_2.g(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                return new VersionRecord(major, minor, name);
            }
            case 4: {
                int end = b_2.U(parcel);
                int format = 0;
                String adUnitId = null;
                AdRequestParcel request = null;
                int orientation = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        adUnitId = b_2.g(parcel, header);
                    } else if (fieldId == 2) {
                        format = b_2.O(parcel, header);
                    } else if (fieldId == 3) {
                        // Id 3 nests a whole AdRequestParcel, decoded with
                        // AdRequestParcel.CREATOR. It is null when absent.
                        request = b_2.f(parcel, header, AdRequestParcel.CREATOR);
                    } else if (fieldId != 4) {
                        b_2.S(parcel, header);
                    } else {
                        orientation = b_2.O(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                // The constructor takes id 1 (the string) before id 2 (the int), although the
                // locals are declared in another order. Keep the argument order when editing.
                return new AdUnitRecord(adUnitId, format, request, orientation);
            }
            case 5: {
                int end = b_2.U(parcel);
                int width = 0;
                int height = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        width = b_2.O(parcel, header);
                    } else if (fieldId != 2) {
                        b_2.S(parcel, header);
                    } else {
                        height = b_2.O(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                return new SizeRecord(width, height);
            }
            case 6: {
                int end = b_2.U(parcel);
                String token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 15 is read. Ids 1 to 14, like any other, go to b_2.S.
                    if (((char) header) != 15) {
                        b_2.S(parcel, header);
                    } else {
                        token = b_2.g(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                return new TokenRecord(token);
            }
            case 7: {
                int end = b_2.U(parcel);
                boolean startMuted = false;
                boolean customControls = false;
                boolean clickToExpand = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids start at 2, and id 1 goes to b_2.S like any unknown id.
                    if (fieldId == 2) {
                        startMuted = b_2.L(parcel, header);
                    } else if (fieldId == 3) {
                        customControls = b_2.L(parcel, header);
                    } else if (fieldId != 4) {
                        b_2.S(parcel, header);
                    } else {
                        clickToExpand = b_2.L(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                return new FlagsRecord(startMuted, customControls, clickToExpand);
            }
            case 8: {
                int end = b_2.U(parcel);
                long birthday = 0;
                long requestTime = 0;
                long uptime = 0;
                int version = 0;
                int gender = 0;
                boolean testDevice = false;
                int childDirected = 0;
                int underAgeOfConsent = 0;
                boolean manualImpressions = false;
                boolean designedForFamilies = false;
                int timeoutMillis = 0;
                int origin = 0;
                Bundle extras = null;
                ArrayList keywords = null;
                String publisherId = null;
                TokenRecord searchToken = null;
                Location location = null;
                String contentUrl = null;
                Bundle networkExtras = null;
                Bundle customTargeting = null;
                ArrayList categoryExclusions = null;
                String requestAgent = null;
                String requestPackage = null;
                KeyValue adInfo = null;
                String maxContentRating = null;
                ArrayList neighboringUrls = null;
                String adString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 27 each have a case, and ids above 27 reach the default branch. Ids
                    // 2, 26 and 27 are the only long fields. Ids 3, 13 and 14 are bundles, and ids
                    // 5, 15 and 22 are lists.
                    switch ((char) header) {
                        case 1:
                            version = b_2.O(parcel, header);
                            break;
                        case 2:
                            birthday = b_2.P(parcel, header);
                            break;
                        case 3:
                            extras = b_2.c(parcel, header);
                            break;
                        case 4:
                            gender = b_2.O(parcel, header);
                            break;
                        case 5:
                            keywords = b_2.i(parcel, header);
                            break;
                        case 6:
                            testDevice = b_2.L(parcel, header);
                            break;
                        case 7:
                            childDirected = b_2.O(parcel, header);
                            break;
                        case 8:
                            manualImpressions = b_2.L(parcel, header);
                            break;
                        case 9:
                            publisherId = b_2.g(parcel, header);
                            break;
                        case 10:
                            searchToken = b_2.f(parcel, header, TokenRecord.CREATOR);
                            break;
                        case 11:
                            // Id 11 is decoded with the platform Location.CREATOR.
                            location = b_2.f(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            contentUrl = b_2.g(parcel, header);
                            break;
                        case 13:
                            networkExtras = b_2.c(parcel, header);
                            break;
                        case 14:
                            customTargeting = b_2.c(parcel, header);
                            break;
                        case 15:
                            categoryExclusions = b_2.i(parcel, header);
                            break;
                        case 16:
                            requestAgent = b_2.g(parcel, header);
                            break;
                        case 17:
                            requestPackage = b_2.g(parcel, header);
                            break;
                        case 18:
                            designedForFamilies = b_2.L(parcel, header);
                            break;
                        case 19:
                            adInfo = b_2.f(parcel, header, KeyValue.CREATOR);
                            break;
                        case 20:
                            underAgeOfConsent = b_2.O(parcel, header);
                            break;
                        case 21:
                            maxContentRating = b_2.g(parcel, header);
                            break;
                        case 22:
                            neighboringUrls = b_2.i(parcel, header);
                            break;
                        case 23:
                            timeoutMillis = b_2.O(parcel, header);
                            break;
                        case 24:
                            adString = b_2.g(parcel, header);
                            break;
                        case 25:
                            origin = b_2.O(parcel, header);
                            break;
                        case 26:
                            requestTime = b_2.P(parcel, header);
                            break;
                        case 27:
                            uptime = b_2.P(parcel, header);
                            break;
                        default:
                            b_2.S(parcel, header);
                            break;
                    }
                }
                b_2.v(parcel, end);
                // Arguments follow field ids 1 to 27, not the order the locals are declared in.
                // The longs for ids 26 and 27 come last.
                return new AdRequestParcel(version, birthday, extras, gender, keywords, testDevice, childDirected, manualImpressions, publisherId, searchToken, location, contentUrl, networkExtras, customTargeting, categoryExclusions, requestAgent, requestPackage, designedForFamilies, adInfo, underAgeOfConsent, maxContentRating, neighboringUrls, timeoutMillis, adString, origin, requestTime, uptime);
            }
            case 9: {
                int end = b_2.U(parcel);
                String format = null;
                int height = 0;
                int heightPixels = 0;
                boolean interstitial = false;
                int width = 0;
                int widthPixels = 0;
                boolean nativeSize = false;
                boolean fluid = false;
                boolean inlineAdaptive = false;
                boolean anchoredAdaptive = false;
                boolean flag13 = false;
                boolean flag14 = false;
                boolean flag15 = false;
                boolean flag16 = false;
                AdSizeParcel[] sizes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Id 1 has no case and is skipped; ids 2 to 16 are read.
                    switch ((char) header) {
                        case 2:
                            format = b_2.g(parcel, header);
                            break;
                        case 3:
                            height = b_2.O(parcel, header);
                            break;
                        case 4:
                            heightPixels = b_2.O(parcel, header);
                            break;
                        case 5:
                            interstitial = b_2.L(parcel, header);
                            break;
                        case 6:
                            width = b_2.O(parcel, header);
                            break;
                        case 7:
                            widthPixels = b_2.O(parcel, header);
                            break;
                        case 8:
                            // Id 8 is an array of AdSizeParcel decoded with AdSizeParcel.CREATOR,
                            // so one size can carry further sizes. It is null when absent.
                            sizes = b_2.j(parcel, header, AdSizeParcel.CREATOR);
                            break;
                        case 9:
                            nativeSize = b_2.L(parcel, header);
                            break;
                        case 10:
                            fluid = b_2.L(parcel, header);
                            break;
                        case 11:
                            inlineAdaptive = b_2.L(parcel, header);
                            break;
                        case 12:
                            anchoredAdaptive = b_2.L(parcel, header);
                            break;
                        case 13:
                            flag13 = b_2.L(parcel, header);
                            break;
                        case 14:
                            flag14 = b_2.L(parcel, header);
                            break;
                        case 15:
                            flag15 = b_2.L(parcel, header);
                            break;
                        case 16:
                            flag16 = b_2.L(parcel, header);
                            break;
                        default:
                            b_2.S(parcel, header);
                            break;
                    }
                }
                b_2.v(parcel, end);
                // Arguments follow ids 2 to 16, with the array of id 8 placed between ids 7 and 9.
                return new AdSizeParcel(format, height, heightPixels, interstitial, width, widthPixels, sizes, nativeSize, fluid, inlineAdaptive, anchoredAdaptive, flag13, flag14, flag15, flag16);
            }
            case 10: {
                int end = b_2.U(parcel);
                long timestamp = 0;
                String message = null;
                int code = 0;
                int subCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        code = b_2.O(parcel, header);
                    } else if (fieldId == 2) {
                        subCode = b_2.O(parcel, header);
                    } else if (fieldId == 3) {
                        message = b_2.g(parcel, header);
                    } else if (fieldId != 4) {
                        b_2.S(parcel, header);
                    } else {
                        timestamp = b_2.P(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                // The long of id 4 is passed before the string of id 3, matching
                // ParcelableRecord's parameter order rather than field order. writeToParcel emits
                // id 3 before id 4, which is harmless because read order does not depend on write
                // order.
                return new ParcelableRecord(code, subCode, timestamp, message);
            }
            case 11: {
                int end = b_2.U(parcel);
                String adapter = null;
                ConfigRecord error = null;
                Bundle credentials = null;
                String adSourceName = null;
                String adSourceId = null;
                String adSourceInstanceName = null;
                String adSourceInstanceId = null;
                long latencyMillis = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            adapter = b_2.g(parcel, header);
                            break;
                        case 2:
                            latencyMillis = b_2.P(parcel, header);
                            break;
                        case 3:
                            error = b_2.f(parcel, header, ConfigRecord.CREATOR);
                            break;
                        case 4:
                            credentials = b_2.c(parcel, header);
                            break;
                        case 5:
                            adSourceName = b_2.g(parcel, header);
                            break;
                        case 6:
                            adSourceId = b_2.g(parcel, header);
                            break;
                        case 7:
                            adSourceInstanceName = b_2.g(parcel, header);
                            break;
                        case 8:
                            adSourceInstanceId = b_2.g(parcel, header);
                            break;
                        default:
                            b_2.S(parcel, header);
                            break;
                    }
                }
                b_2.v(parcel, end);
                // Arguments follow ids 1 to 8, so the long of id 2 is second.
                return new AdInfoRecord(adapter, latencyMillis, error, credentials, adSourceName, adSourceId, adSourceInstanceName, adSourceInstanceId);
            }
            // Any type outside 0 to 11 decodes as IdRecord, reading only id 2. newArray has the
            // same fallback, and the two must stay in step.
            default: {
                int end = b_2.U(parcel);
                int id = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        b_2.S(parcel, header);
                    } else {
                        id = b_2.O(parcel, header);
                    }
                }
                b_2.v(parcel, end);
                return new IdRecord(id);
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
