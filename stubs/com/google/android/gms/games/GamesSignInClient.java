// Stand-in for Play Games' GamesSignInClient (outside code): the sign-in check and the interactive
// sign-in, both answered from the PlayGames service's local player.
package com.google.android.gms.games;

import com.google.android.gms.internal.games_v2.GamesClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.function.Supplier;

public final class GamesSignInClient {
    public final GamesClient gamesClient;
    /** A fresh source for each sign-in check. */
    public final Supplier<TaskCompletionSource> sourceFactory = TaskCompletionSource::new;

    public GamesSignInClient(GamesClient gamesClient) {
        this.gamesClient = gamesClient;
    }

    /** isAuthenticated: answers into source. */
    public static Task isAuthenticated(GamesClient api, TaskCompletionSource source) {
        // The api argument is ignored and the task never fails; the answer is only whether
        // PlayGames has a local player, while Play Games asks the Games service on the device.
        source.trySetResult(new AuthenticationResult(PlayGames.current() != null));
        return source.getTask();
    }

    /**
     * signIn: with a local player it succeeds at once; without one nobody is there to finish the
     * sign-in screen, so the task stays unanswered (the caller's timeout ends it).
     */
    public static Task signIn(GamesClient call) {
        TaskCompletionSource source = new TaskCompletionSource();
        if (PlayGames.current() != null) source.setResult(new AuthenticationResult(true));
        return source.getTask();
    }
}
