// Stands in for AndroidX Core's font style extractor under the app's name: weight and italic of a
// font entry.
package app.graphics;

public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
