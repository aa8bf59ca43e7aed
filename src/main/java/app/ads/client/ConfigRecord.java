/*
 * Error-like record that can chain: cause is another ConfigRecord. writeToParcel therefore
 * recurses through id 4 and writes a whole chain of causes, each nested inside the one that refers
 * to it.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An error-like record (code, message, domain) that may nest its cause and carry a binder; ParcelCreator type 2.
 */
public final class ConfigRecord extends AbstractSafeParcelable {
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
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // code, message and domain take ids 1 to 3, in constructor order.
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeString(parcel, 2, this.message);
        SafeParcelWriter.writeString(parcel, 3, this.domain);
        SafeParcelWriter.writeParcelable(parcel, 4, this.cause, flags);
        // The binder is written as a strong binder reference, so the receiving process gets a
        // reference to the same object rather than a copy.
        SafeParcelWriter.writeIBinder(parcel, 5, this.binder);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
