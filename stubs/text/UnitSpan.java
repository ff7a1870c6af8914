// Stands in for androidx.emoji2's EmojiSpan under the app's name: a span over one emoji.
package text;

public class UnitSpan {
}
