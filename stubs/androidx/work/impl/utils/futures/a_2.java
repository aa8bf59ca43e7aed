// Stand-in for androidx.work's future cancellation marker (outside code): a cancelled future's value.
package androidx.work.impl.utils.futures;

public final class a_2 {
    public final boolean a;

    public a_2(boolean interrupted) {
        this.a = interrupted;
    }
}
