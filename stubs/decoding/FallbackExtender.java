// Stands in for ZXing PDF417's DetectionResultColumn under the app's name: its codewords by row.
package decoding;

public class FallbackExtender {
    public Object cells;
}
