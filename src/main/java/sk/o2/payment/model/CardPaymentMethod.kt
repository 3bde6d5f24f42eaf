package sk.o2.payment.model

import sk.o2.url.Url

/**
 * Payment by card through the gateway; usage says whether the card is forgotten, remembered or is
 * the registered one.
 */
data class CardPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val uniqueName: String,
    override val iconUrl: Url,
    val usage: Usage,
) : PaymentMethod() {

    /**
     * Name under which analytics report the method.
     */
    val analyticsName: String
        get() = uniqueName

    enum class Usage {
        FORGET,
        REMEMBER,
        REGISTERED,
    }
}
