package app.http;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import shared.SharedArrays;

/**
 * Factory methods for request bodies.
 *
 */
public abstract class RequestBodies {

  /**
   * creates a new request body from a string.
   *
   * NOTICE: if the media type names no charset, or one that cannot be loaded, the string is
   * encoded as UTF-8 and "; charset=utf-8" is appended to the media type.
   *
   * @param mediaType Request contentType
   * @param body      Request body
   * @return RequestBody
   */
  public static ByteArrayRequestBody createFromString(final MediaType mediaType, final String body) {
    Charset charset = StandardCharsets.UTF_8;
    MediaType actualMediaType = mediaType;

    if (actualMediaType != null) {
      try {
        String charsetName = actualMediaType.charset;
        if (charsetName != null) {
          charset = Charset.forName(charsetName);
        } else {
          charset = null;
        }
      } catch (IllegalArgumentException e) {
        charset = null;
      }
      if (charset == null) { // no usable charset specified
        charset = StandardCharsets.UTF_8;
        actualMediaType = MediaType.parse(actualMediaType + "; charset=utf-8");
      }
    }

    return createFromBytes(actualMediaType, body.getBytes(charset));
  }

  /**
   * creates a new request body from a bytes array.
   *
   * @param mediaType Request contentType
   * @param body      Request body
   * @return RequestBody
   */
  public static ByteArrayRequestBody createFromBytes(final MediaType mediaType,
                                                     final byte[] body) {
    int length = body.length;
    long arraySize = body.length;
    long offset = 0;
    long byteCount = length;
    byte[] sharedBytes = SharedArrays.BYTES;
    // bounds check of the whole array
    if ((offset | byteCount) < 0L || offset > arraySize || arraySize - offset < byteCount) {
      throw new ArrayIndexOutOfBoundsException();
    }
    return new ByteArrayRequestBody(length, mediaType, body);
  }
}
