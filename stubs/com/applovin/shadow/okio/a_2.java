// Stand-in for a string helper from AppLovin's SDK (outside code): joins three strings.
package com.applovin.shadow.okio;

public final class a_2 {
    private a_2() {
    }

    public static String h(String a, String b, String c) {
        return a + b + c;
    }
}
