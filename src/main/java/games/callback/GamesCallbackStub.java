/*
 * Binder callback object for Play Games with two modes chosen by the constructor. Mode 0 answers a
 * client-info request, and mode 1 completes a TaskCompletionSource with the connect result.
 * dispatchTransaction handles one transaction code per mode and returns false for every other
 * code.
 */
package games.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.games_v2.BinderParcels;
import com.google.android.gms.internal.games_v2.GamesClientInfo;
import com.google.android.gms.internal.games_v2.GamesConnectResult;
import com.google.android.gms.internal.games_v2.GamesConnectionClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GamesCallbackStub extends com.google.android.gms.internal.auth_api.BinderStub {
    /**
     * Holds GamesClientInfo in mode 0 and TaskCompletionSource in mode 1; the casts in
     * dispatchTransaction rely on the constructor setting mode and target together.
     */
    public final Object target;
    public final int mode;

    public GamesCallbackStub(GamesConnectionClient owner, TaskCompletionSource target) {
        super("com.google.android.gms.games.internal.connect.IGamesConnectCallbacks", 2);
        this.mode = 1;
        this.target = target;
    }

    public GamesCallbackStub(GamesClientInfo target) {
        super("com.google.android.gms.games.internal.IGamesClient", 2);
        this.mode = 0;
        this.target = target;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch(this.mode) {
            case 0:
                if (code == 1001) {
                    GamesClientInfo client =
                            (GamesClientInfo) this.target;
                    reply.writeNoException();
                    // The 1 (BinderParcels.NON_NULL) written before the parcelable marks it as non-null, and the
                    // reader expects that flag before the client's fields.
                    reply.writeInt(BinderParcels.NON_NULL);
                    // The flag marks the client as written as the return value of the call.
                    client.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                return false;
            // Any mode other than 0 is treated as the connect callback; the constructors only ever
            // set 0 or 1.
            default:
                if (code == 2) {
                    // Status and result are read in the order the caller wrote them. BinderParcels.enforceNoDataAvail(data)
                    // runs only after both reads.
                    Status status = BinderParcels.readTypedObject(data, Status.CREATOR);
                    GamesConnectResult result = BinderParcels.readTypedObject(data, GamesConnectResult.CREATOR);
                    BinderParcels.enforceNoDataAvail(data);
                    TaskCompletionSource source = (TaskCompletionSource)this.target;
                    // A missing result turns the status into an ApiException, so the task fails
                    // instead of completing with null.
                    if (result == null) {
                        source.setException(new ApiException(status));
                    } else {
                        source.setResult(result);
                    }

                    return true;
                } else {
                    return false;
                }
        }
    }
}
