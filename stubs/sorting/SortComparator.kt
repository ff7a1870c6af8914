// Stands in for an obfuscated merged comparator of a library, which no served library exposes;
// the app only builds it.
package sorting

class SortComparator<T>(val kind: Int)
