/*
 * Supplies the concrete Google Pay client shared by authorizers and the availability filter.
 */
package sk.o2.payment.nativeauthorizer

interface GooglePayClientProvider {
    fun getClient(): GooglePayClientImpl
}
