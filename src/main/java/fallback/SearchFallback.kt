package fallback

/** What a failed web search falls back to: nothing more is done. */
class SearchFallback private constructor() : () -> Unit {
    override fun invoke() {}

    /**
     * It does nothing, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = SearchFallback()
    }
}
