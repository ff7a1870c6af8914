/*
 * Holds an immutable pair of library name and version, both required to be non-null. Instances
 * compare, hash and print by those two values, so they can sit in sets such as the one
 * LibraryVersions joins.
 */
package app.auth;

public final class LibraryVersion {

  public LibraryVersion(String libraryName, String version
  ) {
    // libraryName is checked first, so when both arguments are null the message names libraryName.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  public final String libraryName;
  public final String version;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.libraryName)
       && this.version.equals(that.version);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, then for each field in turn multiplies by 1000003 and XORs in that field's
    // hash, so pairs that are equal also hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }
}
