/*
 * Holds two ints, a string and a long, and writes them as one safe-parcel object at ids 1 to 4;
 * CREATOR reads it back through ParcelCreator type 10, which maps the same ids to the same fields.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator(10);
    public final int code;
    public final int subCode;
    public final String message;
    public final long timestamp;

    public ParcelableRecord(int code, int subCode, long timestamp, String message) {
        this.code = code;
        this.subCode = subCode;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The 4 and 8 are the byte sizes of the int and long written right after each header;
        // writeString writes its own header.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.subCode);
        SafeParcelWriter.writeString(parcel, 3, this.message);
        SafeParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.timestamp);
        // Must come after the last field, since it closes the object begun at headerStart.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
