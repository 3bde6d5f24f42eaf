/*
 * Callback that receives one PaymentGatewayResult, whichever of its three variants it is.
 */
package sk.o2.paymentgateway

interface PaymentGatewayResultListener {
    fun onResult(result: PaymentGatewayResult)
}
