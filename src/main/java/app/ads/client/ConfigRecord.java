package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * An error-like record (code, message, domain) that may nest its cause and carry a binder; ParcelCreator type 2.
 */
public final class ConfigRecord extends BaseParcelable {
    public static final Parcelable.Creator<ConfigRecord> CREATOR = new ParcelCreator(2);
    public final int code;
    public final String message;
    public final String domain;
    public final ConfigRecord cause;
    public final IBinder binder;

    public ConfigRecord(int code, String message, String domain, ConfigRecord cause, IBinder binder) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.writeString(parcel, 3, this.domain);
        ParcelWriter.writeParcelable(parcel, 4, this.cause, flags);
        ParcelWriter.writeBinder(parcel, 5, this.binder);
        ParcelWriter.finishObject(parcel, start);
    }
}
