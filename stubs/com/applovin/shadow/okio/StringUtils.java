// Stand-in for a string helper from AppLovin's SDK (outside code): joins three strings.
package com.applovin.shadow.okio;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
