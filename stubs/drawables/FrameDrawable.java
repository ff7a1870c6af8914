// Stands in for Glide's GifDrawable under the app's name: its state's frame loader and decoder.
package drawables;

public class FrameDrawable {
    public State state;

    /** The drawable's constant state. */
    public static class State {
        public FrameLoader frameLoader;
    }

    /** Loads the frames with its decoder. */
    public static class FrameLoader {
        public Object decoder;
    }
}
