/*
 * Decodes and allocates a family of parcelable records through one Parcelable.Creator class, with
 * the int fixed at construction choosing the record. createFromParcel reads safe-parcel fields for
 * the chosen type and passes them to that record's constructor, and newArray allocates an array of
 * the same record class. Both switches map each value 0 to 11 to the same class, and any other
 * value, negatives included, goes to IdRecord. Nested fields reuse other records' CREATOR fields,
 * so one decode can recurse into another, as ConfigRecord does into itself and AdRequestParcel
 * does into TokenRecord and KeyValue.
 */
package app.ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Creates the parcelable records of this package; {@code type} selects which one.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once and never changed, so one instance always builds the same record;
     * ParcelableRecord.CREATOR, for example, is built with 10 and so decodes through case 10.
     */
    public final int type;

    /**
     * Any int is accepted; a value outside 0 to 11 is not rejected but selects IdRecord in both
     * methods.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    // Each field header carries the field id in its low 16 bits; unknown fields are skipped.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case has the same shape. The loop runs while the data position is below the value
        // from SafeParcelReader.validateObjectHeader, and that same value then goes to
        // SafeParcelReader.ensureAtEnd. Fields may arrive in any order, and a field sent twice
        // keeps its last value. A field never sent keeps the Java default of 0, false or null.
        switch (this.type) {
            case 0: {
                // The object header must be read before any field, because the field loop starts
                // at the position it leaves and is bounded by the end it returns.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String key = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits, so a header of 0x00200001 compares
                    // as 1 and goes to the key branch.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        key = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 2) {
                        // The last test is written as not-equal, so the final else is the branch
                        // for id 2; cases 2, 3, 4, 5, 7 and 10 end their chains the same way, and
                        // cases 1, 6 and default use only that inverted test.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.createString(parcel, header);
                    }
                }
                // ensureAtEnd gets the same end the header produced, after the loop has stopped at
                // or past it.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Ids 1 and 2 become the two constructor arguments in that order. Every other id
                // goes to SafeParcelReader.skipUnknownField, so an empty record yields two nulls.
                return new KeyValue(key, value);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast is inline here but keeps the same low 16 bits as fieldId does in
                    // the other cases.
                    if (((char) header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        count = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Only id 2 is read; id 1 has no branch and goes to
                // SafeParcelReader.skipUnknownField. A record without id 2 is built with 0.
                return new CountRecord(count);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int code = 0;
                String message = null;
                String domain = null;
                // Id 4 is read through ConfigRecord.CREATOR, so a ConfigRecord may hold another
                // ConfigRecord, nesting as deep as the data carries.
                ConfigRecord cause = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        code = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        message = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        domain = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        cause = SafeParcelReader.createParcelable(parcel, header, ConfigRecord.CREATOR);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Id 5 arrives as a raw IBinder and reaches the constructor unwrapped.
                        binder = SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor arguments follow ids 1 to 5 in order.
                return new ConfigRecord(code, message, domain, cause, binder);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int major = 0;
                int minor = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        major = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        minor = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        name = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Ids 1, 2 and 3 fill major, minor and name, which is the constructor's order.
                return new VersionRecord(major, minor, name);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int format = 0;
                // format is declared first, but id 1 is adUnitId and the constructor also takes
                // adUnitId first, so the call follows ids 1 to 4 rather than the order of these
                // locals.
                String adUnitId = null;
                AdRequestParcel request = null;
                int orientation = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        adUnitId = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        format = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        // Id 3 is a whole nested request decoded through AdRequestParcel.CREATOR;
                        // when it is absent, request reaches the constructor as null.
                        request = SafeParcelReader.createParcelable(parcel, header, AdRequestParcel.CREATOR);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        orientation = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdUnitRecord(adUnitId, format, request, orientation);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int width = 0;
                int height = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        width = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        height = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Width is id 1 and height id 2; MobileAdsSettingsStub code 14 reads its
                // SizeRecord through SizeRecord.CREATOR.
                return new SizeRecord(width, height);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 15 is read. Ids 1 to 14, like any other, go to
                    // SafeParcelReader.skipUnknownField.
                    if (((char) header) != 15) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        token = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // TokenRecord is also what id 10 of the AdRequestParcel case reads, through
                // TokenRecord.CREATOR.
                return new TokenRecord(token);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean startMuted = false;
                boolean customControls = false;
                boolean clickToExpand = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids start at 2, and id 1 goes to SafeParcelReader.skipUnknownField like any
                    // unknown id.
                    if (fieldId == 2) {
                        startMuted = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        customControls = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        clickToExpand = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The three flags go to the constructor in id order 2, 3, 4.
                return new FlagsRecord(startMuted, customControls, clickToExpand);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Locals are grouped by Java type, not by field id, while the constructor call
                // below follows ids 1 to 27 in order; a new field must be placed in that call by
                // its id, not by where its local sits.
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
                    // Each id 1 to 27 has its own case, read with the reader that matches its
                    // type: readLong for ids 2, 26 and 27, readBoolean for 6, 8 and 18,
                    // createBundle for 3, 13 and 14, createStringList for 5, 15 and 22.
                    switch ((char) header) {
                        case 1:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            birthday = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 4:
                            gender = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            keywords = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 6:
                            testDevice = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            childDirected = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            manualImpressions = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            publisherId = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            // Ids 10, 11 and 19 are nested parcelables, read through
                            // TokenRecord.CREATOR, the platform's Location.CREATOR and
                            // KeyValue.CREATOR.
                            searchToken = SafeParcelReader.createParcelable(parcel, header, TokenRecord.CREATOR);
                            break;
                        case 11:
                            location = SafeParcelReader.createParcelable(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            contentUrl = SafeParcelReader.createString(parcel, header);
                            break;
                        case 13:
                            networkExtras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 14:
                            customTargeting = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 15:
                            categoryExclusions = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 16:
                            requestAgent = SafeParcelReader.createString(parcel, header);
                            break;
                        case 17:
                            requestPackage = SafeParcelReader.createString(parcel, header);
                            break;
                        case 18:
                            designedForFamilies = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            adInfo = SafeParcelReader.createParcelable(parcel, header, KeyValue.CREATOR);
                            break;
                        case 20:
                            underAgeOfConsent = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 21:
                            maxContentRating = SafeParcelReader.createString(parcel, header);
                            break;
                        case 22:
                            neighboringUrls = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 23:
                            timeoutMillis = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 24:
                            adString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 25:
                            origin = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 26:
                            requestTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 27:
                            uptime = SafeParcelReader.readLong(parcel, header);
                            break;
                        // Id 0 and every id above 27 land here and are skipped, so a parcel
                        // carrying extra ids still decodes.
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // One argument per id in ascending order; a parcel holding only id 1 with value 3
                // yields version 3 and every other argument at its default.
                return new AdRequestParcel(version, birthday, extras, gender, keywords, testDevice, childDirected, manualImpressions, publisherId, searchToken, location, contentUrl, networkExtras, customTargeting, categoryExclusions, requestAgent, requestPackage, designedForFamilies, adInfo, underAgeOfConsent, maxContentRating, neighboringUrls, timeoutMillis, adString, origin, requestTime, uptime);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Locals follow id order from 2; there is no id 1 branch, so id 1 is skipped like
                // any unknown id.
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
                    switch ((char) header) {
                        case 2:
                            format = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            height = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            heightPixels = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            interstitial = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            width = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            widthPixels = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            // Id 8 is an array of AdSizeParcel read through AdSizeParcel.CREATOR,
                            // so one size can list further sizes.
                            sizes = SafeParcelReader.createTypedArray(parcel, header, AdSizeParcel.CREATOR);
                            break;
                        case 9:
                            nativeSize = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            fluid = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            inlineAdaptive = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            anchoredAdaptive = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            // Ids 13 to 16 are read as plain booleans and passed on by position
                            // only.
                            flag13 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            flag14 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            flag15 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 16:
                            flag16 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 2 to 16 in order, which puts sizes from id 8 in seventh
                // place.
                return new AdSizeParcel(format, height, heightPixels, interstitial, width, widthPixels, sizes, nativeSize, fluid, inlineAdaptive, anchoredAdaptive, flag13, flag14, flag15, flag16);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long timestamp = 0;
                String message = null;
                int code = 0;
                int subCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        code = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        subCode = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        message = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Id 4 is the only long in this record and is read with readLong.
                        timestamp = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes timestamp before message although their ids are 4 and 3;
                // this matches ParcelableRecord's own constructor, whose writeToParcel puts code,
                // subCode, message and timestamp at ids 1 to 4.
                return new ParcelableRecord(code, subCode, timestamp, message);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            adapter = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            latencyMillis = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            // Id 3 nests a ConfigRecord through ConfigRecord.CREATOR, the same
                            // nesting that ConfigRecord uses for its own id 4.
                            error = SafeParcelReader.createParcelable(parcel, header, ConfigRecord.CREATOR);
                            break;
                        case 4:
                            credentials = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 5:
                            adSourceName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            adSourceId = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            adSourceInstanceName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            adSourceInstanceId = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 8 in order, with the long from id 2 in second place.
                return new AdInfoRecord(adapter, latencyMillis, error, credentials, adSourceName, adSourceId, adSourceInstanceName, adSourceInstanceId);
            }
            // Any type not matched above decodes an IdRecord that keeps only id 2, the same shape
            // as case 1; a record that sends only id 1 yields an id of 0.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int id = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        id = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IdRecord(id);
            }
        }
    }

    /**
     * Mirrors the mapping in createFromParcel, so an array from this creator has the record's own
     * class; a negative size throws NegativeArraySizeException when the array is created.
     */
    @Override
    public final Object[] newArray(int size) {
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
