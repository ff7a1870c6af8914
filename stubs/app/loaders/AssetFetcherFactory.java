// Stands in for Glide's asset fetcher factory under the app's name.
package app.loaders;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.j_2 createAssetFetcher(AssetManager assetManager, String path);
}
