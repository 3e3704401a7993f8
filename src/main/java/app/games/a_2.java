/*
 * Holds a library name and version pair that can never be null, with value equality, a hash built
 * from both fields and a labelled text form.
 */
package app.games;

/**
 * A class for library versions.
 */
public final class a_2 extends e_2 {
    public final String a;
    public final String b;

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Two pairs are equal only when both the name strings and the version strings match.
        if (obj instanceof e_2) {
            a_2 libraryVersion = (a_2) obj;
            if (!this.a.equals(libraryVersion.a) || !this.b.equals(libraryVersion.b)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    /**
     * The name is checked first, so a null name fails before the version is examined.
     */
    public a_2(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.a = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.b = version;
    }

    @Override
    public int hashCode() {
        // The name hash is XORed with 1000003 and multiplied by it before the version hash is
        // XORed in, so swapping name and version usually changes the hash.
        return ((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.a);
        builder.append(", version=");
        builder.append(this.b);
        builder.append("}");
        return builder.toString();
    }
}
