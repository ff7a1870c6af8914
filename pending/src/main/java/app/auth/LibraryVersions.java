/*
 * Flattens a set of LibraryVersion pairs once, at construction, into one space-separated string of
 * name/version entries, and keeps that string beside a MultiHandler.
 */
package app.auth;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {
  public final MultiHandler handler;
  public final String joinedVersions;

  public LibraryVersions(Set<LibraryVersion> libraryVersions, MultiHandler handler) {
    this.joinedVersions = joinLibraryVersions(libraryVersions);
    this.handler = handler;
  }

  /**
   * Joins all of the library-version pairs to a single string of space-separated
   * "name/version" entries.
   */
  public static String joinLibraryVersions(Set<LibraryVersion> libraryVersions) {
    StringBuilder builder = new StringBuilder();
    for (Iterator<LibraryVersion> libVerIterator = libraryVersions.iterator();
         libVerIterator.hasNext(); ) {
      LibraryVersion libraryVersion = libVerIterator.next();
      String name = libraryVersion.libraryName;
      String version = libraryVersion.version;
      builder.append(name).append('/').append(version);
      // A space goes only between entries, so there is no trailing one: {a/1, b/2} gives "a/1
      // b/2", and an empty set gives an empty string. Entry order is the set's iteration order.
      if (libVerIterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }
}
