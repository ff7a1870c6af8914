package callback

/** Told when the consent step is over (consent.ConsentDismissedListener calls it). */
fun interface ConsentListener {
    /**
     * One abstract method, so a Kotlin lambda can be passed.
     */
    fun onComplete()
}
