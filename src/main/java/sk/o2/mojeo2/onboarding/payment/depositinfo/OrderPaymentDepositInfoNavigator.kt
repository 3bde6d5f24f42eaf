/*
 * Close action that the deposit info dialog controller implements by dismissing its bottom sheet.
 */
package sk.o2.mojeo2.onboarding.payment.depositinfo

internal interface OrderPaymentDepositInfoNavigator {

    fun close()
}
