/*
 * Both fields are static and unsynchronised, so one lookup result is shared by every caller in the
 * process.
 */
package androidx.work.impl.model;

import java.lang.reflect.Method;

/**
 * Cache for the reflective Intent.setPackage lookup: tried is set once the lookup was tried,
 * method holds the method found (null if none).
 */
public final class SetPackageLookup {
    public static boolean tried;
    public static Method method;
}
