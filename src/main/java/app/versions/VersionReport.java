/*
 * Builds a text description of library versions: the set given to the constructor is formatted
 * once and kept, and describe appends whatever is currently registered in the store handler's
 * HashSet, if that set is non-empty.
 */
package app.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionReport {
    public final String description;
    public final MultiTypeHandler store;

    public VersionReport(Set versions, MultiTypeHandler store) {
        this.description = formatVersions(versions);
        this.store = store;
    }

    /**
     * Joins each element as name/version with single spaces and no trailing space, in the set's
     * iteration order. For example, {(a, 1), (b, 2)} can give "a/1 b/2"; an empty set gives an
     * empty string.
     */
    public static String formatVersions(Set versions) {
        StringBuilder sb = new StringBuilder();
        Iterator it = versions.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        String base = this.description;
        MultiTypeHandler store = this.store;
        Set registered;
        // The store's payload must be a HashSet of LibraryVersion objects, and it doubles as the
        // lock for reading it.
        synchronized (store.payload) {
            registered = Collections.unmodifiableSet((HashSet) store.payload);
        }
        if (registered.isEmpty()) {
            return base;
        }
        // The set is fetched again through getUnmodifiableSet, so entries added after the
        // emptiness check are also printed.
        return base + " " + formatVersions(store.getUnmodifiableSet());
    }
}
