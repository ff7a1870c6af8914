// Stands in for an obfuscated object pool of a merged library class, which no served library
// exposes; the app only builds it.
package e7

class Pool(val size: Int)
