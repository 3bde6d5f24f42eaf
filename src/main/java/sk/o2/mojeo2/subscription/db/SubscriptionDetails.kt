/*
 * Holds one row of the subscriptionDetails table as an immutable value, plus the set of column
 * adapters that convert its id, subclass and URL columns between their typed form and the strings
 * stored in the table.
 */
package sk.o2.mojeo2.subscription.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionSubClass
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.url.Url

/**
 * Properties follow the table's column order one for one, which is why the constructor can be
 * passed as the 15-argument row mapper.
 */
data class SubscriptionDetails(
    val id: SubscriptionId,
    val name: String,
    val description: String?,
    val category: String?,
    val subscriptionGroup: String?,
    val subClass: SubscriptionSubClass?,
    val iconUrl: Url?,
    val activationUrl: Url?,
    val activationDescriptionUrl: Url?,
    val faqUrl: Url?,
    val googlePlayUrl: Url?,
    val eShopUrl: Url?,
    val isActivationCodeVisible: Boolean,
    val additionalActivationText: String?,
    val additionalUpgradeText: String?,
) {
    /**
     * One adapter per typed column; name, description, category, group, the two texts and the
     * boolean need none and are read and written as they are.
     */
    class Adapter(
        public val idAdapter: IdColumnAdapter<SubscriptionId>,
        public val subClassAdapter: EnumColumnAdapter<SubscriptionSubClass>,
        public val iconUrlAdapter: IdColumnAdapter<Url>,
        public val activationUrlAdapter: IdColumnAdapter<Url>,
        public val activationDescriptionUrlAdapter: IdColumnAdapter<Url>,
        public val faqUrlAdapter: IdColumnAdapter<Url>,
        public val googlePlayUrlAdapter: IdColumnAdapter<Url>,
        public val eShopUrlAdapter: IdColumnAdapter<Url>,
    )
}
