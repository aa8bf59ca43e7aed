// Stand-in for androidx.activity.result's ActivityResultCallback (outside code).
package activityresult;

public interface OnActivityResult {
    void onActivityResult(Object result);
}
