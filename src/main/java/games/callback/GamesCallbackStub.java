package games.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.games_v2.L_2;
import com.google.android.gms.internal.games_v2.s_2;
import com.google.android.gms.internal.games_v2.w_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One binder stub serving two interfaces. The constructor used sets mode, which fixes the type
 * held in target and which transaction codes are answered.
 */
public final class GamesCallbackStub extends com.google.android.gms.internal.auth_api.b_2 {
    public final Object target;
    public final int mode;

    public GamesCallbackStub(w_2 owner, TaskCompletionSource target) {
        super("com.google.android.gms.games.internal.connect.IGamesConnectCallbacks", 2);
        this.mode = 1;
        this.target = target;
    }

    public GamesCallbackStub(com.google.android.gms.internal.games_v2.b_2 target) {
        super("com.google.android.gms.games.internal.IGamesClient", 2);
        this.mode = 0;
        this.target = target;
    }

    @Override
    public final boolean i2(int code, Parcel data, Parcel reply) {
        switch(this.mode) {
            case 0:
                if (code == 1001) {
                    com.google.android.gms.internal.games_v2.b_2 client =
                            (com.google.android.gms.internal.games_v2.b_2) this.target;
                    // Only code 1001 is answered in this mode. Returning false for any other code
                    // leaves that transaction unhandled.
                    reply.writeNoException();
                    // The 1 (s_2.a) written before the parcelable marks it as non-null, and the
                    // reader expects that flag before the client's fields.
                    reply.writeInt(s_2.a);
                    client.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                return false;
            default:
                if (code == 2) {
                    // Status and result are read in the order the caller wrote them. s_2.d(data)
                    // runs only after both reads.
                    Status status = s_2.a(data, Status.CREATOR);
                    L_2 result = s_2.a(data, L_2.CREATOR);
                    s_2.d(data);
                    TaskCompletionSource source = (TaskCompletionSource)this.target;
                    // A null result means failure, so the task fails with an ApiException built
                    // from the status and never completes with null.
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
