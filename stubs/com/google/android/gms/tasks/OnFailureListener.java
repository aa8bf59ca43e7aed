// Stand-in for Google Play services Tasks (outside code): failure callback.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
