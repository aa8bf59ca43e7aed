/*
 * Holds a library name and a version string as an immutable value with value equality. equals
 * compares both strings and hashCode mixes both of their hashes, so equal pairs collapse to one
 * element in a HashSet. VersionReport reads such sets and prints each element as name/version.
 */
package app.versions;

import text.StringBuilderUtil;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Both are checked for null here, as equals and hashCode read both.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass instance can make the comparison asymmetric.
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name hash is XORed with 1000003, then multiplied by 1000003 with int wraparound,
        // then XORed with the version hash. For example, a name hash of 0 gives 1000003 * 1000003,
        // which wraps to -721379959 before the version hash is mixed in.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return StringBuilderUtil.appendAndBuild(sb, this.version, "}");
    }
}
