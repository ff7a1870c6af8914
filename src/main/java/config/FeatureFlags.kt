package config

/**
 * App-wide switches and defaults shared by the screens.
 */
object FeatureFlags {
    /** True opens the next screen at once after the language choice; false goes through proceedWith. */
    @JvmField
    var directNavigation = false

    /** Set when the history must reload with its filter the next time the main screen resumes. */
    @JvmField
    var reloadHistorySearch = false

    /** Set when the history must reload page by page the next time the main screen resumes. */
    @JvmField
    var historyRefresh = false

    /** Set when the scan detail screen is closed by its back button. */
    @JvmField
    var isDetailClosed = false

    /** Set when the app comes back from the scan detail screen. */
    @JvmField
    var isReturnedFromDetail = false

    /** Reminder time and message used until remote config stores others. */
    @JvmField
    var defaultAlarmHour = 19

    @JvmField
    var defaultAlarmMinute = 0

    @JvmField
    var defaultNotificationContent = 1

    /** Reminder time and message from remote config. */
    @JvmField
    var notificationSetupH = defaultAlarmHour

    /**
     * The minute and the content below are copied the same way, each starting as its default's
     * value.
     */
    @JvmField
    var notificationSetupM = defaultAlarmMinute

    @JvmField
    var notificationContent = defaultNotificationContent
}
