/*
 * Bridges binder callbacks from the app shortcuts service into a TaskCompletionSource.
 * dispatchTransaction reads the transaction code and one typed payload from the parcel. It then
 * either fails the task with a received Status or forwards the payload to onShortcutsResult or
 * onIntentResult. The type field fixes which payload the waiting task expects: 0 for a
 * ShortcutsResult, 1 for an Intent. Because trySetResult and trySetException do nothing once the
 * task is complete, only the first outcome reaches the caller.
 */
package appshortcuts;

import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.games_v2.BinderParcels;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppShortcutsCallback extends com.google.android.gms.internal.auth_api.BinderStub implements AppShortcutsCallbacks {
    public final int type;
    public final TaskCompletionSource taskSource;

    public AppShortcutsCallback(TaskCompletionSource taskSource, int type) {
        super("com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsServiceCallback", 2);
        this.type = type;
        this.taskSource = taskSource;
    }

    @Override
    public void onIntentResult(Intent intent) {
        // A null intent fails the task with status code 17 instead of completing it with null. Any
        // type other than 1, such as 0, fails it with status code 10.
        switch (this.type) {
            case 1:
                TaskCompletionSource taskCompletionSource = this.taskSource;
                if (intent == null) {
                    taskCompletionSource.trySetException(ApiExceptionUtil.fromStatus(new Status(17, null, null, null)));
                    return;
                } else {
                    taskCompletionSource.trySetResult(intent);
                    return;
                }
            default:
                Status status = new Status(10, null, null, null);
                this.taskSource.trySetException(ApiExceptionUtil.fromStatus(status));
                return;
        }
    }

    @Override
    public void onShortcutsResult(ShortcutsResult result) {
        switch (this.type) {
            case 0:
                TaskCompletionSource taskCompletionSource = this.taskSource;
                if (result == null) {
                    taskCompletionSource.trySetException(ApiExceptionUtil.fromStatus(new Status(17, null, null, null)));
                    return;
                } else {
                    taskCompletionSource.trySetResult(result);
                    return;
                }
            default:
                Status status = new Status(10, null, null, null);
                this.taskSource.trySetException(ApiExceptionUtil.fromStatus(status));
                return;
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        // Code 1 carries a Status, code 2 a ShortcutsResult and code 3 an Intent. Any other code
        // returns false without touching the task.
        if (code == 1) {
            Status status = BinderParcels.readTypedObject(parcel, Status.CREATOR);
            BinderParcels.enforceNoDataAvail(parcel);
            this.taskSource.trySetException(ApiExceptionUtil.fromStatus(status));
        } else {
            if (code == 2) {
                ShortcutsResult result = BinderParcels.readTypedObject(parcel, ShortcutsResult.CREATOR);
                BinderParcels.enforceNoDataAvail(parcel);
                onShortcutsResult(result);
                return true;
            }
            if (code != 3) {
                return false;
            }
            Intent intent = BinderParcels.readTypedObject(parcel, Intent.CREATOR);
            BinderParcels.enforceNoDataAvail(parcel);
            onIntentResult(intent);
        }
        return true;
    }
}
