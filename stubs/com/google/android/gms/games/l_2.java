// Stand-in for Play Games' entry point (outside code): hands out the clients the bridge calls,
// all answered by the in-memory PlayGames service.
package com.google.android.gms.games;

import com.google.android.gms.internal.games_v2.c_2;
import com.google.android.gms.internal.games_v2.e_2;
import com.google.android.gms.internal.games_v2.i_2;
import com.google.android.gms.internal.games_v2.j_2;
import com.google.android.gms.internal.games_v2.o_2;
import com.google.android.gms.internal.games_v2.q_2;

public final class l_2 {
    /** The feature the app-shortcuts service client needs. */
    public static final app.features.ApiFeature a = new app.features.ApiFeature("games_app_shortcuts", 1);

    private l_2() {
    }

    /** The achievements client. */
    public static c_2 a() {
        return new c_2(new e_2(j_2.a(q_2.c()), 0));
    }

    /** The sign-in client (a) and the players client (b). */
    public static i_2 b() {
        e_2 api = new e_2(j_2.a(q_2.c()), 0);
        return new i_2(new o_2(api), api);
    }
}
