// Stands in for a frame request of the ads SDK's video renderer (obfuscated internal, not served).
package frames;

public class FrameRequest {
}
