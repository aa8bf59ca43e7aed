// Stand-in for Play Games' connection client (outside code): the owner of a connect callback.
package com.google.android.gms.internal.games_v2;

public class GamesConnectionClient {
}
