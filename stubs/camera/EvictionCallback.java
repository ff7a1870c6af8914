// Stands in for CameraX's evicting-queue callback (internal): told of frames the queue drops.
package camera;

public interface EvictionCallback {
}
