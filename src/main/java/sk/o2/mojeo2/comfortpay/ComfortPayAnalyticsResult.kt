package sk.o2.mojeo2.comfortpay

/**
 * How a ComfortPay step ended, as reported to analytics; TEST_ERROR is a failed eligibility check.
 */
enum class ComfortPayAnalyticsResult {
    SUCCESS,
    ERROR,
    TEST_ERROR,
}
