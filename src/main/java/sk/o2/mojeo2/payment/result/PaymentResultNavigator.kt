/*
 * Declares two navigation actions implementers supply: going to the dashboard and closing.
 */
package sk.o2.mojeo2.payment.result

interface PaymentResultNavigator {

    fun navigateToDashboard()
    fun close()
}
