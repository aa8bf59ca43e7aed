// Stand-in for the measurement SDK's script value (outside code): base of the values its interpreter handles; A8 is undefined.
package com.google.android.gms.internal.measurement;

public class n {
    public static final n A8 = new n();
}
