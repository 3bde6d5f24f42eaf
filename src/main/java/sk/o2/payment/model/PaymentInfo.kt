/*
 * Represents the outcome of a payment request as a sealed hierarchy keyed by a Long id.
 * PaymentAccepted carries only the id, while GoToGateway also carries a Url. Because the class is
 * sealed, a when over PaymentInfo can be exhaustive without an else branch.
 */
package sk.o2.payment.model

import sk.o2.url.Url

public sealed class PaymentInfo {
    public abstract val id: Long

    public class PaymentAccepted(override val id: Long) : PaymentInfo() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentAccepted) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "PaymentAccepted(id=$id)"
        }
    }

    public class GoToGateway(override val id: Long, public val url: Url) : PaymentInfo() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoToGateway) return false

            if (id != other.id) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            // With an id hash of 5 and a url hash of 2, the result is 31 * 5 + 2 = 157.
            var result = id.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            return "GoToGateway(id=$id, url=$url)"
        }
    }
}
