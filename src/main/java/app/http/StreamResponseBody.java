package app.http;

import stream.BufferedDataSource;
import stream.DataBuffer;
import stream.DataSource;

/**
 * A response body that reads its data from a source.
 *
 */
public final class StreamResponseBody extends ResponseBody {

  public final Object content;
  public final long contentLength;
  public final DataSource source;
  /** 0 when created from a buffer, 1 when created with a content string. */
  public final int contentKind;

  public StreamResponseBody(final long contentLength,
                            final DataBuffer source) {
    this.source = source;
    this.contentLength = contentLength;
    this.content = null;
    this.contentKind = 0;
  }

  public StreamResponseBody(final String charset, final long contentLength,
                            final BufferedDataSource source) {
    this.source = source;
    this.contentLength = contentLength;
    this.content = charset;
    this.contentKind = 1;
  }

  /**
   * @return the source of the response
   */
  @Override
  public final DataSource source() {
    return source;
  }
}
