// Stands in for Glide's data rewinder interface (obfuscated name): d() rewinds and returns the
// data, b() cleans up.
package com.bumptech.glide.load.data;

public interface g_2 {
    Object d();

    void b();
}
