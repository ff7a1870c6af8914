// Stands in for CameraX's surface processor node under the app's name: the processor it feeds.
package app.processing;

public final class ProcessorNode {
    public Object surfaceProcessor;
}
