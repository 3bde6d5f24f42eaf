/*
 * Sealed hierarchy of confirmation kinds: three modification variants, each carrying a
 * needsPartnerReactivation flag, plus one stateless Activation case.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.pricelevel

sealed class ConfirmationType {
    sealed class Modification : ConfirmationType() {
        data class Subscription(val needsPartnerReactivation: Boolean) : Modification()

        data class PriceLevel(val needsPartnerReactivation: Boolean) : Modification()

        data class SubscriptionAndPriceLevel(val needsPartnerReactivation: Boolean) : Modification()
    }
    data object Activation : ConfirmationType()
}
