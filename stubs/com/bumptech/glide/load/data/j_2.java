// Stands in for Glide's asset-path fetcher under an R8 name (the served Glide names it otherwise):
// the assets and path it opens; kind picks the data it reads.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j_2 implements e_2 {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public j_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
