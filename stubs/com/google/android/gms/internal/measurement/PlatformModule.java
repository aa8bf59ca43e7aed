// Stand-in for the measurement SDK's platform module (outside code): the value registered as "internal.platform".
package com.google.android.gms.internal.measurement;

public final class PlatformModule extends ScriptValue {
    public static final PlatformModule INSTANCE = new PlatformModule();
}
