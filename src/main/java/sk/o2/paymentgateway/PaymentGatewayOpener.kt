package sk.o2.paymentgateway

import com.bluelinelabs.conductor.Controller
import sk.o2.url.Url

interface PaymentGatewayOpener {
    /**
     * Returns nothing, so the caller gets no outcome from this call.
     */
    fun open(url: Url)

    interface Factory {
        /** An opener bound to the controller whose activity shows the gateway page. */
        fun createOpener(controller: Controller): PaymentGatewayOpener
    }
}
