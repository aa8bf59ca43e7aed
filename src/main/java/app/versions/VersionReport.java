package app.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionReport {
    public final String description;
    public final MultiTypeHandler store;

    public VersionReport(Set versions, MultiTypeHandler multiTypeHandler) {
        this.description = formatVersions(versions);
        this.store = multiTypeHandler;
    }

    /**
     * Renders each element as "name/version", separated by single spaces with no trailing space;
     * {a 1, b 2} gives "a/1 b/2" in set order, and an empty set gives "". Every element must be a
     * LibraryVersion or the cast throws.
     */
    public static String formatVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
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
        MultiTypeHandler multiTypeHandler = this.store;
        Set set;
        // The store's payload must be a HashSet; the view is taken under the same monitor
        // getUnmodifiableSet uses, and it stays live rather than copied.
        synchronized (multiTypeHandler.payload) {
            set = Collections.unmodifiableSet((HashSet) multiTypeHandler.payload);
        }
        // With nothing registered the description is returned alone, without a trailing space.
        if (set.isEmpty()) {
            return base;
        }
        return base + " " + formatVersions(multiTypeHandler.getUnmodifiableSet());
    }
}
