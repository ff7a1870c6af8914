// Stands in for an R8-merged class of the app's build (obfuscated): here a stored string of the
// measurement storage, read with j() and written with k().
package com.bumptech.glide;

public class i_2 {
    public String j() {
        return null;
    }

    public void k(Object value) {
    }
}
