// Stand-in for a Play Games client call (outside code). Kind 0 is a games client: run(call) runs a
// call on the in-memory PlayGames service. Kind 2 is the sign-in call that GamesSignInClient.signIn
// runs for client target.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.tasks.Task;

public final class GamesClient {
    public final Object target;
    public final int kind;

    public GamesClient(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public Task run(Object call) {
        return PlayGames.run(call);
    }
}
