// Stands in for ZXing PDF417's DetectionResultRowIndicatorColumn under the app's name: its bounds,
// side, row of an image y and the adjustment of the row numbers (none here).
package detection;

import androidx.recyclerview.widget.l2_2;

import decoding.FallbackExtender;

public class VersionExtender extends FallbackExtender {
    public ColumnBounds bounds;
    public boolean isLeft;
    public int minY;

    public int rowToIndex(int imageRow) {
        return imageRow - minY;
    }

    public void adjustRows(l2_2[] codewords, l2_2 metadata) {
    }
}
