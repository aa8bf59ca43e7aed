package androidx.work.impl.model;

import java.lang.reflect.Method;

/**
 * Cache for the reflective Intent.setPackage lookup: a is set once the lookup was tried, b holds
 * the method found (null if none).
 */
public final class f_2 {
    public static boolean a;
    public static Method b;
}
