// Stands in for a CameraX capture-pipeline result (internal to the served CameraX), as
// app.camera.CaptureResultConsumer names it: its payload is released once handled.
package cameracore;

public interface ImageResult {
    Payload getPayload();

    interface Payload {
        void release();
    }
}
