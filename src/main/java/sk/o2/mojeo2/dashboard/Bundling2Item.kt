/*
 * Dashboard item for the bundling2 feature, either a plain invitation or a tier progress card
 * holding texts, the active tier, progress nodes and an optional cashback price.
 */
package sk.o2.mojeo2.dashboard

import androidx.compose.runtime.internal.StabilityInferred
import sk.o2.formatter.Price
import sk.o2.mojeo2.bundling2.Bundling2

@StabilityInferred(parameters = 0)
sealed class Bundling2Item : Item() {

    /**
     * Both variants return this same fixed key, so they share one identity.
     */
    override fun key(): String = "bundling2"

    data object Invitation : Bundling2Item()

    data class TierProgress(
        val title: String,
        val message: String,
        val button: String,
        val activeTierId: Bundling2.TierId,
        val tierProgressNodes: List<*>,
        val cashbackAmount: Price?,
    ) : Bundling2Item() {

        /**
         * Spells out every constructor property, in declaration order.
         */
        override fun toString(): String {
            return "TierProgress(title=$title, message=$message, button=$button, " +
                    "activeTierId=$activeTierId, tierProgressNodes=$tierProgressNodes, " +
                    "cashbackAmount=$cashbackAmount)"
        }
    }
}
