package sk.o2.paymentgateway

import sk.o2.url.Url

interface PaymentGatewayOpener {
    /**
     * Returns nothing, so the caller gets no outcome from this call.
     */
    fun open(url: Url)

    interface Factory
}
