/*
 * Sealed base that gives each payment method subtype an id, a name, a unique name and an icon.
 */
package sk.o2.payment.model

import sk.o2.url.Url

public sealed class PaymentMethod {
    public abstract val id: PaymentMethodId

    public abstract val name: String

    public abstract val uniqueName: String

    public abstract val iconUrl: Url
}
