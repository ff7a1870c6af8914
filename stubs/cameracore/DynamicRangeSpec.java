// Stands in for CameraX's DynamicRange under the app's name.
package cameracore;

public class DynamicRangeSpec {
}
