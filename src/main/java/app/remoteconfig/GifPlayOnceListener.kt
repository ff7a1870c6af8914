/*
 * Glide request listener that limits animated GIF results to one loop; other drawables and
 * failures pass through unchanged.
 */
package app.remoteconfig

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GifPlayOnceListener : RequestListener<Drawable> {

    /**
     * Returning false leaves failure handling to Glide and the target.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Play animated GIFs a single time
        if (resource is GifDrawable) {
            resource.setLoopCount(1)
        }
        // Returning false lets Glide still hand the resource to the target.
        return false
    }
}
