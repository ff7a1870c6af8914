package billing

/**
 * A screen that follows the billing results; BillingManager hands purchase updates to the one
 * registered as its activityListener.
 */
interface BillingCallback
