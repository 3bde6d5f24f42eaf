/*
 * Models a payment method that adds merchant parameters to the id, name, unique name and icon URL
 * that each PaymentMethod exposes. MerchantParams is nested here and nests CardNetwork in turn.
 * All three classes define value equality by hand, so instances built from the same data compare
 * equal and hash alike. Comparing two methods compares their MerchantParams, which compares the
 * card network lists element by element through CardNetwork.equals.
 */
package sk.o2.payment.model

import kotlinx.serialization.Serializable
import sk.o2.base.Id
import sk.o2.url.Url

public class NativePaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val uniqueName: String,
    override val iconUrl: Url,
    public val merchantParams: MerchantParams,
) : PaymentMethod() {

    /**
     * Identity is checked first as a shortcut. An object of any other class is never equal, even
     * another PaymentMethod subtype with the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativePaymentMethod) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (uniqueName != other.uniqueName) return false
        if (iconUrl != other.iconUrl) return false
        if (merchantParams != other.merchantParams) return false

        return true
    }

    /**
     * Field hashes are combined in the order equals compares them, so equal objects hash alike;
     * fields hashing to 1 and 2 give 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + uniqueName.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + merchantParams.hashCode()
        return result
    }

    override fun toString() =
        "NativePaymentMethod(id=$id, name=$name, uniqueName=$uniqueName, iconUrl=$iconUrl, merchantParams=$merchantParams)"

    public class MerchantParams(
        public val merchantId: String,
        public val merchantName: String,
        public val supportedCardNetworks: ArrayList<CardNetwork>,
        public val gatewayName: String,
        public val gatewayMerchantId: String,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MerchantParams) return false

            if (merchantId != other.merchantId) return false
            if (merchantName != other.merchantName) return false
            // ArrayList equality needs the same networks in the same order, so the same networks
            // listed in a different order make the params unequal.
            if (supportedCardNetworks != other.supportedCardNetworks) return false
            if (gatewayName != other.gatewayName) return false
            if (gatewayMerchantId != other.gatewayMerchantId) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = merchantId.hashCode()
            result = 31 * result + merchantName.hashCode()
            // The list is mutable and its contents feed this hash, so changing it after the params
            // are stored in a hash-based collection changes their hash.
            result = 31 * result + supportedCardNetworks.hashCode()
            result = 31 * result + gatewayName.hashCode()
            result = 31 * result + gatewayMerchantId.hashCode()
            return result
        }

        public override fun toString(): String =
            "MerchantParams(" +
                "merchantId=$merchantId, merchantName=$merchantName, supportedCardNetworks=$supportedCardNetworks, " +
                "gatewayName=$gatewayName, gatewayMerchantId=$gatewayMerchantId)"

        @Serializable
        public class CardNetwork(override val value: String) : Id {
            init {
                // An empty value fails construction with IllegalArgumentException; any non-empty
                // string is accepted.
                require(value.isNotEmpty()) { "Invalid payment card network '$value'" }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CardNetwork) return false

                if (value != other.value) return false

                return true
            }

            override fun hashCode(): Int {
                return value.hashCode()
            }

            /**
             * Returns the bare value, so MerchantParams.toString prints the network list as [a, b]
             * rather than wrapped objects.
             */
            override fun toString(): String {
                return value
            }
        }
    }
}
