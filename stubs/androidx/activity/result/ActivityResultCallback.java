// Stand-in for androidx.activity.result's ActivityResultCallback (outside code).
package androidx.activity.result;

/**
 * Not generic here, unlike androidx's ActivityResultCallback<O>.
 */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
