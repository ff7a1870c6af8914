// Stands in for OkHttp's MediaType (not in the first commit): the type text and the charset it
// names, if any.
package app.http;

import java.util.Locale;

public class MediaType {
    public final String mediaType;
    public final String charset;

    private MediaType(String mediaType, String charset) {
        this.mediaType = mediaType;
        this.charset = charset;
    }

    /**
     * Takes any text; OkHttp rejects malformed types.
     */
    public static MediaType parse(String text) {
        String charset = null;
        for (String part : text.split(";")) {
            String p = part.trim();
            if (p.toLowerCase(Locale.US).startsWith("charset=")) {
                charset = p.substring("charset=".length()).replace("\"", "");
            }
        }
        return new MediaType(text, charset);
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
