/*
 * Abstract so it cannot be instantiated; it only exposes one shared static g_2 built with 16.
 */
package net.jalvovia;

import c0.g_2;

public abstract class CacheHolder {
    public static final g_2 cache = new g_2(16);
}
