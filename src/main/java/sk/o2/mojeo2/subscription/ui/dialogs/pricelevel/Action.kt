/*
 * Models the kind of change a price-level dialog handles: a first activation, a price-level-only
 * modification, or a subscription modification that may also change the price level.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.pricelevel

sealed class Action {

    public data object Activation : Action()
    public sealed class Modification : Action() {
        public data object PriceLevel : Modification()

        public sealed class Subscription : Modification() {
            /**
             * Both subscription variants report whether the change is an upgrade and whether a
             * partner needs reactivation.
             */
            public abstract val isUpgrade: Boolean

            public data class SubscriptionOnly(
                val needsPartnerReactivation: Boolean,
                override val isUpgrade: Boolean,
            ) : Subscription()

            public data class SubscriptionAndPriceLevel(
                val needsPartnerReactivation: Boolean,
                override val isUpgrade: Boolean,
            ) : Subscription()
        }
    }
}
