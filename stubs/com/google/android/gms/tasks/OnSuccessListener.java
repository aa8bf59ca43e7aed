// Stand-in for Google Play services Tasks (outside code): success callback.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
