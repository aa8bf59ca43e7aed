// Stand-in for androidx.work's StartStopToken (outside code): the token of one started work.
package androidx.work.impl;

public final class StartStopToken {
}
