// Stands in for a CameraX capture-pipeline owner (internal to the served CameraX), as
// app.camera.CaptureResultConsumer names it: the request in progress, if any.
package pipeline;

public final class PipelineOwner {
    public Object request;
}
