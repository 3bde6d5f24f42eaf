/*
 * Analytics context name passed to trackEvent for ComfortPay events.
 */
package sk.o2.mojeo2.comfortpay

internal const val ANALYTICS_CONTEXT = "comfort_pay"
