// Stands in for CameraX extensions' default versioning, used when no vendor extender loads: as
// VersionExtender.
package app.support

class FallbackExtender : VersionExtender()
