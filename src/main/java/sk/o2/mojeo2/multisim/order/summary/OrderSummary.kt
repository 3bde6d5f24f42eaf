/*
 * Models what the order summary screen shows. Invalid carries no data. Valid holds the SIM type,
 * monthly price, customer and delivery details and the consent text, and its delivery block may be
 * null.
 */
package sk.o2.mojeo2.multisim.order.summary

import androidx.compose.runtime.Immutable

import sk.o2.formatter.Price
import sk.o2.mojeo2.multisim.MultiSim

internal sealed class OrderSummary {
    data object Invalid : OrderSummary()

    /**
     * Immutable tells Compose that instances never change after creation, so unchanged instances
     * can be skipped during recomposition.
     */
    @Immutable
    data class Valid(
        val simType: MultiSim.SimType,
        val monthlyPrice: Price,
        val additionalPriceInfo: String?,
        val customerDetails: List<String>,
        val delivery: Delivery?,
        val consentText: String,
    ) : OrderSummary() {

        data class Delivery(
            val methodDescription: String,
            val addressLines: List<String>,
            val isIdentityVerificationRequired: Boolean,
        )
    }
}
