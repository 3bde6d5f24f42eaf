package sk.o2.mojeo2.subscription.di

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.db.SqlDriver
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.db.SubscriptionDetails
import sk.o2.mojeo2.subscription.db.SubscriptionDetailsQueries
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.url.Url

/**
 * The subscription details queries on the app's database driver; the subClass is stored by name,
 * every link as its text.
 */
@ContributesTo(AppScope::class)
interface SubscriptionDetailsQueriesBinding {

    @Provides
    @SingleIn(AppScope::class)
    fun subscriptionDetailsQueries(driver: SqlDriver): SubscriptionDetailsQueries {
        val urlAdapter = IdColumnAdapter(::Url)
        return SubscriptionDetailsQueries(
            driver,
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
