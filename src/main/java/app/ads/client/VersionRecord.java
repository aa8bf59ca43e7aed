package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Two version numbers and a version name; ParcelCreator type 3.
 */
public final class VersionRecord extends BaseParcelable {
    public static final Parcelable.Creator<VersionRecord> CREATOR = new ParcelCreator(3);
    public final int major;
    public final int minor;
    public final String name;

    public VersionRecord(int major, int minor, String name) {
        this.major = major;
        this.minor = minor;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.major);
        ParcelWriter.writeInt(parcel, 2, this.minor);
        ParcelWriter.writeString(parcel, 3, this.name);
        ParcelWriter.finishObject(parcel, start);
    }
}
