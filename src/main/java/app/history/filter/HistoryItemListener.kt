package app.history.filter

/** A selection screen that deletes its selected records when the user confirms. */
interface HistoryItemListener {
    /**
     * Deletes whatever is selected when it is called.
     */
    fun deleteSelected()

    /** The confirm dialog's "yes": deletes the selection. */
    fun onConfirm() = deleteSelected()
}
