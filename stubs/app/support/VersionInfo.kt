// Stands in for CameraX extensions' internal Version (major and minor), which no served library
// exposes; it types app.support.CoreUtils's version.
package app.support

class VersionInfo(val major: Int, val minor: Int)
