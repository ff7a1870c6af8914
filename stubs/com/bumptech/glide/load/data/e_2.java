// Stands in for Glide's data fetcher under an R8 name (the served Glide names it otherwise).
package com.bumptech.glide.load.data;

public interface e_2 {
}
