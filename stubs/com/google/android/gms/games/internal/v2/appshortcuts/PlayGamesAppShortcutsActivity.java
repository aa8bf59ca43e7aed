// Stand-in for Play Games' app-shortcuts activity (outside code): the activity that app-shortcut
// launches open.
package com.google.android.gms.games.internal.v2.appshortcuts;

import android.app.Activity;

public class PlayGamesAppShortcutsActivity extends Activity {
}
