package sk.o2.mojeo2.subscription.di

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.db.SqlDriver
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPermission
import sk.o2.mojeo2.subscription.SubscriptionPriceChange
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.db.Subscription
import sk.o2.mojeo2.subscription.db.SubscriptionDetails
import sk.o2.mojeo2.subscription.db.SubscriptionQueries
import sk.o2.mutation.MutationId
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

/**
 * The subscription queries on the app's database driver; price levels, permissions and the price
 * change are stored as JSON, enums by name.
 */
@ContributesTo(AppScope::class)
interface SubscriptionQueriesBinding {

    @Provides
    @SingleIn(AppScope::class)
    fun subscriptionQueries(driver: SqlDriver, json: Json): SubscriptionQueries {
        val urlAdapter = IdColumnAdapter(::Url)
        return SubscriptionQueries(
            driver,
            Subscription.Adapter(
                idAdapter = IdColumnAdapter(::SubscriptionId),
                priceLevelsAdapter = JsonColumnAdapter(json, ListSerializer(SubscriptionPriceLevel.serializer())),
                permissionsAdapter = JsonColumnAdapter(json, ListSerializer(serializer<SubscriptionPermission>())),
                statusAdapter = EnumColumnAdapter(),
                priceChangeAdapter = JsonColumnAdapter(json, SubscriptionPriceChange.serializer()),
                mutationStateAdapter = EnumColumnAdapter(),
                mutationIdAdapter = IdColumnAdapter(::MutationId),
                subscriberIdAdapter = IdColumnAdapter(::SubscriberId),
            ),
            SubscriptionDetails.Adapter(
                idAdapter = IdColumnAdapter(::SubscriptionId),
                subClassAdapter = EnumColumnAdapter(),
                iconUrlAdapter = urlAdapter,
                activationUrlAdapter = urlAdapter,
                activationDescriptionUrlAdapter = urlAdapter,
                faqUrlAdapter = urlAdapter,
                googlePlayUrlAdapter = urlAdapter,
                eShopUrlAdapter = urlAdapter,
            ),
        )
    }
}
