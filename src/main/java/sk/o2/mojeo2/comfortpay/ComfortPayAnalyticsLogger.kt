package sk.o2.mojeo2.comfortpay

internal interface ComfortPayAnalyticsLogger {
  /**
   * Only category and action are required; label, detail and result default to null.
   */
  fun log(
    category: String,
    action: String,
    label: String? = null,
    detail: String? = null,
    result: ComfortPayAnalyticsResult? = null,
  )
}
