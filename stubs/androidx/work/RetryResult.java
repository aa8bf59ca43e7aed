// Stand-in for androidx.work's ListenableWorker.Result.retry() (outside code).
package androidx.work;

public final class RetryResult {
}
