package sk.o2.mojeo2.dashboard

import sk.o2.formatter.Price
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.uicomponents.BundlingTierProgressNode

/**
 * The group-sharing tile's state, mapped from the subscriber's group (toBundlingItem). All states
 * share the key "bundling", so only one group tile is ever listed.
 */
sealed class BundlingItem : Item() {
    final override fun key() = "bundling"

    data object OpenInvitation : BundlingItem()

    data class ActiveAntiFraud(val blockedUntil: Long) : BundlingItem()

    data class RestrictedAccess(val hasName: Boolean) : BundlingItem()

    sealed class Eligible : BundlingItem() {
        sealed class General : Eligible() {
            data object Teaser : General()

            /**
             * [label] is the tier whose node is selected in the tier progress.
             */
            data class Active(
                val tiers: List<BundlingTierProgressNode>,
                val label: Bundling.TierId?,
                val openCashbackClaimEnabled: Boolean,
                val openCashbackAmount: Price?,
            ) : General()

            data class CashbackReminder(val cashbackAmount: Price) : General()
        }

        sealed class DraraTec : Eligible() {
            data object Teaser : DraraTec()

            data object Active : DraraTec()
        }
    }
}
