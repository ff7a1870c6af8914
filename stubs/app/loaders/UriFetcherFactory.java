// Stands in for Glide's content-URI fetcher factory under the app's name.
package app.loaders;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 createContentFetcher(Uri uri);
}
