// Stands in for Glide's downsampler decode callback (renamed, with its arguments in the order the
// merged class writes them).
package decode;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface DecodeListener {
    void onDecodeComplete(Bitmap bitmap, BitmapPool pool);
}
