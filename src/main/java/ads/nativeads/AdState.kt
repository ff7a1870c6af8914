package ads.nativeads

/**
 * Load state of one native ad entry.
 */
enum class AdState {
    /**
     * Only entries that are LOADED and hold an ad move into the pool's ready list.
     */
    LOADING,
    LOADED,
    FAILED
}
