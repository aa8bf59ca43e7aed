/*
 * Carries one ad request's settings across a binder as a SafeParcelable. The constructor only
 * stores its 27 arguments, and writeToParcel writes them back in the same order under ids 1 to 27.
 * TokenRecord, KeyValue and the Location are nested inside this object's header. A new field needs
 * a constructor argument, a write with the next free id, and the matching read for type 8.
 */
package app.ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An ad request, ids 1 to 27 in constructor order; ParcelCreator type 8.
 */
public final class AdRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreator(8);
    public final int version;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final ArrayList<String> keywords;
    public final boolean testDevice;
    public final int childDirected;
    public final boolean manualImpressions;
    public final String publisherId;
    public final TokenRecord searchToken;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final ArrayList<String> categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean designedForFamilies;
    public final KeyValue adInfo;
    public final int underAgeOfConsent;
    public final String maxContentRating;
    public final ArrayList<String> neighboringUrls;
    public final int timeoutMillis;
    public final String adString;
    public final int origin;
    public final long requestTime;
    public final long uptime;

    /**
     * Nothing is checked or copied: the bundles, lists and nested records are kept as passed, so a
     * caller changing one later changes what gets written.
     */
    public AdRequestParcel(int version, long birthday, Bundle extras, int gender, ArrayList<String> keywords, boolean testDevice, int childDirected, boolean manualImpressions, String publisherId, TokenRecord searchToken, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, ArrayList<String> categoryExclusions, String requestAgent, String requestPackage, boolean designedForFamilies, KeyValue adInfo, int underAgeOfConsent, String maxContentRating, ArrayList<String> neighboringUrls, int timeoutMillis, String adString, int origin, long requestTime, long uptime) {
        this.version = version;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.testDevice = testDevice;
        this.childDirected = childDirected;
        this.manualImpressions = manualImpressions;
        this.publisherId = publisherId;
        this.searchToken = searchToken;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.designedForFamilies = designedForFamilies;
        this.adInfo = adInfo;
        this.underAgeOfConsent = underAgeOfConsent;
        this.maxContentRating = maxContentRating;
        this.neighboringUrls = neighboringUrls;
        this.timeoutMillis = timeoutMillis;
        this.adString = adString;
        this.origin = origin;
        this.requestTime = requestTime;
        this.uptime = uptime;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks where the header begins. finishObjectHeader later returns there to write the
        // total length, which lets a reader skip the whole request.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Ids follow constructor order exactly, so the nth constructor argument is field n, from
        // version at 1 to uptime at 27.
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeLong(parcel, 2, this.birthday);
        SafeParcelWriter.writeBundle(parcel, 3, this.extras);
        SafeParcelWriter.writeInt(parcel, 4, this.gender);
        // Each list goes as a string list under one id; keywords, categoryExclusions and
        // neighboringUrls use ids 5, 15 and 22.
        SafeParcelWriter.writeStringList(parcel, 5, this.keywords);
        SafeParcelWriter.writeBoolean(parcel, 6, this.testDevice);
        SafeParcelWriter.writeInt(parcel, 7, this.childDirected);
        SafeParcelWriter.writeBoolean(parcel, 8, this.manualImpressions);
        SafeParcelWriter.writeString(parcel, 9, this.publisherId);
        // searchToken writes its string under id 15 inside its own nested header, so it does not
        // clash with this object's id 15, categoryExclusions.
        SafeParcelWriter.writeParcelable(parcel, 10, this.searchToken, flags);
        // Location is a platform Parcelable and is written with the flags passed in.
        SafeParcelWriter.writeParcelable(parcel, 11, this.location, flags);
        SafeParcelWriter.writeString(parcel, 12, this.contentUrl);
        SafeParcelWriter.writeBundle(parcel, 13, this.networkExtras);
        SafeParcelWriter.writeBundle(parcel, 14, this.customTargeting);
        SafeParcelWriter.writeStringList(parcel, 15, this.categoryExclusions);
        SafeParcelWriter.writeString(parcel, 16, this.requestAgent);
        SafeParcelWriter.writeString(parcel, 17, this.requestPackage);
        SafeParcelWriter.writeBoolean(parcel, 18, this.designedForFamilies);
        // adInfo is a KeyValue, written as a nested object whose key and value take ids 1 and 2
        // within it.
        SafeParcelWriter.writeParcelable(parcel, 19, this.adInfo, flags);
        SafeParcelWriter.writeInt(parcel, 20, this.underAgeOfConsent);
        SafeParcelWriter.writeString(parcel, 21, this.maxContentRating);
        SafeParcelWriter.writeStringList(parcel, 22, this.neighboringUrls);
        SafeParcelWriter.writeInt(parcel, 23, this.timeoutMillis);
        SafeParcelWriter.writeString(parcel, 24, this.adString);
        SafeParcelWriter.writeInt(parcel, 25, this.origin);
        SafeParcelWriter.writeLong(parcel, 26, this.requestTime);
        // requestTime and uptime close the record as ids 26 and 27, both written as longs.
        SafeParcelWriter.writeLong(parcel, 27, this.uptime);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
