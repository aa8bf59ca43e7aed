// Stand-in for the measurement SDK's script value (outside code): base of the values its interpreter handles; UNDEFINED is the undefined value.
package com.google.android.gms.internal.measurement;

public class ScriptValue {
    public static final ScriptValue UNDEFINED = new ScriptValue();
}
