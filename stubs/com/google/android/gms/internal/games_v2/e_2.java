// Stand-in for a Play Games client call (outside code). Kind 0 is a games client: b(call) runs a
// call on the in-memory PlayGames service. Kind 2 is the sign-in call that o_2.d runs for client a.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.tasks.Task;

public final class e_2 {
    public final Object a;
    public final int kind;

    public e_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    public Task b(Object call) {
        return PlayGames.run(call);
    }
}
