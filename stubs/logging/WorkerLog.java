// Stand-in for androidx.work's worker log tag (outside code).
package logging;

public final class WorkerLog {
    public static final String TAG = "WM-ConstraintTrkngWrkr";
}
