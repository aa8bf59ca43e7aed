// Stand-in for androidx.work's StartStopToken (outside code): the token of one started work.
package androidx.work.impl;

public final class m_2 {
}
