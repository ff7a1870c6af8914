/*
 * Wraps one list row: a data item in t or an ad slot in type.
 */
package app.ads

data class WrapData(val t: Any? = null, val type: AdsType? = null)
