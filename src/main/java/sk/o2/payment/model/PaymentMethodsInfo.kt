/*
 * Bundles a list of payment methods with an idempotency id and hash. withMethods swaps the list
 * and keeps both idempotency values, and equality covers all three fields.
 */
package sk.o2.payment.model

public class PaymentMethodsInfo(
    public val idempotencyId: Long,
    public val idempotencyHash: String,
    public val methods: List<PaymentMethod>,
) {
    /**
     * Returns a new instance instead of mutating, so the original keeps its list. Filtering the
     * methods down to one keeps the same idempotencyId and idempotencyHash.
     */
    public fun withMethods(methods: List<PaymentMethod>) = PaymentMethodsInfo(idempotencyId, idempotencyHash, methods)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodsInfo) return false

        if (methods != other.methods) return false
        if (idempotencyId != other.idempotencyId) return false
        if (idempotencyHash != other.idempotencyHash) return false

        return true
    }

    override fun hashCode(): Int {
        var result = methods.hashCode()
        result = 31 * result + idempotencyId.hashCode()
        result = 31 * result + idempotencyHash.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentMethodsInfo(methods=$methods, idempotencyId=$idempotencyId, idempotencyHash=$idempotencyHash)"
    }
}
