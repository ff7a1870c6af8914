// Stands in for androidx.emoji2's EmojiCompat instance holder under the app's name.
package text;

public final class TextConfig {
    public static final Object INSTANCE = new Object();

    private TextConfig() {
    }
}
