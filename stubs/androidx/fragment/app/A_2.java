// Stand-in for androidx.fragment's FragmentManager (outside code): the launched-for-result records and the active fragments.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

public class A_2 {
    public final ArrayDeque<x_2> C = new ArrayDeque<>();
    public final Store c = new Store();

    public static final class Store {
        public final HashMap<String, m_2> active = new HashMap<>();

        public m_2 c(String who) {
            return active.get(who);
        }
    }
}
