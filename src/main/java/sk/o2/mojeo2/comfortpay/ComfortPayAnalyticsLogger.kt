/*
 * Contract for logging ComfortPay analytics events. logEvent forwards to log with detail set to
 * null, so implementers only need to provide log.
 */
package sk.o2.mojeo2.comfortpay

interface ComfortPayAnalyticsLogger {
  fun log(
    category: String,
    action: String,
    label: String? = null,
    detail: String? = null,
    result: ComfortPayAnalyticsResult? = null,
  )

  /** Shorthand the screens use: an event without detail. */
  fun logEvent(
    category: String,
    action: String,
    label: String? = null,
    result: ComfortPayAnalyticsResult? = null,
  ) = log(category, action, label, null, result)
}
