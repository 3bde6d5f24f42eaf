package sk.o2.mojeo2.tariffchange

/**
 * True when the change affects something the retention screen lists: the bundling group, the
 * multi-SIM slots, subscriptions or services.
 */
val TariffChangeImpact.hasRetention: Boolean
    get() = bundlingImpact != null ||
        multiSimImpact != null ||
        incompatibleSubscriptionIds.isNotEmpty() ||
        incompatibleServiceIds.isNotEmpty()
